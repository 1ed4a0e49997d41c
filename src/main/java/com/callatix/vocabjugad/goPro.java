/*
 * Shows the premium plans screen. Each plan's price comes from RemoteConfig, and each buy button
 * opens PayNow with that plan's details, or shows a login/register dialog to a user who is not
 * logged in. onCreate assigns session, remoteConfig and activity, which the buy handlers and the
 * dialog read, so those handlers need onCreate to have run. For a premium user it shows the expiry
 * line and hides the why-ads panel. It also sends a JSON body with the customer id and token to
 * the uinit.php path through the shared ResponseRouter instance.
 */
package com.callatix.vocabjugad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.PostedTask;
import androidx.cardview.widget.CardView;

import com.android.volley.toolbox.JsonObjectRequest;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import androidx.appcompat.app.AppCompatActivity;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import network.CallbackHandler;

import app.main.ResponseRouter;
import app.main.GoProLinkListener;
import app.main.LoginRegisterDialogListener;
import app.main.AppPrefs;
import app.main.UserPrefs;

import app.libraries.DispatchHandler;


import config.RemoteConfig;

public class goPro extends AppCompatActivity {
    public CardView oneMonthCard;
    public TextView premiumTillText;
    public RelativeLayout whyAdsLayout,premiumExplainLayout;
    /**
     * Read for the login check, the theme, premium state, the expiry and the credentials. It is
     * assigned at the very start of onCreate.
     */
    public UserPrefs session;
    /**
     * Refers to this same activity once onCreate sets it, and showLoginRequiredDialog uses it as
     * the dialog's context.
     */
    public goPro activity;
    /**
     * Supplies plan ids and prices by key. The price labels and the buy handlers read the same
     * keys, so the price shown and the plan_price passed to PayNow come from one value.
     */
    public RemoteConfig remoteConfig;
    /**
     * Click handler for the monthly plan. plan_id comes from the goPro_monthly_v4 key, and the two
     * prices come from goPro_monthly_price and goPro_monthly_price_original.
     */
    public void buyNow_one_month(View view) {

        // A logged-out user never reaches PayNow; the dialog offers login, register or cancel
        // instead.
        if(session.isLoggedIn()){
            Intent it=new Intent(this, PayNow.class);
            it.putExtra("plan_name", "One Month Premium ( 30 Days)");
            it.putExtra("plan_id", remoteConfig.getString("goPro_monthly_v4"));
            it.putExtra("plan_price", remoteConfig.getString("goPro_monthly_price"));
            it.putExtra("plan_price_original", remoteConfig.getString("goPro_monthly_price_original"));
            startActivity(it);
        }else{
            showLoginRequiredDialog();
        }
    }

    /**
     * Same flow as the monthly handler, using the weekly config keys and a fixed 7-day plan name.
     */
    public void buyNow_one_week(View view) {

        if(session.isLoggedIn()){
            Intent it=new Intent(this, PayNow.class);
            it.putExtra("plan_name", "One Week Premium ( 7 Days)");
            it.putExtra("plan_id", remoteConfig.getString("goPro_weekly_v4"));
            it.putExtra("plan_price", remoteConfig.getString("goPro_weekly_price"));
            it.putExtra("plan_price_original", remoteConfig.getString("goPro_weekly_price_original"));
            startActivity(it);
        }else{
            showLoginRequiredDialog();
        }
    }

    /**
     * Same flow again, using the yearly config keys.
     */
    public void buyNow_one_year(View view) {
        if(session.isLoggedIn()){
            Intent it=new Intent(this, PayNow.class);
            it.putExtra("plan_name", "One year Premium (12 months)");
            it.putExtra("plan_id", remoteConfig.getString("goPro_yearly_v4"));
            it.putExtra("plan_price", remoteConfig.getString("goPro_yearly_price"));
            it.putExtra("plan_price_original", remoteConfig.getString("goPro_yearly_price_original"));
            startActivity(it);
        }else{
            showLoginRequiredDialog();
        }

    }

