// Declaration only: SMS Retriever internal (under an app name), named by unreachable merged library code.
package smsapi;

import android.os.IBinder;

public class SmsServiceProxy {
    public IBinder remote;
}
