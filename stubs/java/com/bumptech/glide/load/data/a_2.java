// Replaces Glide's LocalUriFetcher (stream or file descriptor by kind) under its R8 name. Declaration only.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 implements e_2 {
    public a_2(ContentResolver resolver, Uri uri, int kind) {
    }
}
