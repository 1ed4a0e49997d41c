/*
 * Only passes resources and stream on to AssetDrawable, so it draws and prepares exactly as
 * AssetDrawable does.
 */
package app.graphics;

import android.content.res.Resources;

import java.io.InputStream;

/** The asset drawable made from a decoded bitmap stream (what the decode helper returns). */
public class AssetBitmapDrawable extends AssetDrawable {

    public AssetBitmapDrawable(Resources resources, InputStream stream) {
        super(resources, stream);
    }
}
