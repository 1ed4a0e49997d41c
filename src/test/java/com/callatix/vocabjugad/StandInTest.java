/*
 * Shared base for the Robolectric tests. A class-level hook starts one BackendStandIn per JVM and
 * writes the Remote Config values file that points at it, and a per-test hook clears the app's
 * singletons. The static backend, base and users fields are shared by every subclass, so users
 * created by one test class stay on the server for the next. Helpers either drive the app's own
 * screens (welcome, logIn) or talk to the server directly (post, newUser, login). All waiting goes
 * through waitFor, which pumps the main looper so that replies posted from network threads are
 * delivered.
 */
package com.callatix.vocabjugad;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import app.main.AppPrefs;
import app.main.ResponseRouter;
import app.main.UserPrefs;
import app.main.WordDatabase;
import app.main.WordViewModel;
import server.BackendStandIn;

/** Starts the backend stand-in once and points the app's Remote Config values at it; holds the helpers the job tests share. */
public abstract class StandInTest {
    static BackendStandIn backend;
    /**
     * Scheme, host and port of the backend, without a path; API endpoints live under base + /v4.
     */
    static String base;
    /**
     * Counter for generated phone numbers. It only ever increases, so each newUser call in one JVM
     * gets a distinct number.
     */
    static int users;

    @BeforeClass
    public static void startBackend() throws Exception {
        // This hook runs for every subclass, but the backend and values file are created only for
        // the first; later classes reuse them.
        if (backend != null) {
            return;
        }
        backend = new BackendStandIn();
        // The value returned by start becomes the port in base.
        base = "http://127.0.0.1:" + backend.start(0);
        File values = File.createTempFile("remoteconfig", ".json");
        values.deleteOnExit();
        // All four Remote Config keys point at the same server: the v4 API under /v4, images and
        // static files at the root, and the quiz download at /quiz2.php.
        Files.write(values.toPath(), ("{\"base_url_v4\":\"" + base + "/v4\",\"image_base_url\":\"" + base
                + "\",\"static_base_url\":\"" + base + "\",\"quiz_download_url\":\"" + base + "/quiz2.php\"}").getBytes(StandardCharsets.UTF_8));
        // The values file is published through this system property, so the property must be set
        // before any Welcome runs its fetch.
        System.setProperty("remoteconfig.values", values.getPath());
    }

    /** Each test has a new application, so the app's singletons must not outlive the last one. */
    @Before
    public void resetSingletons() {
        AppPrefs.instance = null;
        UserPrefs.instance = null;
        WordDatabase.instance = null;
        ResponseRouter.instance = null;
        WordViewModel.instance = null;
    }

    /** Posts JSON to one of the stand-in's endpoints, as a client of its own would. */
    static JSONObject post(String path, JSONObject body) throws Exception {
        // path is appended after /v4, so callers pass endpoints such as /login.php.
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/v4" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Enabling output and writing the body makes this a POST; the stream is closed before the
        // reply is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The reply must be a JSON object. An HTTP error status makes getInputStream throw instead
        // of returning the body.
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Runs start while the console serves these key/value pairs besides the stand-in's addresses. */
    static <T> T withConfig(Callable<T> start, String... pairs) throws Exception {
        // pairs is read as key, value, key, value; an odd count throws at pairs[i + 1].
        String values = System.getProperty("remoteconfig.values");
        // Starting from the current values keeps the base URLs in place, so only the given keys
        // are added or replaced.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(new File(values).toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < pairs.length; i += 2) config.put(pairs[i], pairs[i + 1]);
        File file = File.createTempFile("remoteconfig", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        // A new file is written instead of editing the shared one, so restoring the property in
        // finally undoes the change even when start throws.
        System.setProperty("remoteconfig.values", file.getPath());
        try {
            return start.call();
        } finally {
            System.setProperty("remoteconfig.values", values);
        }
    }

    /** Opens Welcome as the launcher does and waits until its Remote Config fetch has stored the stand-in's base URL. */
    static Welcome welcome() throws InterruptedException {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // getBaseUrl starts with base only after the fetch has stored base + /v4; until then the
        // loop keeps idling.
        waitFor(() -> AppPrefs.getBaseUrl().startsWith(base));
        return welcome;
    }

    /** Registers and verifies a new user at the stand-in and makes it premium for the days given (0: standard). */
    static String newUser(int premiumDays) throws Exception {
        // users is incremented before use and padded to three digits, so the first call gives
        // 9000100001 and the second 9000100002.
        String phone = "9000100" + String.format("%03d", ++users);
        post("/create_user.php", new JSONObject().put("firstname", "Asha").put("phone", phone).put("password", "secret1"));
        // The OTP is read back from the backend for this phone, which completes verification the
        // way a user entering the code would.
        post("/authm.php", new JSONObject().put("phone", phone).put("otp", backend.lastOtp(phone)));
        // Zero or a negative number leaves the user standard.
        if (premiumDays > 0) backend.grantPremiumForTest(phone, premiumDays);
        return phone;
    }

    /** A new user (see newUser) logged in through the app's login screen and the profile it opens; returns the token. */
    static String logIn(int premiumDays) throws Exception {
        String phone = newUser(premiumDays);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etLoginUsername)).setText(phone);
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText("secret1");
        // The login reply arrives asynchronously; the token key appears in usersf once it has been
        // stored.
        login.findViewById(R.id.btnLogin).performClick();
        SharedPreferences session = login.getSharedPreferences("usersf", Context.MODE_PRIVATE);
        waitFor(() -> session.contains("token"));
        // profile3 is built from the intent that LoginActivity started, and its setup stores the
        // name, which the next wait checks for.
        Robolectric.buildActivity(profile3.class, shadowOf(login).getNextStartedActivity()).setup();
        waitFor(() -> session.contains("name"));
        while (shadowOf(login).getNextStartedActivity() != null) ;
        return session.getString("token", null);
    }

    /** A new user (see newUser) logged in at the stand-in, its session stored as the app's login does. */
    static JSONObject login(int premiumDays) throws Exception {
        String phone = newUser(premiumDays);
        // This endpoint takes the phone under the email key. The reply must carry id, token and
        // premium_till, or getString throws.
        JSONObject reply = post("/login.php", new JSONObject().put("email", phone).put("password", "secret1"));
        // commit writes synchronously, so the session is in place before the caller opens a
        // screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("usersf", Context.MODE_PRIVATE).edit()
                .putString("custID", reply.getString("id")).putString("token", reply.getString("token"))
                .putString("premium_till", reply.getString("premium_till")).commit();
        return reply;
    }

    /**
     * Text of the TextView with this id; throws if the id is missing or the view is not a
     * TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view under this one that shows the text, as a user finds a button that has no id. */
    static View withText(View view, String text) {
        // contentEquals compares only characters, so styled text still matches. The search is
        // depth first, the first match in child order wins, and null is returned when nothing
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Title of the latest dialog. A framework AlertDialog is read through its shadow; any other
     * dialog is read through the androidx.appcompat alertTitle view.
     */
    static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) return shadowOf((AlertDialog) d).getTitle().toString();
        return ((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /** Runs the main looper until the condition holds, while network replies come in. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Makes up to 500 passes with 20 ms sleeps, about 10 seconds plus the time spent idling,
        // before the test fails.
        for (int i = 0; i < 500; i++) {
            // Idling first lets a condition already met by queued main-thread work pass without
            // any sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Sleeping on the test thread gives background network threads time to post their
            // results.
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }
}
