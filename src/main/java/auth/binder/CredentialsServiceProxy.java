/*
 * Builds an object over a remote IBinder by handing the superclass the credentials service
 * descriptor string and the value 1.
 */
package auth.binder;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fa;

public final class CredentialsServiceProxy extends fa {
    public CredentialsServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService", 1);
    }
}
