// R8 merge target of static helpers named into Glide's package: I = a zeroed int array, p = the mean of the
// times that are set (entries of -1 belong to the other group), S = the not-null check of a provider,
// k = an asset picture decoded from a stream.
package com.bumptech.glide;

import android.content.res.Resources;

import java.io.InputStream;

import app.graphics.AssetBitmapDrawable;

public final class d_2 {
    public static int[] I(int size) {
        return new int[size];
    }

    public static double p(int[] times) {
        int sum = 0, count = 0;
        for (int time : times) {
            if (time >= 0) {
                sum += time;
                count++;
            }
        }
        return count == 0 ? 0 : (double) sum / count;
    }

    public static Object S(Object provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static AssetBitmapDrawable k(Resources resources, InputStream stream) {
        return new AssetBitmapDrawable(resources, stream);
    }
}
