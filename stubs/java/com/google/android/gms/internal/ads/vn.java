// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class vn {
    public vn(Context context, o4.a_2 format, Object request, Object extras, int kind) {
        throw new UnsupportedOperationException();
    }

    public void L(c5.i_2 callback) {
        throw new UnsupportedOperationException();
    }
}
