// Declaration only: AppBarLayout with the R8 names of its fields (g = last insets, N = status-bar foreground), for the unreachable inset listener inlined into CallbackDispatcher.
package com.google.android.material.appbar.r8;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.WindowInsetsCompat;

public class InsetsAppBarLayout extends AppBarLayout {
    public WindowInsetsCompat g;
    public Drawable N;

    public InsetsAppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        throw new UnsupportedOperationException();
    }
}
