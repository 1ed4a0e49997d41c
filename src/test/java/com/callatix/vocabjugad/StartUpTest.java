/*
 * Checks the launch path. Splash must start nothing within the first 1.9 seconds of main-looper
 * time and must have started Welcome by 2.1 seconds. Welcome, built from that intent, must have
 * its action bar, toolbar and drawer, and three tabs with Words selected.
 */
package com.callatix.vocabjugad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest extends StandInTest {
    @Test
    public void splashOpensWelcomeWithToolbarDrawerAndTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The two idle calls bracket Splash's delay: no start by 1900 ms and one start by 2100 ms,
        // so a delay outside that window fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Welcome.class.getName(), next.getComponent().getClassName());

        Welcome welcome = Robolectric.buildActivity(Welcome.class, next).setup().get();
        assertNotNull(welcome.getSupportActionBar());
        assertNotNull((Toolbar) welcome.findViewById(R.id.toolbar));
        assertNotNull((DrawerLayout) welcome.findViewById(R.id.drawer_layout));
        TabLayout tabs = welcome.findViewById(R.id.sliding_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Words", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
    }
}
