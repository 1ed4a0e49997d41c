/*
 * Builds the app's main screen. onCreate applies the saved theme, loads Remote Config defaults
 * from an XML resource and starts a fetch whose completion reaches ForceUpdateCallback. It wires
 * the navigation drawer, its toolbar toggle and a tabbed ViewPager2, and adjusts drawer items from
 * the login, premium and word-count state. It also shows a no-internet snackbar, registers a
 * network callback that onDestroy releases, and for logged-in users queues a request to
 * /uinit.php. The options menu handles settings and a premium-only upload of saved word ids to
 * /cloudupload.php. The static fields speechHelper, progressDialog and viewPager are reassigned
 * whenever an instance is created or used.
 */
package com.callatix.vocabjugad;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.x_2;
import androidx.recyclerview.widget.z0_2;
import androidx.viewpager2.widget.ViewPager2;

import c8.i_2;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdView;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.callbacks.c_2;
import app.callbacks.h_2;
import androidx.appcompat.app.AppCompatActivity;

import i7.m_2;
import i7.n_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import m2.NetworkWatcher;

import net.sqlcipher.DatabaseUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.main.AppPrefs;
import app.main.BookmarkUploadCallback;
import app.main.FirebaseDispatcher;
import app.main.ForceUpdateCallback;
import app.main.NavClickListener;
import app.main.ResponseRouter;
import app.main.TabPagerAdapter;
import app.main.UserPrefs;
import app.main.WelcomeDialogClickListener;
import app.main.WelcomeMarker;
import app.main.WordDatabase;

import u8.a_2;
import u8.b_2;

public class Welcome extends AppCompatActivity implements WelcomeMarker {
    /**
     * Static, so each onCreate replaces it, and onDestroy stops and shuts down the TextToSpeech
     * held in its field c.
     */
    public static m3_2 speechHelper;
    /**
     * Request code for the notification permission prompt; onRequestPermissionsResult acts only on
     * results that carry this code.
     */
    public static final Integer permissionRequestCode = 112;
    public AppPrefs preferences;
    public b_2 remoteConfig;
    public WordDatabase database;
    public Welcome activity;
    public TextView statusText;
    public DrawerLayout drawerLayout;
    public Snackbar snackbar;
    public UserPrefs session;
    public CoordinatorLayout coordinatorLayout;
    /**
     * Static upload progress dialog, created anew for each upload from the options menu; it is not
     * cancelable, so it stays until code dismisses it.
     */
    public static AlertDialog progressDialog;
    /**
     * Static reference to the tab pager, reassigned on every onCreate.
     */
    public static ViewPager2 viewPager;
    public AdView adView;
    public boolean isPremium = false;

