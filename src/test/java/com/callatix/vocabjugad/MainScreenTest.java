/*
 * Starts Welcome under Robolectric and checks what it does on launch and from its menus. It covers
 * the theme from stored prefs, Remote Config values, text-to-speech setup and shutdown, and the
 * offline notice with its network callback. It also covers the forced update dialog, the one-time
 * notification permission request, premium sync and session expiry, and the drawer and toolbar
 * items. State is set up and read back through the app's SharedPreferences files directly.
 * Asynchronous steps are awaited by polling or by idling the main looper.
 */
package com.callatix.vocabjugad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.RequestQueue;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.main.AppPrefs;
import app.main.ResponseRouter;
import app.main.WordDatabase;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends StandInTest {
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static Welcome start() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // Idling runs the work Welcome posted during setup, so dialogs, permission requests and
        // the snackbar exist before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return welcome;
    }

    static String started(Welcome welcome) {
        Intent next = shadowOf(welcome).getNextStartedActivity();
        // Implicit intents have no component, so their action is returned instead.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void startUpAppliesThemeRemoteConfigAndSpeech() throws Exception {
        // The theme 1 value is written before the activity is built, so creation reads it. The
        // dark theme shows as isLightTheme false, with true as the default so that a missing
        // attribute fails the check.
        prefs("usersf").edit().putInt("theme", 1).commit();
        ActivityController<Welcome> controller = Robolectric.buildActivity(Welcome.class).setup();
        Welcome welcome = controller.get();
        assertFalse(welcome.getTheme().obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.isLightTheme}).getBoolean(0, true));
        // The config fetch is asynchronous, so the base URL with /v4 appended is awaited before
        // the other stored values are read.
        waitFor(() -> AppPrefs.getBaseUrl().equals(base + "/v4"));
        assertEquals(base, AppPrefs.getImageBaseUrl());
        assertEquals(base, AppPrefs.getStaticBaseUrl());
        // The default of -1 tells a missing key apart from a stored 0.
        assertEquals(0, AppPrefs.prefs.getInt("freemium_cost", -1));
        assertEquals(10, welcome.remoteConfig.d("max_words"));

        TextToSpeech tts = (TextToSpeech) Welcome.speechHelper.c;
        // The single init listener is called by hand, first with success, which sets UK English,
        // then with error, which shows the toast.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.UK, shadowOf(tts).getCurrentLanguage());
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals("Error 31 \nTTS Initialization failed!\nPlease Restart App", ShadowToast.getTextOfLatestToast());
        // Destroying the activity must shut the speech engine down.
        controller.destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }

    @Test
    public void offlineNoticeAndNetworkWatch() {
        // With no network capabilities set up, the start counts as offline and shows the snackbar.
        Welcome offline = start();
        assertEquals("NO INTERNET CONNECTION \nImages Can not be Loaded!",
                ((TextView) offline.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        ConnectivityManager cm = offline.getSystemService(ConnectivityManager.class);
        assertTrue(shadowOf(cm).getNetworkCallbacks().contains(offline.networkCallback));
        // The registered callback is called directly, and idling runs whatever it posted before
        // the status text is checked.
        offline.networkCallback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, offline.statusText.getVisibility());
        assertEquals("NO INTERNET CONNECTION", offline.statusText.getText().toString());
        offline.networkCallback.onAvailable(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, offline.statusText.getVisibility());

        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Giving the active network the internet capability makes the next start online, so no
        // snackbar is ever created.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
        assertNull(start().snackbar);
        ActivityController<Welcome> controller = Robolectric.buildActivity(Welcome.class).setup();
        // Destroying the activity must unregister the callback it registered at start.
        controller.destroy();
        assertFalse(shadowOf(cm).getNetworkCallbacks().contains(controller.get().networkCallback));
    }

    @Test
    public void forcedUpdateCanOnlyBeAcceptedAndOpensTheStore() throws Exception {
        // An fupdate_version of 2 triggers the dialog where 1 does not, as the next test shows. A
        // non-cancellable dialog has no negative button and cannot be cancelled, and accepting it
        // opens the store and finishes Welcome.
        Welcome welcome = withConfig(MainScreenTest::start, "is_force_update", "true", "fupdate_version", "2",
                "is_force_update_cancellable", "false", "fupdate_title", "Update now");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Update now", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(android.R.id.button2).getVisibility());
        dialog.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://play.google.com/store/apps/details?id=com.example.wordsapp",
                shadowOf(welcome).getNextStartedActivity().getDataString());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void remoteConfigSwitchesOfferLaterAndSkipThePermissionPrompt() throws Exception {
        withConfig(MainScreenTest::start, "is_force_update", "true", "fupdate_version", "1");
        assertNull(ShadowDialog.getLatestDialog());
        // The config values stored by the first start are cleared, so the second start applies
        // only its own.
        prefs("frc_firebase_settings").edit().clear().commit();
        Welcome welcome = withConfig(MainScreenTest::start, "is_force_update", "true", "fupdate_version", "2",
                "is_push_notification_request_on_welcome", "false");
        // With the push prompt switched off, no permission is requested. The update dialog is
        // cancellable by default, so its negative button just closes it and Welcome stays open.
        assertNull(shadowOf(welcome).getLastRequestedPermission());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(android.R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void notificationPermissionIsAskedOnce() {
        Welcome welcome = start();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(welcome).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(112, shadowOf(welcome).getLastRequestedPermission().requestCode);
        // A denial at request code 112 is remembered, so the next start asks for nothing.
        welcome.onRequestPermissionsResult(112, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void loggedInStartSyncsPremiumStatus() throws Exception {
        welcome();
        logIn(30);
        Welcome welcome = start();
        // Premium status syncs asynchronously. premium_till is stored as epoch seconds, hence the
        // comparison with the current time divided by 1000.
        waitFor(() -> prefs("usersf").getBoolean("welcome_is_premium_active", false));
        assertTrue(welcome.isPremium);
        assertTrue(Long.parseLong(prefs("usersf").getString("premium_till", "0")) > System.currentTimeMillis() / 1000);
    }

    @Test
    public void loggedInStartWithTheServerUnreachableStillOpens() throws Exception {
        login(30);
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket releases it. The base URL then
        // points at a port where the start-up sync cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        prefs("LocalAppDataSpf").edit().putString("baseURL", "http://127.0.0.1:" + closedPort + "/v4").commit();
        AtomicBoolean syncEnded = new AtomicBoolean();
        // REQUEST_FINISHED fires whether the request succeeded or failed, so the flag marks the
        // end of the uinit.php sync either way.
        ResponseRouter.getInstance(RuntimeEnvironment.getApplication()).requestQueue.addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.getUrl().endsWith("/uinit.php")) syncEnded.set(true);
        });
        Welcome welcome = start();
        waitFor(syncEnded::get);
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void expiredSessionIsLoggedOutAtStart() throws Exception {
        welcome();
        String token = logIn(0);
        // Logging out on the server leaves the stored session in place, which the next start finds
        // expired and clears.
        post("/logout.php", new JSONObject().put("id", prefs("usersf").getString("custID", "")).put("token", token));
        start();
        waitFor(() -> !prefs("usersf").contains("custID"));
        // Clearing sets premium_till to 0 and the premium flag to false. Using true as the flag's
        // default makes a missing key fail the check.
        assertEquals("0", prefs("usersf").getString("premium_till", null));
        assertFalse(prefs("usersf").getBoolean("welcome_is_premium_active", true));
    }

    @Test
    public void drawerOpensEveryScreenAndSendsShareAndRate() {
        Welcome welcome = start();
        NavigationView nav = welcome.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        // While logged out, My Orders is hidden and the words-database item carries a marker view
        // while the database is small. The header opens LoginActivity.
        assertFalse(menu.findItem(R.id.nav_my_orders).isVisible());
        assertNotNull(menu.findItem(R.id.nav_dbbuild).getActionView());
        assertEquals("Version Build 111", menu.findItem(R.id.nav_BuildVersion).getTitle().toString());
        assertFalse(menu.findItem(R.id.nav_BuildVersion).isEnabled());
        nav.getHeaderView(0).performClick();
        assertEquals(LoginActivity.class.getName(), started(welcome));

        // The first eight ids pair by index with screens. The last two are share, sent as a
        // chooser around ACTION_SEND, and rate, which opens the store page.
        int[] ids = {R.id.nav_Home, R.id.nav_removeads, R.id.nav_word_of_the_day, R.id.nav_quote, R.id.nav_dbbuild,
                R.id.nav_settings, R.id.nav_Support, R.id.nav_my_orders, R.id.nav_shareApp, R.id.nav_RateThisApp};
        Class<?>[] screens = {Welcome.class, goPro.class, WordOfTheDay.class, MotivationActivity.class, BuildDatabase.class,
                Settings.class, SupportPage.class, MyOrders.class};
        int[] closing = {0};
        // Counts settling states. Opening without animation adds none, so the count of one comes
        // from the first item closing the drawer, and later items add none.
        welcome.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                if (state == DrawerLayout.STATE_SETTLING) closing[0]++;
            }
        });
        welcome.drawerLayout.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < ids.length; i++) {
            menu.performIdentifierAction(ids[i], 0);
            assertEquals(1, closing[0]);
            Intent next = shadowOf(welcome).getNextStartedActivity();
            if (i < screens.length) {
                assertEquals(screens[i].getName(), next.getComponent().getClassName());
            } else if (ids[i] == R.id.nav_shareApp) {
                Intent share = next.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals(Intent.ACTION_SEND, share.getAction());
                assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.example.wordsapp"));
            } else {
                assertEquals("http://play.google.com/store/apps/details?id=com.example.wordsapp", next.getDataString());
            }
        }
    }

    @Test
    public void loggedInDrawerGreetsUserAndOpensProfile() throws Exception {
        welcome();
        logIn(0);
        Welcome welcome = start();
        NavigationView nav = welcome.findViewById(R.id.nav_view);
        // When logged in, the header greets the user by name, My Orders shows, and the header
        // opens profile3.
        assertEquals("Welcome Asha", ((TextView) nav.getHeaderView(0).findViewById(R.id.tv_navView_header_title)).getText().toString());
        assertTrue(nav.getMenu().findItem(R.id.nav_my_orders).isVisible());
        nav.getHeaderView(0).performClick();
        assertEquals(profile3.class.getName(), started(welcome));
    }

    @Test
    public void wordsDatabaseItemIsMarkedOnlyBelowTheWordLimit() {
        WordDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Ten stored words are enough to lose the marker view, unlike the empty database in the
        // drawer test.
        for (int id = 1; id <= 10; id++) WordDatabase.insertWord(id, "word" + id, "n", "meaning", "", "", "", "", "", "");
        NavigationView nav = start().findViewById(R.id.nav_view);
        assertNull(nav.getMenu().findItem(R.id.nav_dbbuild).getActionView());
    }

    @Test
    public void optionsMenuKeepsCloudItemsHiddenAndOpensSettings() {
        Welcome welcome = start();
        // Page 2 hides search and both cloud items, while settings still opens Settings.
        Welcome.viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) welcome.findViewById(R.id.toolbar)).getMenu();
        assertFalse(menu.findItem(R.id.action_search).isVisible());
        assertFalse(menu.findItem(R.id.menu_item_cloud_upload).isVisible());
        assertFalse(menu.findItem(R.id.menu_item_cloud_download).isVisible());
        menu.performIdentifierAction(R.id.menu_item_settings, 0);
        assertEquals(Settings.class.getName(), started(welcome));
    }
}
