/*
 * Settings screen showing the current word arrangement, theme, serial-number and extended-search
 * choices, each read from AppPrefs or UserPrefs. The two rows go to SettingsClickListener and the
 * two switches to SettingsToggleListener, each by index. Leaving by back or by the toolbar's up
 * button finishes this screen and brings Welcome forward.
 */
package com.callatix.vocabjugad;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.main.SettingsClickListener;
import app.main.SettingsToggleListener;
import app.main.AppPrefs;
import app.main.UserPrefs;

public class Settings extends AppCompatActivity {

    public Settings activity;
    public UserPrefs session;
    public AppPrefs appConfig;
    public SwitchCompat showSerialNoSwitch;
    public String[] listingMethods;
    public String[] themeOptions;
    public TextView listingMethodsText,themeOptionText;
    public Switch extendedSearchSwitch;
    public LinearLayout arrangeWordsLayout,themeOptionsLayout;

    @Override
    public final void onBackPressed() {
        final Intent intent;
        finish();
        intent=new Intent(getApplicationContext(),Welcome.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        session = UserPrefs.getInstance(this); //pref instance
        // The theme has to be set before super.onCreate so the layout inflates with it.
        if (session.isDarkTheme()) setTheme(R.style.AppTheme_Dark);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        activity=this;

        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar_general); //setup custom toolbar
        toolbar.setTitle("Settings");
        setSupportActionBar(toolbar);

        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true); // Show back link
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Obtained before the AppPrefs.prefs reads below; keep it ahead of them.
        appConfig = AppPrefs.getInstance(getApplicationContext()); //prefrence instance
        listingMethods = getResources().getStringArray(R.array.listing_methods);
        themeOptions = getResources().getStringArray(R.array.theme_options);

        arrangeWordsLayout =(LinearLayout)findViewById(R.id.ll_arrange_words);
        themeOptionsLayout = (LinearLayout)findViewById(R.id.ll_settings_themeOptions);
        listingMethodsText=findViewById(R.id.tv_settings_listing_methods);
        themeOptionText=findViewById(R.id.tv_settings_themeOptions);
        extendedSearchSwitch=(Switch)findViewById(R.id.switch_settings_extendedSearch);
        showSerialNoSwitch=(SwitchCompat) findViewById(R.id.switch_settings_showSerialNo);
        // The stored words_arrangement value is used directly as an index into listing_methods, so
        // it must stay within that array's bounds; 0 is used when nothing is stored.
        listingMethodsText.setText(listingMethods[AppPrefs.prefs.getInt("words_arrangement",0)]);
        // themeOptions[1] is shown for the dark theme and [0] otherwise, so the array's order must
        // match.
        if (session.isDarkTheme()) themeOptionText.setText(themeOptions[1]); else themeOptionText.setText(themeOptions[0]);
        showSerialNoSwitch.setChecked(AppPrefs.isSerialNumberEnabled());
        // Extended search counts as on until the user turns it off.
        extendedSearchSwitch.setChecked(AppPrefs.prefs.getBoolean("extendedSearch",true));

        arrangeWordsLayout.setOnClickListener(new SettingsClickListener(this,0));
        themeOptionsLayout.setOnClickListener(new SettingsClickListener(this,1));
        showSerialNoSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this,0));
        extendedSearchSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this,1));
    }
    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
