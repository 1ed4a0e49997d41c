/*
 * Shows a motivational quote by loading the server's "/motivation.php" page into a WebView,
 * applying the dark theme when the user has chosen it.
 */
package com.callatix.vocabjugad;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import androidx.appcompat.app.AppCompatActivity;

import main.ProgressWebChromeClient;
import app.main.UserPrefs;

public class MotivationActivity extends AppCompatActivity
{

    public WebView quoteWebView;
    public ProgressBar quoteProgressBar;
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The theme has to be chosen before super.onCreate so the layout inflates with it.
        if (UserPrefs.getInstance(this).isDarkTheme())
            setTheme(R.style.AppTheme_Dark);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motivation);
        Toolbar toolbarGeneral = (Toolbar)this.findViewById(R.id.toolbar);
        toolbarGeneral.setTitle("Motivational Quote");
        setSupportActionBar(toolbarGeneral);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        this.quoteWebView = findViewById(R.id.webView_motivation_act);
        this.quoteProgressBar = findViewById(R.id.progressBar_motivation);
        // Matches the WebView's 0 to 100 progress range.
        this.quoteProgressBar.setMax(100);
        String motivationUrl = StringHelpers.withBaseUrl(new StringBuilder(), "/motivation.php");
        // No WebViewClient is set here, unlike LiveChat, so links in the page are handed to
        // another app instead of loading in this view.
        this.quoteWebView.loadUrl(motivationUrl);
        // Mode 1 is this screen's value for ProgressWebChromeClient; LiveChat passes 0.
        this.quoteWebView.setWebChromeClient(new ProgressWebChromeClient(this, 1));



    }


    /**
     * The toolbar's up arrow just performs a normal back, which closes this screen.
     */
    @Override
    public final boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }

}
