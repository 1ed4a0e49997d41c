// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package common.ipc;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface CertData {
    int getVersion() throws RemoteException;

    IObjectWrapper getCertDataWrapper() throws RemoteException;
}
