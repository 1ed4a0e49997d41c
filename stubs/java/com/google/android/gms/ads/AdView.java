// Stand-in for AdMob's AdView: no ad service here, so the banner is a plain empty view group that,
// like an AdView with no ad loaded, takes no room from the layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
