// Replaces Glide's UriLoader.LocalUriFetcherFactory under its R8 name (f = build). Declaration only.
package d3;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface g0_2 {
    e_2 f(Uri uri);
}
