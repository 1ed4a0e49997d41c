/*
 * Calls the remote certificate data interface through the inherited binder helpers. Code 2 returns
 * the version as one int, and code 1 returns an object wrapper read by ParcelReader. These codes
 * match the ones CertDataStub answers.
 */
package common.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.fa;

import util.ParcelReader;

public final class CertDataProxy extends fa implements CertData {
    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData", 3);
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel reply = y(B(), 2);
        int version = reply.readInt();
        reply.recycle();
        return version;
    }

    @Override
    public final IObjectWrapper getCertDataWrapper() throws RemoteException {
        return ParcelReader.readHandle(y(B(), 1));
    }
}