    /**
     * The same final instance is passed to requestNetwork in onCreate and to
     * unregisterNetworkCallback in onDestroy, which must match for the release to work.
     */
    public final NetworkWatcher networkCallback = new NetworkWatcher(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        i_2 directExecutor = i_2.INSTANCE;
        session = UserPrefs.getInstance(getApplicationContext());
        // setTheme runs before super.onCreate and setContentView so that the layout inflates with
        // the dark theme.
        if (session.isDarkTheme()) {
            setTheme(R.style.AppTheme_Dark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        preferences = AppPrefs.getInstance(getApplicationContext());
        // A new helper on every creation replaces the static one left by any earlier instance.
        speechHelper = new m3_2(getApplicationContext(), 21);
        activity = this;
        database = WordDatabase.getInstance(this);
        isPremium = session.isPremium();
        FirebaseAnalytics.getInstance(this);

        remoteConfig = b_2.c();

        // Remote Config settings: minimum fetch interval of one hour
        x_2 settingsBuilder = new x_2();
        // 3600 seconds, the one-hour minimum gap between fetches.
        settingsBuilder.b = 3600L;
        x_2 configSettings = new x_2(settingsBuilder);
        // The settings are applied on remoteConfig's executor c, and onCreate does not wait for
        // the returned task.
        Tasks.call(remoteConfig.c, new r8.i_2(1, remoteConfig, configSettings));

        // Remote Config defaults are read from res/xml/remote_config_defaults
        Context context = remoteConfig.a;
        // Holds key to value pairs from the defaults XML. It stays empty if the resources are
        // missing or parsing fails, and an empty map still yields a defaults container below.
        HashMap defaults = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Each TEXT event is stored as key or value according to the enclosing tag, and
                // the end of an entry commits the pair; for example
                // <entry><key>k</key><value>v</value></entry> maps k to v.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing its key or value is logged and dropped, and a
                            // repeated key overwrites the earlier value. Both are then cleared so
                            // nothing carries into the next entry.
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // The tag is cleared at every end tag, so text between elements is never
                        // taken as a key or value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Stays null when the map cannot be turned into JSON; in that case the check below passes
        // no defaults to remoteConfig.
        v8.e_2 defaultsContainer = null;
        try {
            new JSONObject();
            defaultsContainer = new v8.e_2(new JSONObject(defaults), v8.e_2.g, new JSONArray(), new JSONObject(), 0L);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
        }
        if (defaultsContainer != null) {
            // This returns a task, and the rest of onCreate runs without waiting for the defaults
            // to be stored.
            remoteConfig.f.d(defaultsContainer).onSuccessTask(directExecutor, new FirebaseDispatcher(22));
        }

        //------------------- Navigation Drawer ------------------------------------
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.cordiLayout_cdt);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Registered as a drawer listener so later opens and closes update it; the steps below set
        // its starting state by hand.
        h_2 toggle = new h_2(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(toggle);
        // sync the toggle indicator with the state of the start drawer
        DrawerLayout toggleDrawer = toggle.b;
        // Puts the indicator fully open (1) or closed (0), matching whether the start drawer is
        // open at this moment.
        if (toggleDrawer.isDrawerOpen(Gravity.START)) {
            toggle.e(1.0F);
        } else {
            toggle.e(0.0F);
        }
        // The content description is chosen from the same drawer state as the indicator position.
        int descriptionRes = toggleDrawer.isDrawerOpen(Gravity.START) ? toggle.e : toggle.d;
        c_2 delegate = toggle.a;
        // Setting toggle.f after the warning stops a later run of this check on the same toggle
        // from logging it again.
        if (!toggle.f && !delegate.e()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        delegate.i(toggle.c, descriptionRes);

        adView = (AdView) findViewById(R.id.adViewBanner);
        statusText = (TextView) findViewById(R.id.textView_cdt);
        statusText.setVisibility(View.GONE);
        /*------Swish  Tab Layout     */
        viewPager = (ViewPager2) findViewById(R.id.viewPager2);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle());
        // The adapter must be set before the mediator is attached below, because attaching throws
        // IllegalStateException when the pager has no adapter.
        viewPager.setAdapter(pagerAdapter);
        // Opens on the second page (index 1) without a scroll animation.
        viewPager.setCurrentItem(1, false);
        /*Set Tabs from Tablayout instance with two parameters from ids tabLayout and viewPager,
         it will be the link for tab and slider operation */
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        n_2 mediator = new n_2(
                tabLayout,
                viewPager,
                new FirebaseDispatcher(0)
        );
        // attach the mediator to the tab layout and the pager
        if (mediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // Throws if the pager has no adapter yet. Otherwise d keeps that adapter, and the data
        // observer is registered on it below.
        if ((mediator.d = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.e = true;
        i7.l_2 pageChangeCallback = new i7.l_2(tabLayout);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        m_2 tabSelectedListener = new m_2(viewPager, true);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        z0_2 adapterObserver = new z0_2(mediator, 1);
        mediator.d.registerAdapterDataObserver(adapterObserver);
        mediator.a();
        // Moves the tab indicator to the pager's current item, index 1 from setCurrentItem above,
        // so the tabs start in step with the page.
        tabLayout.setScrollPosition(
                viewPager.getCurrentItem(),
                0f,
                true,
                true
        );
        /*--------------------------*/
        navigationView.setNavigationItemSelectedListener(new ResponseRouter(this, 23));
        /*To get the header view into Drawer menu and get its TextView of title and subtitle*/
        final Menu menu = navigationView.getMenu();//get menu from Nav
        boolean isLoggedIn = session.isLoggedIn();
        // The header is the navigation view's first header view. If no name is stored, the title reads
        // "Welcome null".
        if (isLoggedIn) {//if use is logged in we need to change Header Views
            // 0-index header
            View headerView = navigationView.getHeaderView(0);
            TextView tv_navView_header_title = (TextView) headerView.findViewById(R.id.tv_navView_header_title);
            TextView tv_navView_header_subtitle = (TextView) headerView.findViewById(R.id.tv_navView_header_subtitle);
            tv_navView_header_title.setText("Welcome " + session.prefs.getString("name", "null"));
            MenuItem order_menu = menu.findItem(R.id.nav_my_orders);
            order_menu.setVisible(true);
            headerView.setOnClickListener(new NavClickListener(this, 0));
        } else {
            View headerView = navigationView.getHeaderView(0);
            headerView.setOnClickListener(new NavClickListener(this, 1));
        }
        // Premium users are checked against max_words_p and others against max_words. When the
        // wordstable row count is below that threshold, the nav_dbbuild item shows an error image;
        // with a threshold of 5000, 4200 rows show the image and 5000 rows do not.
        if (!isPremium) {
            if (DatabaseUtils.queryNumEntries(WordDatabase.db, "wordstable") < remoteConfig.d("max_words")) {
                menu.findItem(R.id.nav_dbbuild).setActionView(R.layout.menu_error_image);
            }
        } else {
            if (DatabaseUtils.queryNumEntries(WordDatabase.db, "wordstable") < remoteConfig.d("max_words_p")) {
                menu.findItem(R.id.nav_dbbuild).setActionView(R.layout.menu_error_image);
            }
        }
        // The outer catch keeps any failure here, such as a missing menu item, from stopping
        // onCreate.
        try {
            MenuItem item = menu.findItem(R.id.nav_BuildVersion);
            StringBuilder version = new StringBuilder();
            version.append("Version Build 11");
            // Stays -1 if the package lookup fails, which gives the title "Version Build 11-1"; a
            // version code of 7 gives "Version Build 117".
            int versionCode = -1;
            try {
                versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            version.append(versionCode);
            item.setTitle(version.toString());
            // Disabled so the item shows the version text but cannot be selected.
            item.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network or no internet capability all count as
        // offline.
        boolean isConnected = false;
        if (cm != null) {
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                isConnected = true;
            }
        }
        if (!isConnected) {
            // LENGTH_INDEFINITE keeps the snackbar shown until it is dismissed; it is kept in the
            // snackbar field so other code can reach it.
            snackbar = Snackbar.make(
                    coordinatorLayout, "NO INTERNET CONNECTION \nImages Can not be Loaded!",
                    Snackbar.LENGTH_INDEFINITE);
            snackbar.getView().setBackgroundColor(Color.parseColor("#CD5C5C"));
            snackbar.show();
        }

        // Asks for a network with internet over Wi-Fi or cellular. networkCallback gets its
        // changes until onDestroy unregisters it.
        NetworkRequest networkRequest = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build();

        ConnectivityManager connectivityManager =
                (ConnectivityManager)getSystemService(ConnectivityManager.class);
        connectivityManager.requestNetwork(networkRequest, networkCallback);

        //---------------Fetching Bookmarks Part in background if any Saved Bookmarks ---------------
        if (session.isLoggedIn() ) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", session.getCustId());
                object.put("token", session.getToken());
            }catch (JSONException e){
                e.printStackTrace();
            }
            String initUrl = StringHelpers.withBaseUrl(new StringBuilder(), "/uinit.php");
            // In the order JsonObjectRequest takes them, TaggedWrapper is the response listener
            // and BookmarkUploadCallback the error listener.
            JsonObjectRequest request = new JsonObjectRequest(
                    initUrl, object,
                    new app.callbacks.TaggedWrapper(this, 20),
                    new BookmarkUploadCallback(this)
            );
            // Queued on the instance returned by ResponseRouter.getInstance; Volley sends it
            // asynchronously, so onCreate goes on at once.
            ResponseRouter.getInstance(this).addRequest(request);
        }

        // fetch and activate the Remote Config values
        v8.h_2 fetchHandler = remoteConfig.g;
        // Reads the stored minimum fetch interval and falls back to the default in v8.h_2 when
        // none is saved.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", v8.h_2.i);
        // The handler's headers are copied first, so adding the fetch-type header leaves its own
        // map unchanged.
        HashMap headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task fetchTask = fetchHandler.e.b()
                .continueWithTask(fetchHandler.c, new j4.h_2(fetchHandler, minimumFetchInterval, headers))
                .onSuccessTask(directExecutor, new FirebaseDispatcher(23));
        // After a successful fetch the a_2 step runs on remoteConfig's executor.
        // ForceUpdateCallback then runs on success or failure; because the activity is passed in,
        // the listener is removed when the activity stops.
        fetchTask.onSuccessTask(remoteConfig.c, new a_2(remoteConfig))
                .addOnCompleteListener(this, new ForceUpdateCallback(this));

        // The prompt appears only if push_notification_request_denied is unset,
        // is_push_notification_request_on_welcome is true and the permission is not yet granted.
        // The answer comes back in onRequestPermissionsResult with permissionRequestCode.
        if (!AppPrefs.prefs.getBoolean("push_notification_request_denied", false)
                && remoteConfig.a("is_push_notification_request_on_welcome")
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, permissionRequestCode);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        menu.findItem(R.id.action_search).setVisible(false);
        //here am just trying to remove menu option of Upload
        menu.findItem(R.id.menu_item_cloud_upload).setVisible(false);
        menu.findItem(R.id.menu_item_cloud_download).setVisible(false);
        // Returning true is required for the inflated menu to be displayed.
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the callback that onCreate registered; without this it would stay registered
        // after the activity is gone.
        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        TextToSpeech textToSpeech = (TextToSpeech) speechHelper.c;
        // The TextToSpeech is stopped and then shut down to free its engine; a null value means
        // there is nothing to release.
        if (textToSpeech != null) {
            textToSpeech.stop();
            ((TextToSpeech) speechHelper.c).shutdown();
        }
    }

    /**
     * Handles the clicks on the options menu items.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.menu_item_settings) {
            Intent destSett = new Intent(getApplicationContext(), Settings.class);
            startActivity(destSett);

        } else if (id == R.id.menu_item_cloud_upload) {
            // Upload needs both login and premium. Logged-in free users get an upgrade dialog, and
            // logged-out users get a login, register or cancel dialog.
            if (session.isLoggedIn()) {
                if (isPremium) {
                    //start uploading bookmarks
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setCancelable(false);
                    builder.setView(R.layout.progress_dialog);
                    builder.setTitle("Uploading Bookmarks...");
                    // Kept in the static field so it can be reached outside this method after the
                    // request is queued.
                    progressDialog = builder.create();
                    progressDialog.show();
                    // If the list is empty, the dialog is dismissed at once and a centered toast
                    // is shown instead of sending a request.
                    ArrayList uploadWords = WordDatabase.getActiveWordIds();

                    if (uploadWords.size() > 0) {
                        //prepare upload request for bookmarks
                        String url = StringHelpers.withBaseUrl(new StringBuilder(), "/cloudupload.php");
                        JSONObject object = new JSONObject();
                        try {
                            object.put("id", session.getCustId());
                            object.put("token", session.getToken());
                            // Sends the customer id, the token and the saved word ids as a JSON
                            // array; a JSONException is only printed.
                            object.put("bookmarks",new JSONArray(uploadWords));
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        // BookmarkUploadCallback is the response listener and ForceUpdateCallback
                        // the error listener, in the order JsonObjectRequest takes them.
                        JsonObjectRequest request = new JsonObjectRequest(
                                url, object,
                                new BookmarkUploadCallback(this),
                                new ForceUpdateCallback(this)

                        );
                        ResponseRouter.getInstance(this).addRequest(request);
                    } else {
                        progressDialog.dismiss();
                        Toast toast = Toast.makeText(activity, "You have not saved Anything Yet!", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Premium Acccount");
                    builder.setMessage("This feature is enabled only for premium account. Do you want to upgrade?");
                    // Each button gets its own WelcomeDialogClickListener mode: 1 and 2 here, and
                    // 3 to 5 in the login dialog below.
                    builder.setPositiveButton("YES", new WelcomeDialogClickListener(this, 1));
                    builder.setNegativeButton("NO", new WelcomeDialogClickListener(this, 2));
                    builder.create().show();
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Please Login/Register");
                builder.setMessage("This is a Account Specific feature. Please Login / Register to continue.");
                builder.setPositiveButton("LOGIN", new WelcomeDialogClickListener(this, 3));
                builder.setNegativeButton("REGISTER", new WelcomeDialogClickListener(this, 4));
                builder.setNeutralButton("CANCEL", new WelcomeDialogClickListener(this, 5));
                builder.create().show();
            }

        } else if (id == R.id.menu_item_cloud_download) {
            Toast.makeText(this, "downloadedfrom server", Toast.LENGTH_SHORT).show();
        }
        // Every branch falls through to here, so the value returned comes from the base class.
        return super.onOptionsItemSelected(item);
    }

    /**
     * After the notification permission request the app does not ask again.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code reach only the base class.
        if (requestCode == permissionRequestCode) {
            // Both branches store the same flag and commit it, so from then on the check in
            // onCreate skips the prompt.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppPrefs.editor.putBoolean("push_notification_request_denied", true);
                AppPrefs.editor.commit();
            } else {
                AppPrefs.editor.putBoolean("push_notification_request_denied", true);
                AppPrefs.editor.commit();
            }
        }
    }

    @Override
    public final void onRestart() {
        // Only delegates to the base class; nothing is reloaded when the activity comes back.
        super.onRestart();
    }

}
