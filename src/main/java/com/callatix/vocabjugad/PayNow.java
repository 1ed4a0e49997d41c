/*
 * Checkout screen for a plan passed in through intent extras, showing its name, price,
 * struck-through original price and discount. Four online-payment rows and one Google Play row are
 * wired to PayNowClickListener, each with its own index. startCheckout posts the plan to the
 * pre-order endpoint. onPaymentSuccess, the Razorpay callback, posts the order and payment ids to
 * the post-order endpoint. The BillingClient whose connection starts in onCreate is the one
 * handlePurchase consumes purchases on. startCheckout and onPaymentSuccess show the non-cancelable
 * loadingDialog while their request is pending.
 */
package com.callatix.vocabjugad;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.billingclient.api.Purchase;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;
import com.google.android.gms.internal.measurement.m3_2;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import androidx.appcompat.app.AppCompatActivity;

import app.main.CheckoutCallbacks;
import app.main.PayNowClickListener;
import app.main.PayNowErrorListener;
import app.main.PaymentCallbacks;
import app.main.UserPrefs;
import app.main.ResponseRouter;
import app.main.AppPrefs;

import org.json.JSONException;
import org.json.JSONObject;

import billing.BillingClient;
import billing.BillingResult;
import billing.BillingResults;
import billing.ConsumeTask;


import app.libraries.DispatchHandler;


import config.RemoteConfigHelper;

import tasks.TimeoutTask;

public class PayNow extends AppCompatActivity implements PaymentResultListener {

    public PayNow activity;
    public UserPrefs session;
    public RemoteConfigHelper remoteConfig;

    public String planId;
    public String planPrice;
    public String planOriginalPrice;
    public static AlertDialog loadingDialog;

    public String rpayPreOrderUrl; //rpay orders urls
    public String rpayPostOrderUrl; // rpay orders urls
    public String postOrderUrl;
    public String paymentId=""; //razor pay payment id
    /**
     * Sent as order_id by onPaymentSuccess; if it is still null then, org.json drops the key
     * instead of sending a null value.
     */
    public String orderId; //razor pay order id
    public Checkout checkout;//razer pay checkout

    public BillingClient billingClient;
    /**
     * Consumes a Google Play purchase on the activity's billingClient and reports the outcome to
     * an m3_2 listener built from the activity and the purchase. A null purchase token is rejected
     * with IllegalArgumentException before anything is scheduled. If the client isn't ready, the
     * listener gets serviceDisconnected at once. Otherwise a ConsumeTask is passed to executeAsync
     * along with 30000 ms, a TimeoutTask and the client's worker handler.
     */
    public static void handlePurchase(final PayNow activity, Purchase downloadToken) {
        String purchaseToken = downloadToken.getPurchaseToken();
        if (purchaseToken == null) throw new IllegalArgumentException("Purchase token must be set");
        // The handler carries the purchase token, through its target field, to both ConsumeTask
        // and TimeoutTask.
        DispatchHandler handler=new DispatchHandler(null);
        handler.target=purchaseToken;
        final m3_2 listener = new m3_2(activity,downloadToken, 20);
        BillingClient client = activity.billingClient;
        if (!client.isReady()) {
            client.logger.u(com.bumptech.glide.c_2.E(2, 4, BillingResults.serviceDisconnected));
            listener.n(BillingResults.serviceDisconnected);
        }
        // Consume asynchronously; report an error result if the task could not be scheduled
        else if (client.executeAsync(new ConsumeTask(client, handler, listener, 1), 30000L,
                new TimeoutTask(client, listener, handler, 8,0), client.getWorkerHandler()) == null){
            // Any client.state other than 0 or 3 yields developerError, while 0 or 3 yields
            // serviceDisconnected; for example, state 2 gives developerError and state 3 gives
            // serviceDisconnected.
            BillingResult result = (client.state != 0 && client.state != 3)? BillingResults.developerError : BillingResults.serviceDisconnected;
            client.logger.u(com.bumptech.glide.c_2.E(25, 4, result));
            listener.n(result);
        }
    }

