/*
 * Wraps a binder as a proxy for the account accessor interface, handing the base its descriptor
 * and the constant 3.
 */
package common.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fa;

public final class AccountAccessorProxy extends fa implements AccountAccessor {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
    }
}
