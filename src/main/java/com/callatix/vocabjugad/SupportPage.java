/*
 * Support screen with the stored theme and an up button. Its terms and privacy rows go to
 * SupportLinkListener with indices 0 and 1, and it also offers a live-chat action.
 */
package com.callatix.vocabjugad;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.main.SupportLinkListener;
import app.main.AppPrefs;
import app.main.UserPrefs;

public class SupportPage extends AppCompatActivity{

    /**
     * The (View) signature fits an android:onClick layout attribute. It opens the static base URL
     * plus /livechat with ACTION_VIEW, and startActivity throws ActivityNotFoundException if no
     * app on the device can view it.
     */
    public void livechat(View view){
        String url = AppPrefs.getStaticBaseUrl() + "/livechat";
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (UserPrefs.getInstance(this).isDarkTheme()) setTheme(R.style.AppTheme_Dark);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_page);

        Toolbar toolbar=( Toolbar)findViewById(R.id.toolbar_general); //setup custom toolbar
        toolbar.setTitle("Support");
        setSupportActionBar(toolbar);

        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Show back link
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        LinearLayout terms = findViewById(R.id.ll_terms);
        LinearLayout privacy = findViewById(R.id.ll_privacy);

        terms.setOnClickListener(new SupportLinkListener(this,0));
        privacy.setOnClickListener(new SupportLinkListener(this,1));

    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
