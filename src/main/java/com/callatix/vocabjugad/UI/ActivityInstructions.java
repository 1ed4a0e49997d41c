/*
 * Hosts the gameplay instructions: it sets the themed layout and a toolbar with an Up arrow, then
 * places a new InstructionsGameplayFragment into the instructions container. Leaving the screen
 * requests a fade transition.
 */
package com.callatix.vocabjugad.UI;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.callatix.vocabjugad.R;

import androidx.appcompat.app.AppCompatActivity;

import app.quiz.ui.InstructionsGameplayFragment;

public class ActivityInstructions extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        setContentView(R.layout.activity_instructions);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        InstructionsGameplayFragment instructionsGameplayFragment = new InstructionsGameplayFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        // replace removes any fragment already in container_instructions, so an activity recreated
        // from saved state ends up showing this fresh instance. No tag is given, so the fragment
        // cannot be looked up by tag later.
        fragmentTransaction.replace(R.id.container_instructions, instructionsGameplayFragment, null);
        fragmentTransaction.commit();
    }

    @Override
    public final void onPause() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        super.onPause();
    }

}
