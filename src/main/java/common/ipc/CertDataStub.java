/*
 * Serves the certificate data interface for CertDataEntry subclasses, giving the base the
 * interface descriptor. Each secondary transaction casts this to CertDataEntry, writes the
 * no-exception header and then the payload: the wrapper handle for code 1, or the entry's code
 * field for code 2. Any other code returns false and leaves the reply empty.
 */
package common.ipc;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import auth.binder.BinderStub;
import core.CertDataEntry;
import marshal.ParcelWriter;

public abstract class CertDataStub extends BinderStub implements CertData {
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData", 1);
    }

    // Transaction 1 returns the certificate wrapper, transaction 2 the version code.
    @Override
    public final boolean dispatchSecondaryTransaction(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            IObjectWrapper handle = ((CertDataEntry) this).getCertDataWrapper();
            reply.writeNoException();
            ParcelWriter.writeHandle(reply, handle);
            return true;
        } else if (code != 2) {
            return false;
        } else {
            CertDataEntry entry = (CertDataEntry) this;
            reply.writeNoException();
            reply.writeInt(entry.code);
            return true;
        }
    }
}
