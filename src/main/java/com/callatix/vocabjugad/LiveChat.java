/*
 * Shows the live support chat by loading the server's "/chat.php" page into a WebView, under a
 * toolbar with an up arrow.
 */
package com.callatix.vocabjugad;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import androidx.appcompat.app.AppCompatActivity;

import main.ProgressWebChromeClient;

public class LiveChat extends AppCompatActivity
{

    public WebView chatWebView;
    public String chatUrl = "";
    public ProgressBar chatProgressBar;


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chat);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar_general);
        toolbar.setTitle("Live Chat Support");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        this.chatProgressBar =  this.findViewById(R.id.act_livechat_progressBar);
        // The WebView reports page progress as 0 to 100, so this max matches that range.
        this.chatProgressBar.setMax(100);
        this.chatUrl = StringHelpers.withBaseUrl(new StringBuilder(), "/chat.php");
        this.chatWebView = this.findViewById(R.id.act_livechat_webview);
        this.chatWebView.setWebChromeClient(new WebChromeClient());
        // With a WebViewClient set, links clicked in the chat page load inside this WebView
        // instead of opening another app.
        this.chatWebView.setWebViewClient(new WebViewClient());
        this.chatWebView.loadUrl(this.chatUrl);
        // Replaces the plain WebChromeClient set above; mode 0 is the value used for this screen,
        // while MotivationActivity uses 1.
        this.chatWebView.setWebChromeClient(new ProgressWebChromeClient(LiveChat.this, 0));

    }

    /**
     * The toolbar's up arrow behaves like the back key.
     */
    @Override
    public final boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }

    /**
     * Unlike BuildDatabase, back simply closes this screen without starting another activity.
     */
    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }
}
