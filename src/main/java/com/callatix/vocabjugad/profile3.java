/*
 * Shows the logged-in user's profile and offers logout. onCreate builds the profile.php and
 * logout.php URLs into static fields, shows a loading dialog the user cannot cancel, and queues a
 * request with the customer id and token. populateProfileFields fills the name, email, phone,
 * verification icons and premium status from the values stored in session.prefs. logoutuser relies
 * on logoutUrl having been built by onCreate.
 */
package com.callatix.vocabjugad;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.core.content.ContextCompat;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;


import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.TaggedWrapper;

import java.text.Format;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

import network.CallbackHandler;

import app.main.ResponseRouter;
import app.main.AppPrefs;
import app.main.UserPrefs;

import app.libraries.DispatchHandler;


import config.RemoteConfig;

public class profile3 extends AppCompatActivity {



    /**
     * Static, so the URLs built in onCreate are shared by every instance and outlive this screen.
     */
    public static String profileUrl="",logoutUrl="";
    public final String statusKey = "status";



    public TextView nameText, emailText, phoneText, premiumStatusText;
    public ImageView premiumStar;
    /**
     * logoutuser reassigns this field, so after a logout it no longer refers to the loading dialog
     * from onCreate.
     */
    public ProgressDialog progressDialog;
    public UserPrefs session;
    public LinearLayout premiumTillLayout;

    /**
     * Queues the logout request, then immediately opens Welcome and finishes without waiting for
     * the reply. The progress dialog cannot be cancelled by the user and is closed before the
     * screen finishes.
     */
    public void logoutuser(View view){
        // SHOW PROGRESSBAR
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Logging you Out...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        //ADD REQUEST
        JSONObject json = new JSONObject();
        try {

            // Same id and token body as the profile request. A JSONException is only printed and
            // the request is still queued.
            json.put("id", session.getCustId());
            json.put("token", session.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(logoutUrl, json,
                new DispatchHandler(this, 24), new CallbackHandler(this, 28));
        ResponseRouter.getInstance(this).addRequest(request);

        progressDialog.dismiss();
        startActivity(new Intent(getApplicationContext(), Welcome.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public final boolean onSupportNavigateUp() {

        // The up arrow takes the same path as the back button.
        onBackPressed();
        return true;
    }
    @Override
    public final void onBackPressed() {
        // super.onBackPressed finishes this activity first. Welcome is then started without
        // FLAG_ACTIVITY_CLEAR_TOP, so unlike logout this can stack a new Welcome.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Welcome.class));
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The session is needed before super.onCreate so the dark theme is set before the layout
        // inflates.
        session = UserPrefs.getInstance(this);
        AppPrefs appPrefs = AppPrefs.getInstance(this);
        if(session.isDarkTheme()) {
            setTheme(R.style.AppTheme_Dark);

        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile3);


        // Initialize Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar_general);
        toolbar.setTitle("Profile");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        RemoteConfig remoteConfig = RemoteConfig.getInstance();




        // init the urls
        profileUrl = StringHelpers.withBaseUrl(new StringBuilder(), "/profile.php");
        logoutUrl = StringHelpers.withBaseUrl(new StringBuilder(), "/logout.php");
        nameText = findViewById(R.id.tv_profile_name);
        emailText = findViewById(R.id.tv_profile_email);
        phoneText = findViewById(R.id.tv_profile_phone);
        premiumStatusText = findViewById(R.id.tv_profile_premium_text);
        premiumStar = findViewById(R.id.iv_profile_premiumSignStar);
        premiumTillLayout=findViewById(R.id.ll_premium_till_layout);
        // Stays hidden unless populateProfileFields finds a premium user.
        premiumTillLayout.setVisibility(View.GONE);

        // SHOW PROGRESSBAR
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading profile");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();


        // Request the profile
        JSONObject json = new JSONObject();
        try {

            json.put("id", session.getCustId());
            json.put("token", session.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The reply and the error go to a new ResponseRouter and a TaggedWrapper bound to this
        // activity, while the shared ResponseRouter instance queues the request.
        JsonObjectRequest request = new JsonObjectRequest(profileUrl, json,
                new ResponseRouter(this, 25), new TaggedWrapper(this,22));
        ResponseRouter.getInstance(this).addRequest(request);
    }

    /**
     * The literal "null" is the default for a missing key, so a stored value of "null" is treated
     * the same as no value and that view keeps its layout text.
     */
    public final void populateProfileFields() {

        if (!session.prefs.getString("name","null").equals("null")) {
            nameText.setText(session.prefs.getString("name","null"));
        }
        String email = session.prefs.getString("email","null");
        if (!email.equals("null")) {
            emailText.setText(email);
            // Only a flag equal to "2" tints the icon green; any other value, or none, leaves it
            // as it is.
            if (session.prefs.getString("email_verified","null").equals("2"))
            {
                ImageView emailVerifiedIcon = findViewById(R.id.profile_imgemail_ver);
                emailVerifiedIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.green_500));
            }

        }
        String phone = session.prefs.getString("phone","null");
        if (!phone.equals("null")) {
            // The stored phone is shown after a fixed +91 prefix.
            phoneText.setText("+91 " + phone);
            if (session.prefs.getString("phone_verified","null").equals("2"))
            {
                ImageView phoneVerifiedIcon= findViewById(R.id.profile_imgphone_ver);
                phoneVerifiedIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.green_500));
            }
        }

        if (session.isPremium()) {
            premiumStatusText.setText("Premium User");
            premiumStar.setColorFilter( ContextCompat.getColor(getApplicationContext(), R.color.golden_premium));
            TextView premiumTillDate = findViewById(R.id.tv_premium_till_date_text);


            // The expiry is scaled from seconds to milliseconds (a stored 90 becomes 90,000) and
            // shown in 12-hour form with AM/PM. No check against the current time is made here, so
            // a past expiry is still shown.
            Format formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
            String formatedDate = formatter.format(session.getPremiumTill()*1000L);
            premiumTillDate.setText(formatedDate);
            premiumTillLayout.setVisibility(View.VISIBLE);

        }
        else
        {
            premiumStatusText.setText("Standard User");
            // Standard users get the star hidden rather than tinted.
            premiumStar.setVisibility(View.GONE);

        }
    }
}
