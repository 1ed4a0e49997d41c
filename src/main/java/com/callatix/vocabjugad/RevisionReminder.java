/*
 * Shows and edits a revision reminder. It reads the saved hour, minute and on/off state from
 * preferences, shows the time in 12-hour form and dims the time row while the reminder is off.
 * Toggling the switch goes to SettingsToggleListener and tapping the row goes to ClickRouter, both
 * holding this activity, whose hour, minute, timerText and timeLayout fields are public.
 */
package com.callatix.vocabjugad;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.ClickRouter;

import java.text.SimpleDateFormat;
import java.util.Date;

import compat.LocaleUtils;

import app.main.UserPrefs;
import app.main.SettingsToggleListener;

public class RevisionReminder extends AppCompatActivity {

    public LinearLayout timeLayout;
    public TextView timerText;
    public Switch reminderSwitch;
    public int hour,minute;
    public UserPrefs session;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (UserPrefs.getInstance(this).isDarkTheme()) setTheme(R.style.AppTheme_Dark);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revision_reminder);

        Toolbar toolbar=( Toolbar)findViewById(R.id.toolbar); //setup custom toolbar
        toolbar.setTitle("Revision Reminder");
        setSupportActionBar(toolbar);

        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Show back link
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // A separate UserPrefs rather than the shared instance used for the theme check; hour,
        // min and reminderStatus are read from its prefs.
        session = new UserPrefs(this, 1);
        reminderSwitch = findViewById(R.id.timerSwitch);
        timeLayout = findViewById(R.id.ll_set_time);
        // With nothing saved, the reminder defaults to 20:00 and off.
        hour=session.prefs.getInt("hour",20);
        minute=session.prefs.getInt("min",0);
        timerText=findViewById(R.id.textview_timer);
        timerText.setText(formatTime(hour, minute));
        reminderSwitch.setChecked(session.prefs.getBoolean("reminderStatus",false));
        // A 0.4 alpha marks the time row as inactive while the reminder is off.
        if (! session.prefs.getBoolean("reminderStatus",false)) timeLayout.setAlpha(0.4f);


        reminderSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this,2));

        timeLayout.setOnClickListener(new ClickRouter(this,4));


    }

    //Format the time: convert from 24 hr to 12 hr format
    public final String formatTime(int hour,int minute) {
        String time=hour+":"+minute;
        String formattedTime = "";
        try
        {
            SimpleDateFormat sdf;
            // On API 24 (N) and later the locale comes from the configuration's locale list via
            // LocaleUtils.getFirst; earlier versions only have the single locale field.
            sdf = new SimpleDateFormat("HH:mm", Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleUtils.getFirst(getResources().getConfiguration().getLocales()) : getResources().getConfiguration().locale);
            Date parsedTime = sdf.parse(time);
            sdf.applyPattern("hh:mm a");
            formattedTime = sdf.format(parsedTime);
        }
        // Catch Exception
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return formattedTime;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public void  sendNotifnow(View view) {
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
