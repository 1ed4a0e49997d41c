/*
 * Robolectric tests for the settings screen (word order, serial numbers, extended search, theme),
 * the daily revision reminder and the messaging service that posts push notifications. Settings is
 * opened from the navigation drawer as a user would open it. Saved choices are read back from
 * AppPrefs and UserPrefs, and a fresh Settings is built to check they persist. logIn(0) gives a
 * free user and logIn(30) a premium one. Alarms and notifications are inspected through
 * Robolectric's alarm and notification shadows.
 */
package com.callatix.vocabjugad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;


import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import app.main.AppPrefs;
import app.main.UserPrefs;
import app.main.Word;
import app.main.WordDatabase;
import app.main.WordViewModel;

/** J32 settings, J33 revision reminder, J36 push messages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends StandInTest {
    static Settings openSettings(Welcome welcome) {
        ((NavigationView) welcome.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        return Robolectric.buildActivity(Settings.class, next).setup().get();
    }

    static void choose(int which) {
        // The latest dialog must be an AppCompat list dialog; the item is clicked with its
        // position also used as the id.
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(null, which, which);
    }

    static String started(android.app.Activity activity) {
        // Consumes the next started intent; if none was started it is null and the call throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void wordOrderAndSwitchesAreForLoggedInUsers() throws Exception {
        Settings settings = openSettings(welcome());
        settings.arrangeWordsLayout.performClick();
        // A logged-out user picking an order is sent to login, Settings finishes, and
        // words_arrangement keeps its default 0.
        choose(2);
        assertEquals(settings.getString(R.string.onlyForLoggedIn), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), started(settings));
        assertTrue(settings.isFinishing());
        assertEquals(0, AppPrefs.prefs.getInt("words_arrangement", 0));

        settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Turning the switch on while logged out also redirects, and the serial-number setting
        // stays off.
        settings.showSerialNoSwitch.setChecked(true);
        assertEquals(LoginActivity.class.getName(), started(settings));
        assertFalse(AppPrefs.isSerialNumberEnabled());
    }

    @Test
    public void loggedInUserSetsWordOrderSerialNumbersAndSearch() throws Exception {
        Welcome welcome = welcome();
        logIn(0);
        Settings settings = openSettings(welcome);
        assertEquals("Default", settings.listingMethodsText.getText().toString());
        settings.arrangeWordsLayout.performClick();
        choose(2);
        // Item 2 is the reverse alphabetical order and is stored as 2.
        assertEquals("Reverse Alphabetical (Z to A)", settings.listingMethodsText.getText().toString());
        assertEquals(2, AppPrefs.prefs.getInt("words_arrangement", 0));

        settings.showSerialNoSwitch.setChecked(true);
        assertEquals("Serial Numbers Will be shown on Words", ShadowToast.getTextOfLatestToast());
        assertTrue(AppPrefs.isSerialNumberEnabled());
        // Extended search is on by default.
        assertTrue(settings.extendedSearchSwitch.isChecked());
        settings.extendedSearchSwitch.setChecked(false);
        assertEquals("Extended Search Disabled", ShadowToast.getTextOfLatestToast());
        assertFalse(AppPrefs.prefs.getBoolean("extendedSearch", true));

        // A new Settings reads back all three stored values.
        settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertEquals("Reverse Alphabetical (Z to A)", settings.listingMethodsText.getText().toString());
        assertTrue(settings.showSerialNoSwitch.isChecked());
        assertFalse(settings.extendedSearchSwitch.isChecked());

        WordDatabase.getInstance(settings);
        WordDatabase.insertWord(1, "abate", "v", "to lessen", "", "", "reduce", "rise", "", "");
        WordDatabase.insertWord(2, "zeal", "n", "great energy", "", "", "passion", "apathy", "", "");
        WordViewModel model = new WordViewModel(settings);
        // With order 2, Z to A, zeal comes before abate.
        assertEquals("zeal", model.words.getValue().get(0).title);
        model.searchWords("energy");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Extended search is off, so "energy" finds nothing, though it appears in zeal's meaning.
        assertTrue(model.searchResults.getValue().isEmpty());
    }

    @Test
    public void themeOffersAnUpgradeToOtherUsers() throws Exception {
        Welcome welcome = welcome();
        logIn(0);
        Settings settings = openSettings(welcome);
        settings.themeOptionsLayout.performClick();
        // Item 1 is Dark. A free user gets an upgrade offer; its positive button opens goPro, and
        // the theme stays light.
        choose(1);
        androidx.appcompat.app.AlertDialog offer = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(goPro.class.getName(), started(settings));
        assertFalse(UserPrefs.getInstance(settings).isDarkTheme());
    }

    @Test
    public void premiumUserSwitchesToDarkTheme() throws Exception {
        welcome();
        logIn(30);
        Welcome welcome = welcome();
        // The premium flag is synced after the new main screen starts, so the test waits before
        // choosing the theme.
        waitFor(() -> UserPrefs.getInstance(welcome).isPremium());
        Settings premium = openSettings(welcome);
        premium.themeOptionsLayout.performClick();
        choose(1);
        assertTrue(UserPrefs.getInstance(premium).isDarkTheme());
        Intent restart = shadowOf(premium).getNextStartedActivity();
        assertEquals(Welcome.class.getName(), restart.getComponent().getClassName());
        // Flags are compared exactly: Welcome is restarted with CLEAR_TOP and NEW_TASK, and
        // nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        Robolectric.buildActivity(Welcome.class, restart).setup();
        assertEquals("Dark", Robolectric.buildActivity(Settings.class).setup().get().themeOptionText.getText().toString());
    }

    @Test
    public void reminderIsScheduledAtThePickedTimeAndPostsANotification() throws Exception {
        RevisionReminder reminder = Robolectric.buildActivity(RevisionReminder.class).setup().get();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) reminder.getSystemService(Context.ALARM_SERVICE));
        // Defaults: 08:00 PM, with the time row at alpha 0.4 while the reminder is off.
        assertEquals("08:00 PM", reminder.timerText.getText().toString());
        assertEquals(0.4f, reminder.timeLayout.getAlpha(), 0.001);

        reminder.reminderSwitch.setChecked(true);
        assertEquals(1f, reminder.timeLayout.getAlpha(), 0.001);
        // Turning the reminder on schedules one alarm. Picking a new time replaces it, so the
        // count stays 1.
        assertEquals(1, alarms.getScheduledAlarms().size());
        reminder.timeLayout.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("07:30 AM", reminder.timerText.getText().toString());

        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // Repeats daily, and the first trigger is after now even if 07:30 has already passed
        // today.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());

        // Firing the alarm posts a notification on an existing channel that opens Welcome.
        alarms.fireAlarm(alarm);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) reminder.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertNotNull(nm.getNotificationChannel(shown.getChannelId()));
        assertEquals(Welcome.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // Turning it off cancels the alarm. A new screen shows the switch off but keeps 07:30 AM.
        reminder.reminderSwitch.setChecked(false);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        RevisionReminder again = Robolectric.buildActivity(RevisionReminder.class).setup().get();
        assertFalse(again.reminderSwitch.isChecked());
        assertEquals("07:30 AM", again.timerText.getText().toString());
    }

    /**
     * data holds key/value pairs; an odd count would read past the end and throw.
     */
    static Notification push(String... data) throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < data.length; i += 2) intent.putExtra(data[i], data[i + 1]);
        // The notification is posted asynchronously, so the helper polls until one appears.
        Robolectric.buildService(MessagingService.class, intent).create().startCommand(0, 1);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertNotNull(nm.getNotificationChannel(shown.getChannelId()));
        return shown;
    }

    @Test
    public void pushMessageOpensTheScreenItNames() throws Exception {
        Notification shown = push("id", "7", "title", "Revise now", "body", "Ten words wait", "classname", "RevisionR");
        assertEquals("Revise now", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ten words wait", shown.extras.getString(Notification.EXTRA_TEXT));
        // The classname value RevisionR leads to RevisionReminder.
        assertEquals(RevisionReminder.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        Intent token = new Intent(FirebaseMessaging.class.getName()).setAction("com.google.firebase.messaging.NEW_TOKEN");
        // A new-token intent makes the service subscribe to the ver60 topic, which the wait
        // checks.
        Robolectric.buildService(MessagingService.class, token).create().startCommand(0, 2);
        waitFor(() -> FirebaseMessaging.getInstance(r7.g_2.d()).topics.contains("ver60"));
    }

    @Test
    public void pushLinkWinsOverClassAndPictureIsFetched() throws Exception {
        // When both are given, action_click wins over classname. The image at img_url is fetched
        // and shown in the big-picture style.
        Notification shown = push("title", "Sale", "body", "50% off", "classname", "Support",
                "action_click", base + "/premiumbenefits", "img_url", base + "/src/img/premium_banner.jpg");
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(base + "/premiumbenefits", open.getDataString());
        assertEquals(Notification.BigPictureStyle.class.getName(), shown.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));
    }
}
