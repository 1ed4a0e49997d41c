package common.ipc;

import android.os.Parcel;

import auth.binder.BinderStub;
import core.CertDataEntry;
import marshal.ParcelWriter;
import wrappers.ObjectHandle;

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
    public final boolean dispatchSecondaryTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            // Assumes every subclass is a CertDataEntry; any other subclass fails this cast.
            ObjectHandle handle = ((CertDataEntry) this).getCertDataWrapper();
            // The no-exception marker must come before the payload, because the caller reads it
            // first.
            parcel2.writeNoException();
            ParcelWriter.writeHandle(parcel2, handle);
            return true;
        } else if (i != 2) {
            // Codes other than 1 and 2 are reported as not handled.
            return false;
        } else {
            CertDataEntry entry = (CertDataEntry) this;
            parcel2.writeNoException();
            parcel2.writeInt(entry.code);
            return true;
        }
    }
}
