/*
 * Checks the Saved tab's cloud menu items. Upload sends the saved word ids to the backend in save
 * order; import merges the backend's list into the local saved list. Words are seeded straight
 * into WordDatabase and the menu is triggered through the toolbar. Results are read from the
 * backend, dialog titles, toasts and the saved-words list.
 */
package com.callatix.vocabjugad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.main.AppPrefs;
import app.main.SavedWordsFragment;
import app.main.UserPrefs;
import app.main.WordDatabase;

/** J12 upload saved words to the cloud, J13 import them. */
@RunWith(RobolectricTestRunner.class)
public class CloudJobsTest extends StandInTest {
    /** Five local words, the ones given saved in that order. */
    static void seedWords(Context context, int... saved) {
        WordDatabase.getInstance(context);
        for (int id = 1; id <= 5; id++) WordDatabase.insertWord(id, "word" + id, "n", "meaning", "", "", "", "", "", "");
        // toggleFlag marks each given id saved, in argument order. Toggling an id again unsaves
        // it, which the upload test relies on.
        for (int id : saved) WordDatabase.toggleFlag(id);
    }

    /** Starts Welcome on the Saved tab. */
    static Welcome savedTab() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // Page 0 is the Saved tab. Idling lets its fragment attach, so the menu and the lookup by
        // tag f0 can find it.
        Welcome.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        return welcome;
    }

    static void clickMenu(Welcome welcome, int id) {
        Toolbar toolbar = welcome.findViewById(R.id.toolbar);
        // Runs the item's action as a tap would. Idling then lets dialogs and started activities
        // appear.
        toolbar.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class of the last activity the given one started. */
    static String lastStarted(Activity activity) {
        String name = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; )
            if (i.getComponent() != null) name = i.getComponent().getClassName();
        return name;
    }

    @Test
    public void premiumUserUploadsSavedWords() throws Exception {
        welcome();
        JSONObject user = login(30);
        seedWords(RuntimeEnvironment.getApplication(), 3, 1);
        Welcome welcome = savedTab();
        // Premium status arrives asynchronously after start, so the upload waits for it.
        waitFor(() -> welcome.isPremium);
        clickMenu(welcome, R.id.menu_item_cloud_upload);
        assertEquals("Uploading Bookmarks...", dialogTitle());
        waitFor(() -> "Bookmarks Uploaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject cloud = post("/cloudfetch.php", new JSONObject().put("id", user.getString("id")).put("token", user.getString("token")));
        // Seeding 3 and then 1 stores [3, 1]: the order the words were saved, not their id order.
        assertEquals("[3, 1]", cloud.getString("bookmarks"));
    }

    @Test
    public void uploadAsksForLoginThenPremiumThenSomethingSaved() throws Exception {
        Welcome welcome = savedTab();
        clickMenu(welcome, R.id.menu_item_cloud_upload);
        assertEquals("Please Login/Register", dialogTitle());

        // Waits until the fetched base URL points at the test backend before the next user is made
        // and the app sends requests.
        waitFor(() -> AppPrefs.getBaseUrl().startsWith(base));
        JSONObject user = login(0);
        seedWords(welcome, 2);
        Welcome standard = savedTab();
        // A stored premium_till shows that the status sync has finished for this standard user
        // before the menu is used.
        waitFor(() -> UserPrefs.getInstance(standard).prefs.contains("premium_till"));
        clickMenu(standard, R.id.menu_item_cloud_upload);
        assertEquals("Premium Acccount", dialogTitle());
        // button1 is the dialog's positive button, and clicking it leads to goPro.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(goPro.class.getName(), lastStarted(standard));

        // Toggling word 2 again unsaves it, so a premium user with nothing saved gets the toast
        // instead of an upload.
        WordDatabase.toggleFlag(2);
        backend.grantPremiumForTest(user.getString("phone"), 1);
        Welcome premium = savedTab();
        waitFor(() -> premium.isPremium);
        clickMenu(premium, R.id.menu_item_cloud_upload);
        assertEquals("You have not saved Anything Yet!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void importPushesCloudIdsToTheEndOfTheSavedList() throws Exception {
        welcome();
        JSONObject user = login(30);
        post("/cloudupload.php", new JSONObject().put("id", user.getString("id")).put("token", user.getString("token"))
                .put("bookmarks", new JSONArray("[4, 2]")));
        seedWords(RuntimeEnvironment.getApplication(), 2, 5);
        Welcome welcome = savedTab();
        clickMenu(welcome, R.id.menu_item_cloud_download);
        assertEquals("Importing Bookmarks...", dialogTitle());
        waitFor(() -> "Bookmarks Imported Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The local list [2, 5] meets the cloud list [4, 2]. Import keeps 5 first and moves the
        // cloud ids to the end in cloud order. Id 2 was already saved, so it moves behind 4
        // instead of appearing twice, giving [5, 4, 2].
        assertEquals(Arrays.asList(5, 4, 2), WordDatabase.getActiveWordIds());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((SavedWordsFragment) welcome.getSupportFragmentManager().findFragmentByTag("f0")).recyclerView.getAdapter().getItemCount());
        assertFalse(SavedWordsFragment.alertDialog.isShowing());
    }

    @Test
    public void importLoggedOutAndOnErrorShowsMessages() throws Exception {
        Welcome welcome = savedTab();
        clickMenu(welcome, R.id.menu_item_cloud_download);
        assertEquals("Please Login/Register to Access your Account Bookmarks", ShadowToast.getTextOfLatestToast());
        // The error listener of the import request
        SavedWordsFragment saved = (SavedWordsFragment) welcome.getSupportFragmentManager().findFragmentByTag("f0");
        // No import ran while logged out, so a shown dialog is put in place for the error handler
        // to dismiss.
        SavedWordsFragment.alertDialog = new android.app.AlertDialog.Builder(welcome).create();
        SavedWordsFragment.alertDialog.show();
        new network.CallbackHandler(saved, 22).onErrorResponse(new VolleyError("timeout"));
        assertEquals("timeout", ShadowToast.getTextOfLatestToast());
        assertFalse(SavedWordsFragment.alertDialog.isShowing());
    }
}
