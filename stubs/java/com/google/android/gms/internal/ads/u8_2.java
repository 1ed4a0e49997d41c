// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class u8_2 {
    public Signals b;

    public static Uri c(Uri uri, String signals) throws zzasj {
        throw new UnsupportedOperationException();
    }

    public static class Signals {
        public String e(Context context) {
            throw new UnsupportedOperationException();
        }
    }
}
