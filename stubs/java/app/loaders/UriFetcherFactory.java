// Glide's UriLoader.LocalUriFetcherFactory under a second name (d3.g0_2). Declaration only.
package app.loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface UriFetcherFactory {
    e_2 build(Uri uri);
}
