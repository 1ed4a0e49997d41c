/*
 * Shows the word-of-the-day screen. onCreate applies the saved theme before inflating, sets up a
 * toolbar with up navigation, builds the /wordoftheday.php URL, binds each word view and button to
 * a public field, and then hands the activity to a WordOfTheDayLoader. url, database, speechHelper
 * and the view fields are all assigned before loader.execute, so they are already set for anything
 * the loader reads from the activity. Premium users do not see the remove-ads button, whose
 * handler opens goPro.
 */
package com.callatix.vocabjugad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.firebase_auth_api.StringHelpers;
import com.google.android.gms.internal.measurement.m3_2;

import androidx.appcompat.app.AppCompatActivity;

import app.main.AppPrefs;
import app.main.UserPrefs;
import app.main.Word;
import app.main.WordDatabase;
import app.main.WordOfTheDayLoader;

import u8.b_2;

public class WordOfTheDay extends AppCompatActivity {

    public String url = "";
    public UserPrefs session;
    public Word word;
    public TextView titleView;
    public TextView posView;
    public TextView meaningView;
    public TextView keywordView;
    public TextView skdView;
    public TextView synonymView;
    public TextView antonymView;
    public TextView usagesView;
    public ImageView wordImage,
            favButton,
            copyButton,
            speakButton;
    public boolean isPremium;
    public ProgressBar progressBar;
    public m3_2 speechHelper;
    public boolean isReady = false;
    public WordDatabase database;
    public static String currentWord = "";

    /**
     * Opens goPro with FLAG_ACTIVITY_CLEAR_TOP, so if goPro is already in the task the activities
     * above it are closed rather than another copy being stacked on top.
     */
    public void awod_remove_ads_button(View view) {
        Intent i = new Intent(getApplicationContext(), goPro.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        session = UserPrefs.getInstance(this);
        AppPrefs.getInstance(this);
        if (session.isDarkTheme()) {
            setTheme(R.style.AppTheme_Dark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_of_the_day);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_general);
        toolbar.setTitle("Word Of the Day");
        setSupportActionBar(toolbar);
        // Skipped when getSupportActionBar() returns null.
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        b_2.c();
        progressBar = findViewById(R.id.awod_pb_spinner);

        /*
        preparing the ajax to fetch data from server with the valid url
         */
        url = StringHelpers.withBaseUrl(new StringBuilder(), "/wordoftheday.php");
        database = WordDatabase.getInstance(getApplicationContext());
        speechHelper = new m3_2(getApplicationContext(), 21);
        titleView = (TextView) findViewById(R.id.awod_word_title);
        posView = (TextView) findViewById(R.id.awod_word_tpos);
        meaningView = (TextView) findViewById(R.id.awod_word_meaning);
        keywordView = (TextView) findViewById(R.id.awod_word_keyword);
        skdView = (TextView) findViewById(R.id.awod_word_skd);
        synonymView = (TextView) findViewById(R.id.awod_word_synonym);
        antonymView = (TextView) findViewById(R.id.awod_word_antonym);
        usagesView = (TextView) findViewById(R.id.awod_word_usages);
        wordImage = (ImageView) findViewById(R.id.awod_word_image);
        favButton = (ImageView) findViewById(R.id.awod_ivFav);
        copyButton = (ImageView) findViewById(R.id.awod_ivCopy);
        speakButton = (ImageView) findViewById(R.id.awod_ivSpeak);
        isPremium = session.isPremium();
        WordOfTheDayLoader loader = new WordOfTheDayLoader(this);
        loader.execute(0);//get 0 to make it int and send as params
        // Only the button depends on premium status; the loader has already started in either
        // case.
        if (isPremium) {
            Button btn = findViewById(R.id.act_wod_btn_remove_ads);
            btn.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button, and returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;
    }

}
