// R8 merge target of static helpers named into Glide's package: the mean of the times that are set
// (entries of -1 belong to the other group), the not-null check of a provider, and an asset picture
// decoded from a stream.
package com.bumptech.glide;

import android.content.res.Resources;

import java.io.InputStream;

import app.graphics.AssetBitmapDrawable;

public final class StaticHelpers {
    public static double meanOfSetTimes(int[] times) {
        int sum = 0, count = 0;
        for (int time : times) {
            if (time >= 0) {
                sum += time;
                count++;
            }
        }
        return count == 0 ? 0 : (double) sum / count;
    }

    public static Object checkNotNull(Object provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static AssetBitmapDrawable decodeAssetDrawable(Resources resources, InputStream stream) {
        return new AssetBitmapDrawable(resources, stream);
    }
}
