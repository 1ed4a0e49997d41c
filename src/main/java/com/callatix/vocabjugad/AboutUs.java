package com.callatix.vocabjugad;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.r_2;

/**
 * Screen for the about page; u() may return null, so it is checked before use.
 */
public class AboutUs extends r_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("About Us");
        x(toolbar);
        if (u() != null) {
            u().v(true);
            u().w();
        }
    }
}
