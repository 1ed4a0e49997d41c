/*
 * BitmapDrawable decodes the bitmap from the given stream. prepare must be called afterwards to
 * turn on anti-aliasing and bitmap filtering.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;

/** A picture read from the app's assets, drawn smoothed once prepared. */
public class AssetDrawable extends BitmapDrawable {

    public AssetDrawable(Resources resources, InputStream stream) {
        super(resources, stream);
    }

    public void prepare() {
        // Filtering smooths the bitmap when it is scaled to fit its view.
        setAntiAlias(true);
        setFilterBitmap(true);
    }
}
