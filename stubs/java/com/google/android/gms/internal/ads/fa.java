// Declaration only: Play services binder proxy base (R8 name, merged under ads), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class fa implements IInterface {
    public final IBinder b;
    public final String c;

    public fa(IBinder remote, String descriptor, int kind) {
        this.b = remote;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }

    public Parcel B() {
        throw new UnsupportedOperationException();
    }

    public Parcel y(Parcel data, int code) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
