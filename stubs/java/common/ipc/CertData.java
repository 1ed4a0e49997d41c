// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package common.ipc;

import android.os.RemoteException;

import wrappers.ObjectHandle;

public interface CertData {
    int getVersion() throws RemoteException;

    ObjectHandle getCertDataWrapper() throws RemoteException;
}
