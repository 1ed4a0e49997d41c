// Declaration only: Play services telemetry service proxy (R8 name), named by unreachable merged library code.
package p5;

import android.os.IBinder;

import com.google.android.gms.internal.ads.fa;

public class a_2 extends fa {
    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
