/*
 * One client class serves two web screens: each progress report goes to the owner's bar, which
 * stays visible until loading reaches 100.
 */
package main;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.callatix.vocabjugad.LiveChat;
import com.callatix.vocabjugad.MotivationActivity;

/**
 * Shows a web page's loading progress on its screen's bar and hides the bar at 100. kind 0 serves
 * LiveChat, kind 1 MotivationActivity.
 */
public final class ProgressWebChromeClient extends WebChromeClient {
    public final int kind;
    public final Object owner;

    public ProgressWebChromeClient(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only kind 0 picks LiveChat; any other kind treats owner as MotivationActivity.
        ProgressBar bar = kind == 0 ? ((LiveChat) owner).chatProgressBar : ((MotivationActivity) owner).quoteProgressBar;
        bar.setProgress(newProgress);
        // Values run from 0 to 100: 40 keeps the bar shown and 100 hides it.
        bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        super.onProgressChanged(view, newProgress);
    }
}
