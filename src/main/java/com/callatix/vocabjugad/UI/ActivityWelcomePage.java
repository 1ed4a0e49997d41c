/*
 * Shows the quiz menu and wires its four buttons to one listener class, each with its own code
 * from 0 to 3.
 */
package com.callatix.vocabjugad.UI;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.callatix.vocabjugad.R;

import androidx.appcompat.app.AppCompatActivity;
import app.quiz.ui.MenuClickListener;

/** The quiz menu: play, statistics, instructions and acknowledgments. */
public class ActivityWelcomePage extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        setContentView(R.layout.activity_welcome_page);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The number passed to each listener tells it which button was pressed; what each code
        // then opens is up to MenuClickListener.
        findViewById(R.id.button_welcome_play).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.button_welcome_statistics).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.button_welcome_instructions).setOnClickListener(new MenuClickListener(this, 2));
        findViewById(R.id.button_welcome_acknowledgments).setOnClickListener(new MenuClickListener(this, 3));
    }
}
