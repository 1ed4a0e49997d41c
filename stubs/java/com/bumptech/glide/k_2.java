// Replaces Glide's RequestBuilder under its R8 name: h = the option applied before loading (centerCrop),
// u = into(imageView). Hands on to the served Glide.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class k_2 {
    final RequestBuilder<Drawable> builder;

    k_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public k_2 h() {
        return new k_2(builder.centerCrop());
    }

    public void u(ImageView view) {
        builder.into(view);
    }
}