    /**
     * These lifecycle overrides only delegate to the superclass, and because they are final a
     * subclass cannot change them.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    @Override
    public final boolean onSupportNavigateUp() {

        // The toolbar up arrow goes through onBackPressed so both ways out leave to Welcome;
        // returning true marks the event handled.
        onBackPressed();
        return true;
    }
    @Override
    public final void onPause() {
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
    }
    @Override
    public final void onBackPressed() {
        this.finish();
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing Welcome in the task
        // instead of stacking a second copy, and super.onBackPressed still runs afterwards.
        startActivity(new Intent(getApplicationContext(),Welcome.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The session is read before super.onCreate so the dark theme can be set before the layout
        // is inflated.
        session = UserPrefs.getInstance(this);
        if(session.isDarkTheme()) {
            setTheme(R.style.AppTheme_Dark);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_pro);
        Toolbar toolbar = findViewById(R.id.toolbar_general);
        toolbar.setTitle("go Premium");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
                activity=this;
                remoteConfig = RemoteConfig.getInstance();
                AppPrefs prefs = AppPrefs.getInstance(getApplicationContext());
                premiumTillText = findViewById(R.id.goPro_tv_premiumAvailableTill);
                // Hidden by default, and made visible below only for premium users.
                premiumTillText.setVisibility(View.GONE);
                whyAdsLayout = findViewById(R.id.goPro_rl_whyads);
        premiumExplainLayout = findViewById(R.id.rl_premiumExplain);
                Button b1 = findViewById(R.id.act_goPro_btn_buy_oneWeek);
                Button b2 = findViewById(R.id.act_goPro_btn_buy_oneMonth);

                Button b3 = findViewById(R.id.act_goPro_btn_buy_oneYear);

                oneMonthCard = findViewById(R.id.act_goPro_card_one_month_pay);
                final LinearLayout premiumBoard = findViewById(R.id.act_goPro_ll_premium_board);
                final HorizontalScrollView scrollView = findViewById(R.id.act_goPro_HzSrollView);
                // View.post defers the task until the scroll view is attached and this method has
                // returned.
                scrollView.post(new PostedTask(17, this, scrollView));

                // For a premium user the expiry line takes the place of the why-ads panel.
                // showPremiumExpiry sets its text only while the stored expiry is still in the
                // future.
                if (session.isPremium()) {
                    if (session.isPremium()) {
                        premiumTillText.setVisibility(View.VISIBLE);
                        whyAdsLayout.setVisibility(View.GONE);
                    }
                    showPremiumExpiry();
                }

                TextView one_week_price = findViewById(R.id.act_gopro_tv_oneWeek_price);
                TextView one_month_price = findViewById(R.id.act_gopro_tv_oneMonth_price);
                TextView one_year_price = findViewById(R.id.act_gopro_tv_oneYear_price);

        one_week_price.setText(remoteConfig.getString("goPro_weekly_price"));
        one_month_price.setText(remoteConfig.getString("goPro_monthly_price"));
        one_year_price.setText(remoteConfig.getString("goPro_yearly_price"));

                // Both panels use GoProLinkListener, told apart by the second argument, 0 or 1.
                whyAdsLayout.setOnClickListener(new GoProLinkListener(this,0));
        premiumExplainLayout.setOnClickListener(new GoProLinkListener(this,1));

                // A JSONException is only printed, so the request still goes out with whichever
                // fields were put.
                JSONObject json = new JSONObject();
                try {
                    json.put("id", session.getCustId());
                    json.put("token", session.getToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

        // The reply and the error go to the DispatchHandler and CallbackHandler bound to this
        // activity.
        String uinit_url = StringHelpers.withBaseUrl(new StringBuilder(), "/uinit.php");
        JsonObjectRequest request = new JsonObjectRequest(uinit_url, json,
                new DispatchHandler(this, 23),new CallbackHandler(this, 27));
                ResponseRouter.getInstance(this).addRequest(request);
            }

    /**
     * Needs onCreate to have set activity. Each button gets its own LoginRegisterDialogListener:
     * index 0 for LOGIN, 1 for REGISTER and 2 for CANCEL.
     */
    public final void showLoginRequiredDialog(){

        final AlertDialog.Builder builder=new AlertDialog.Builder(activity);

        // Setting Dialog Title
        builder.setTitle("Please Login/Register");

        // Setting Dialog Message
        builder.setMessage("Please Login / Register to continue..");

        // Setting Positive Button
        builder.setPositiveButton("LOGIN", new LoginRegisterDialogListener(this,0));
        builder.setNegativeButton("REGISTER", new LoginRegisterDialogListener(this,1));
builder.setNeutralButton("CANCEL", new LoginRegisterDialogListener(this,2));
        // Showing Alert Message
        builder.create().show();
    }
    public final void showPremiumExpiry() {
        Date now = new Date();
        long millis = now.getTime();

        // getPremiumTill is treated as seconds and scaled to milliseconds to compare with the
        // clock. For example, a stored 90 becomes 90,000 ms, so at a current time of 50,000 ms the
        // text is set. Once the expiry has passed, the text is left as it is.
        long premiumTillMiles=session.getPremiumTill()*1000L ;
        if (millis<premiumTillMiles){
            // SimpleDateFormat accepts the Long as epoch milliseconds and formats it in the device
            // time zone.
            Format formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm a");
            String formatedDate = formatter.format(premiumTillMiles);

            String premiumText="You have an active Premium membership until "+formatedDate+"\n"+ " You can still add more days using the above one-time purchases!";
            premiumTillText.setText(premiumText);
        }
    }
    /**
     * Opens SupportPage without finishing, so this screen stays in the back stack.
     */
    public void gotoSupportPage(View v){
        startActivity(new Intent(getApplicationContext(), SupportPage.class));
    }

}
