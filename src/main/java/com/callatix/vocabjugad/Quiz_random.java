package com.callatix.vocabjugad;

import android.os.Bundle;

import callbacks.BaseActivity;

/**
 * Only inflates its layout; nothing else is wired up here.
 */
public class Quiz_random extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_random);
    }
}
