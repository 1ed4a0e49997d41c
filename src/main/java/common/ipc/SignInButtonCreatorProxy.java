/*
 * Calls the remote sign-in button creator interface over a raw binder transaction.
 * createSignInButton writes the interface token, the handle's binder and the config, sends code 2
 * synchronously, then wraps the returned binder as an IObjectWrapper. The data parcel is recycled
 * in every case. The reply is recycled after reading, or at once when a runtime exception escapes.
 */
package common.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.fa;

public final class SignInButtonCreatorProxy extends fa {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator", 2);
    }

    public final IObjectWrapper createSignInButton(IObjectWrapper.Stub handle, SignInButtonConfig config) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(c);
        data.writeStrongBinder(handle);
        // Under the AIDL convention, the 1 tells the reader that a non-null Parcelable follows.
        data.writeInt(1);
        config.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            b.transact(2, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
