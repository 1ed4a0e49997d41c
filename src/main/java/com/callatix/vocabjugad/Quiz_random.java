/*
 * Shows the quiz layout and does nothing else.
 */
package com.callatix.vocabjugad;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Quiz_random extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_random);
    }
}
