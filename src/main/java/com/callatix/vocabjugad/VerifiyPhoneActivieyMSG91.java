/*
 * Second step of a phone sign-in. It takes the phone number and password from the intent, tells
 * the user a 6-digit code was sent, starts a 60-second DispatchCountdown and routes the verify
 * button to ClickRouter. login posts the phone number and password to the login endpoint with the
 * progress dialog up, with OtpVerifyCallback index 1 handling the response and index 0 the error.
 * authUrl is static, so it holds the value set by the latest onCreate of any instance.
 */
package com.callatix.vocabjugad;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;
import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.ClickRouter;

import org.json.JSONException;
import org.json.JSONObject;

import app.main.OtpVerifyCallback;
import app.main.UserPrefs;
import app.main.ResponseRouter;

import app.quiz.ui.DispatchCountdown;


import config.RemoteConfigHelper;

public class VerifiyPhoneActivieyMSG91 extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public EditText codeInput;
    public String phoneNumber,password;
    public String loginUrl;
    public static String authUrl;
    public String resendOtpUrl;
    public UserPrefs session;
    public TextView otpTimerText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);

        FirebaseAuth.getInstance();
        RemoteConfigHelper.getInstance();
        session = UserPrefs.getInstance(this);

        final ProgressBar progressBar = findViewById(R.id.progressbar);
        codeInput = findViewById(R.id.editTextCode);
        phoneNumber = getIntent().getStringExtra("phonenumber");
        password=getIntent().getStringExtra("password");

        authUrl= StringHelpers.withBaseUrl(new StringBuilder(), "/authm.php");
        loginUrl= StringHelpers.withBaseUrl(new StringBuilder(), "/login.php");
        resendOtpUrl= StringHelpers.withBaseUrl(new StringBuilder(), "/resendOTP.php");

        TextView sentNotice = findViewById(R.id.tv_verify_phone_para);
        // If the phonenumber extra is missing, phoneNumber is null and the notice ends with the
        // text "null".
        sentNotice.setText("A 6 digit Mobile verification code has been sent on " + phoneNumber);

        otpTimerText=findViewById(R.id.act_ver_phone_otpresenttimer_tv);
        // The countdown runs for 1000 × 60 = 60000 ms.
        new DispatchCountdown(this, 1000 * 60, 2).start();

        //buttonVerify Handler
        View verifyButton = findViewById(R.id.buttonSignIn);
        verifyButton.setOnClickListener(new ClickRouter(this,6));
    }


     //Log in to app method
    public static void login(final VerifiyPhoneActivieyMSG91 activity) {
        activity.showProgressDialog();
        JSONObject postData=new JSONObject();
        try {
            // The phone number is sent under the email key.
            postData.put("email",activity.phoneNumber);
            postData.put("password",activity.password);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest;
        jsonObjectRequest = new JsonObjectRequest(activity.loginUrl, postData,
            new OtpVerifyCallback(activity,1),
            new OtpVerifyCallback(activity,0));
        ResponseRouter.getInstance(activity).addRequest(jsonObjectRequest);
    }


    public final void showProgressDialog() {
        // Each call builds a new non-cancelable dialog and replaces the field, so only the latest
        // one is reachable through progressDialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Verifying phone number.. Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
