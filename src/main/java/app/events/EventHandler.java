/*
 * Carries a boolean flag and an int type into ad library callbacks. z builds an ie configuration
 * holding both values and stores it on the given builder. zza hands the flag to one of three
 * setters, chosen by type.
 */
package app.events;

import com.google.android.gms.internal.ads.d40;
import com.google.android.gms.internal.ads.h40;
import com.google.android.gms.internal.ads.ie;
import com.google.android.gms.internal.ads.kl0;
import com.google.android.gms.internal.ads.li1;
import com.google.android.gms.internal.ads.su;
import com.google.android.gms.internal.ads.wb;
import com.google.android.gms.internal.ads.xa1;
import com.google.android.gms.internal.ads.yc;
import com.google.android.gms.internal.ads.zc;

public final class EventHandler
        implements wb, h40, kl0 {
    public boolean flag;
    public int type;
    public static EventHandler instance;

    public EventHandler(int type) {
        this.type = type;
        if (type != 6) return;
        this.flag = false;
    }

    public EventHandler(boolean flag) {
        // The boolean-only constructor always uses type 1, so zza takes the li1 path.
        this.type = 1;
        this.flag = flag;
    }

    public EventHandler(int type, boolean flag) {
        this.flag = flag;
        this.type = type;
    }

    @Override
    public void z(yc builder) {
        boolean flag;
        int flagId = su.r0;
        xa1 configBuilder = ie.v();
        boolean current = ((ie)configBuilder.b).z();
        // The flag is written only when it differs from the builder's current value, while type is
        // always written. d() is called before each write to the builder.
        if (current != (flag = this.flag)) {
            configBuilder.d();
            ie.x((ie)configBuilder.b, flag);
        }
        int type = this.type;
        configBuilder.d();
        ie.y((ie)configBuilder.b, type);
        ie config = (ie)configBuilder.b();
        builder.d();
        zc.G((zc)builder.b, config);
    }

    @Override
    public void zza(Object object) {
        boolean flag = this.flag;
        // Types 2 and 3 treat the object as d40 and call m or l. Any other type treats it as li1
        // and calls l.
        switch (this.type) {
            case 2: {
                ((d40)object).m(flag);
                return;
            }
            case 3: {
                ((d40)object).l(flag);
                return;
            }
        }
        ((li1)object).l(flag);
    }
}
