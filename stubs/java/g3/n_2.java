// Replaces Glide's Downsampler.DecodeCallbacks under its R8 name (a = onDecodeComplete, e = onObtainBounds). Declaration only.
package g3;

import android.graphics.Bitmap;

public interface n_2 {
    void a(Bitmap downsampled, a3.d_2 bitmapPool);

    void e();
}