    /**
     * Builds a fresh Checkout keyed by the razorpay_key_id2 remote-config value, replacing any
     * earlier one in the field. It then posts id, token, pack_id and price to the pre-order URL
     * with the loading dialog up. CheckoutCallbacks receives the response and PayNowErrorListener
     * the error.
     */
    public final void startCheckout(){
        checkout=new Checkout();
        final String key=remoteConfig.getString("razorpay_key_id2");
        checkout.setKeyID(key);
        checkout.setImage(R.mipmap.ic_launcher);

        showProgressDialog();

        JSONObject postData=new JSONObject();
        try {
            postData.put("id", session.getCustId());
            postData.put("token", session.getToken());
            postData.put("pack_id", planId);
            postData.put("price", planPrice);
            
        } catch (JSONException e) {;
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest;
        jsonObjectRequest = new JsonObjectRequest(rpayPreOrderUrl, postData,
            new CheckoutCallbacks(this),
            new PayNowErrorListener(this,1));
        // Volley times out the first attempt after 5000 ms and allows up to 2 retries. Each retry
        // grows the timeout by a factor of 2 added to itself: 5000 + 5000×2 = 15000 ms, then 45000
        // ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 2.0f));
        ResponseRouter.getInstance(this).addRequest(jsonObjectRequest);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_now);

        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar_general); //setup custom toolbar
        toolbar.setTitle("Pay Now");
        setSupportActionBar(toolbar);

        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        activity=this;
        AppPrefs.getInstance(getApplicationContext());
        session = UserPrefs.getInstance(this);
        remoteConfig = RemoteConfigHelper.getInstance();
        // A missing extra leaves the value null; a TextView shows null as empty text, and the
        // offer label then falls back below.
        String planName=getIntent().getStringExtra("plan_name");
        planId=getIntent().getStringExtra("plan_id");
        planPrice=getIntent().getStringExtra("plan_price");
        planOriginalPrice=getIntent().getStringExtra("plan_price_original");
        rpayPreOrderUrl= StringHelpers.withBaseUrl(new StringBuilder(), "/rpaypreorder2.php");
        rpayPostOrderUrl= StringHelpers.withBaseUrl(new StringBuilder(), "/rpaypostorder2.php");
        postOrderUrl=StringHelpers.withBaseUrl(new StringBuilder(), "/postorder2.php");
        final TextView price = findViewById(R.id.product_name);
        price.setText(planName);
        final TextView amount = findViewById(R.id.tv_amount_rs);
        amount.setText(planPrice);
        final TextView amount2 = findViewById(R.id.tv_original_amount_rs);
        amount2.setText(planOriginalPrice);
        // The strike-through flag is OR'd into the existing paint flags so the others are kept.
        amount2.setPaintFlags(amount2.getPaintFlags() |Paint.STRIKE_THRU_TEXT_FLAG);
        final TextView offer = findViewById(R.id.offer);
        try {
            // The discount uses integer arithmetic. Price 199 and original 399 give 100*199/399 =
            // 49 (truncated), so 100 - 49 = 51 and the label reads "51 % OFF". A missing or
            // non-numeric price throws NumberFormatException and an original of 0 throws
            // ArithmeticException; both land on the fixed "50% Off" label.
            final long off2Show =  (100 -(100 * Long .parseLong(planPrice) /Long .parseLong(planOriginalPrice)));
            offer.setText(Long.toString(off2Show)+" % OFF");
        } catch(Exception e) {
            offer.setText("50% Off");
        }
        final RelativeLayout UPI = findViewById(R.id.upi_rp);
        UPI.setOnClickListener(new PayNowClickListener(this,0));
        final RelativeLayout DEBITCREDITCARD = findViewById(R.id.debit_credit_card_rp);
        DEBITCREDITCARD.setOnClickListener(new PayNowClickListener(this,1));
        final RelativeLayout NETBANKING = findViewById(R.id.net_banking_rp);
        NETBANKING.setOnClickListener(new PayNowClickListener(this,2));
        final RelativeLayout WALLETS = findViewById(R.id.wallets_rp);
        WALLETS.setOnClickListener(new PayNowClickListener(this,3));
        // With razorpay_enabled false, the four online rows are hidden and only the Google Play
        // row, which is never hidden here, remains.
        if (! remoteConfig.getBoolean("razorpay_enabled") ){
            UPI.setVisibility(View.GONE);DEBITCREDITCARD.setVisibility(View.GONE);NETBANKING.setVisibility(View.GONE);WALLETS.setVisibility(View.GONE);
        }
        final RelativeLayout GOOGLEPLAYSTORE = findViewById(R.id.google_play_store);
        GOOGLEPLAYSTORE.setOnClickListener(new PayNowClickListener(this,4));

        Checkout.preload(getApplicationContext()); // Razor pay payment process preload

        // The connection is started right away so the client can become ready before a purchase;
        // handlePurchase checks isReady and reports serviceDisconnected if it isn't.
        billingClient = new BillingClient(this, new PaymentCallbacks(this));
        billingClient.startConnection(new PaymentCallbacks(this));  // Establish connection to Google Play.
    }

    @Override
    public void onPaymentError(int code, String response) {
        final Toast toast;
        toast = Toast.makeText(activity, "Payment Failed!\n Please Retry\n In case money was deducted from account, It will be refunded.",0);
        toast.setGravity(17, 0, 0); toast.show();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentID) {
        this.paymentId=razorpayPaymentID;
        Toast toast = Toast.makeText(activity, "Please Wait...", 0); toast.setGravity(17, 0, 0); toast.show();
        showProgressDialog();
        JSONObject postData=new JSONObject();
        try {
            postData.put("order_id", this.orderId);
            postData.put("pay_id", this.paymentId);
            postData.put("id", session.getCustId());
            postData.put("token", session.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest;
        jsonObjectRequest = new JsonObjectRequest(rpayPostOrderUrl, postData,
            new PaymentCallbacks(this),
            new PaymentCallbacks(this));
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 2.0f));
        ResponseRouter.getInstance(this).addRequest(jsonObjectRequest);
    }

    /**
     * Progress dialog for confirm order method
     */
    public final void showProgressDialog() {
        // Skipped once the activity is finishing, since a dialog needs a live window. Otherwise a
        // new non-cancelable dialog replaces the static loadingDialog reference.
        if(!isFinishing()) {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setView(R.layout.progress_dialog);
            loadingDialog = builder.create();
            loadingDialog.show();
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
