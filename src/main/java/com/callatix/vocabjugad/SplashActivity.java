/*
 * Shows the splash layout and, 2000 ms later, runs a DelayedTask for this activity through a
 * Handler on the thread running onCreate.
 */
package com.callatix.vocabjugad;

import android.os.Bundle;
import android.os.Handler;

import androidx.activity.DelayedTask;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new DelayedTask(this,17), 2000L);
    }
}
