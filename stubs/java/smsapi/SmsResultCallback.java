// Declaration only: SMS Retriever internal (under an app name), named by unreachable merged library code.
package smsapi;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class SmsResultCallback extends Binder {
    public SmsResultCallback(TaskCompletionSource source, int kind) {
        throw new UnsupportedOperationException();
    }
}
