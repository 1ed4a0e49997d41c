/*
 * Runs the app from launch for a person to inspect rather than to assert on. It marks the network
 * as online, lets Splash's timer fire, builds Welcome from the intent Splash started, and waits
 * until the base URL from Remote Config is stored. It then prints the values file, the stored
 * URLs, the toolbar title, the tabs, the visible drawer items and every visible text on the pager.
 * Only under native graphics does it also render the window to a PNG.
 */
package com.callatix.vocabjugad;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.main.AppPrefs;

/**
 * The start command (README, "Run"), not part of the test run: starts the backend stand-in, points
 * Remote Config at it through the values file, opens Splash, follows it to Welcome, prints what
 * the screen shows and, where Robolectric's native graphics runs, draws it to target/welcome.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends StandInTest {
    @Test
    public void start() throws Exception {
        // Set by startBackend in StandInTest before this test runs.
        String values = System.getProperty("remoteconfig.values");
        System.out.println("Backend stand-in: " + base + "\nRemote Config values (" + values + "): "
                + new String(Files.readAllBytes(Paths.get(values))));
        // The active network gets the internet capability, so code that checks connectivity sees
        // the device as online.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of main-looper time lets Splash's delayed start run; StartUpTest pins that
        // delay between 1.9 and 2.1 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Welcome welcome = Robolectric.buildActivity(Welcome.class, next).setup().get();
        waitFor(() -> AppPrefs.getBaseUrl().startsWith(base));
        System.out.println("Stored from Remote Config: baseURL=" + AppPrefs.getBaseUrl() + " imagebaseURL="
                + AppPrefs.getImageBaseUrl() + " staticBaseURL=" + AppPrefs.getStaticBaseUrl());

        System.out.println("Toolbar: " + ((Toolbar) welcome.findViewById(R.id.toolbar)).getTitle());
        TabLayout tabs = welcome.findViewById(R.id.sliding_tabs);
        StringBuilder line = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The selected tab is wrapped in brackets, so three tabs with the middle one chosen
            // print as Tabs: A [B] C.
            line.append(i == tabs.getSelectedTabPosition() ? " [" : " ").append(tabs.getTabAt(i).getText())
                    .append(i == tabs.getSelectedTabPosition() ? "]" : "");
        }
        System.out.println(line);
        NavigationView nav = welcome.findViewById(R.id.nav_view);
        System.out.println("Drawer: " + ((TextView) nav.getHeaderView(0).findViewById(R.id.tv_navView_header_title)).getText());
        Menu menu = nav.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Hidden drawer items are left out, so the list shows only what the current session
            // displays.
            if (menu.getItem(i).isVisible()) System.out.println("  - " + menu.getItem(i).getTitle());
        }
        System.out.println("Screen:");
        // viewPager is read from a static field on Welcome, not from this instance.
        printTexts(Welcome.viewPager);

        // Drawing needs Robolectric's native graphics mode; in any other mode the run ends after
        // printing.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("Robolectric's native graphics can't run on this machine: no PNG written.");
            return;
        }
        View root = welcome.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if the width or
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The welcome.png system property overrides the output path; the default is relative to
        // the working directory.
        String png = System.getProperty("welcome.png", "target/welcome.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn to " + png);
    }

    /**
     * Prints non-empty texts depth first. A view that is not VISIBLE is skipped together with all
     * its children, and line breaks become spaces so each text stays on one line.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
