/*
 * Drives the support, quote and word-contribution screens in Robolectric against the backend that
 * StandInTest starts, and checks which URL each screen opens or loads. Drawer items are fired
 * through the NavigationView menu, and the intent each one queues is passed to
 * Robolectric.buildActivity, so each screen starts the way the app starts it. Outgoing ACTION_VIEW
 * intents are read back with viewed. Replies that depend on the network are awaited with waitFor.
 * Later steps in a test rely on state left by earlier ones, such as the logged-in session and the
 * base URL in AppPrefs.
 */
package com.callatix.vocabjugad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import app.main.AppPrefs;

/** J34 support and web pages, J35 word contributions. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest extends StandInTest {

    /**
     * Performs the menu item's action as if it were tapped in the drawer, then returns the
     * activity intent it started, or null if it started none. Welcome must already be set up so
     * that nav_view exists.
     */
    static Intent fromDrawer(Welcome welcome, int item) {
        ((NavigationView) welcome.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return shadowOf(welcome).getNextStartedActivity();
    }

    /**
     * Takes the next intent the activity started, asserts that it is an ACTION_VIEW, and returns
     * its data URI as a string. If nothing was started, the getAction call throws a
     * NullPointerException.
     */
    static String viewed(Activity activity) {
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getDataString();
    }

    @Test
    public void supportPageOpensTermsPrivacyAndChat() throws Exception {
        // welcome() waits until Remote Config has stored the backend's base URL, which the support
        // links below are built from.
        Welcome welcome = SettingsJobsTest.welcome();
        SupportPage page = Robolectric.buildActivity(SupportPage.class, fromDrawer(welcome, R.id.nav_Support)).setup().get();
        View terms = page.findViewById(R.id.ll_terms);
        terms.performClick();
        assertEquals(base + "/terms-and-conditions", viewed(page));
        page.findViewById(R.id.ll_privacy).performClick();
        assertEquals(base + "/privacy-policy", viewed(page));
        ((ViewGroup) terms.getParent()).getChildAt(1).performClick();
        assertEquals(base + "/livechat", viewed(page));
    }

    @Test
    public void webPagesLoadFromTheServerAndShowProgress() throws Exception {
        Welcome welcome = SettingsJobsTest.welcome();
        MotivationActivity quote = Robolectric.buildActivity(MotivationActivity.class, fromDrawer(welcome, R.id.nav_quote)).setup().get();
        // The quote page loads from base plus /v4/motivation.php, which matches the base_url_v4
        // value that StandInTest writes.
        assertEquals(base + "/v4/motivation.php", shadowOf(quote.quoteWebView).getLastLoadedUrl());
        // Progress is fed straight into the WebChromeClient: below 100 the bar shows the value,
        // and at 100 it is hidden.
        shadowOf(quote.quoteWebView).getWebChromeClient().onProgressChanged(quote.quoteWebView, 40);
        assertEquals(40, quote.quoteProgressBar.getProgress());
        assertEquals(View.VISIBLE, quote.quoteProgressBar.getVisibility());
        shadowOf(quote.quoteWebView).getWebChromeClient().onProgressChanged(quote.quoteWebView, 100);
        assertEquals(View.GONE, quote.quoteProgressBar.getVisibility());

        // LiveChat and AboutUs are built without an intent, so their setup must not need extras
        // from the drawer.
        LiveChat chat = Robolectric.buildActivity(LiveChat.class).setup().get();
        WebView chatView = chat.findViewById(R.id.act_livechat_webview);
        assertEquals(base + "/v4/chat.php", shadowOf(chatView).getLastLoadedUrl());
        shadowOf(chatView).getWebChromeClient().onProgressChanged(chatView, 60);
        assertEquals(60, chat.chatProgressBar.getProgress());

        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        assertEquals("About Us", ((Toolbar) about.findViewById(R.id.toolbar)).getTitle().toString());
        assertFalse(Robolectric.buildActivity(Quiz_random.class).setup().get().isFinishing());
    }

    @Test
    public void contributedWordsAreSentAndListed() throws Exception {
        SettingsJobsTest.welcome();
        WordUploadActivity uploads = Robolectric.buildActivity(WordUploadActivity.class).setup().get();
        // With no session the upload screen still opens but shows the login toast. logIn(0) then
        // creates a standard user before the add button is used.
        assertEquals("Please Login/Register to Access your Account Bookmarks", ShadowToast.getTextOfLatestToast());
        SettingsJobsTest.logIn(0);
        uploads.findViewById(R.id.addWordButton).performClick();
        Intent next = shadowOf(uploads).getNextStartedActivity();
        AddWordActivity add = Robolectric.buildActivity(AddWordActivity.class, next).setup().get();

        add.wordInput.setText("Ebullient");
        add.submitButton.performClick();
        // A word without the trick text is rejected before anything is sent. Once the trick is
        // filled in, the reply arrives asynchronously, so the toast is awaited with waitFor.
        assertEquals("Please fill in all the mandatory fields", ShadowToast.getTextOfLatestToast());
        add.trickInput.setText("a bull full of energy");
        add.submitButton.performClick();
        waitFor(() -> "Thank you! Your word was sent for review".equals(ShadowToast.getTextOfLatestToast()));

        add.attachButton.performClick();
        Intent chooser = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The content URI is registered with an empty stream, so attaching succeeds but the next
        // submit reads zero bytes and reports an empty file.
        Uri file = Uri.parse("content://files/empty.txt");
        shadowOf(add.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(new byte[0]));
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals("File attached: " + file, ShadowToast.getTextOfLatestToast());
        add.submitButton.performClick();
        waitFor(() -> "The attached file is empty".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh upload screen fetches the user's contributions, and the word sent above must
        // appear as the last list item.
        ListView list = Robolectric.buildActivity(WordUploadActivity.class).setup().get().findViewById(R.id.wordListView);
        waitFor(() -> list.getCount() > 0 && "Ebullient".equals(list.getItemAtPosition(list.getCount() - 1)));

        // Repointing baseURL, with commit so the value is written before the click, makes the next
        // submit fail at the network and show a toast starting with Error: .
        AppPrefs.editor.putString("baseURL", "http://127.0.0.1:9/v4").commit();
        add.submitButton.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error: "));
    }
}
