/*
 * Base class for a Binder-backed service object that routes incoming transactions according to
 * stubType. Codes in the user range are first checked against the interface descriptor registered
 * in the constructor. System codes are offered to Binder first. Whatever remains goes to
 * dispatchTransaction when stubType is 0, or to dispatchSecondaryTransaction for any other value.
 */
package auth.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    /**
     * Selects the dispatch method in onTransact: 0 uses dispatchTransaction, and any other value
     * uses dispatchSecondaryTransaction.
     */
    public final int stubType;

    /**
     * Subclasses decode data and write reply for each code, returning false for codes they do not
     * handle.
     */
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply);

    @Override
    public final IBinder asBinder() {
        // The stub is itself the Binder, so IInterface callers get this same object back.
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above the last user transaction code go to Binder first
        switch (this.stubType) {
            case 0:
                handled = true;
                // Calls at or below LAST_CALL_TRANSACTION must carry this interface's token, or
                // enforceInterface throws.
                if (code <= IBinder.LAST_CALL_TRANSACTION) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                if (!dispatchTransaction(code, data, reply)) {
                    return false;
                }
                return handled;
            default:
                handled = true;
                if (code <= IBinder.LAST_CALL_TRANSACTION) {
                    data.enforceInterface(getInterfaceDescriptor());
                } else if (super.onTransact(code, data, reply, flags)) {
                    return true;
                }
                if (!dispatchSecondaryTransaction(code, data, reply)) {
                    return false;
                }
                return handled;
        }
    }

    /**
     * Handles nothing by default, so a subclass with a non-zero stubType that does not override
     * this returns false for every code Binder does not take.
     */
    public boolean dispatchSecondaryTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    public BinderStub(String descriptor, int stubType) {
        this.stubType = stubType;
        // attachInterface stores this object with the descriptor, so an in-process
        // queryLocalInterface for that descriptor returns this object, and getInterfaceDescriptor
        // returns the string checked in onTransact.
        attachInterface(this, descriptor);
    }
}
