package com.callatix.vocabjugad;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.main.AppPrefs;
import app.main.ResponseRouter;
import app.main.UserPrefs;
import app.main.WordDatabase;
import app.main.WordViewModel;
import server.BackendStandIn;

/** Starts the backend stand-in once and points the app's Remote Config values at it. */
public abstract class StandInTest {
    static BackendStandIn backend;
    static String base;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (backend != null) {
            return;
        }
        backend = new BackendStandIn();
        base = "http://127.0.0.1:" + backend.start(0);
        File values = File.createTempFile("remoteconfig", ".json");
        values.deleteOnExit();
        Files.write(values.toPath(), ("{\"base_url_v4\":\"" + base + "/v4\",\"image_base_url\":\"" + base
                + "\",\"static_base_url\":\"" + base + "\",\"quiz_download_url\":\"" + base + "/quiz2.php\"}").getBytes(StandardCharsets.UTF_8));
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
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/v4" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds, while network replies come in. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }
}
