package com.callatix.vocabjugad;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import app.libraries.DispatchHandler;
import callbacks.BaseActivity;

/**
 * Phone verification through the phone sign-in service: the code entered for phonenumber is
 * checked by FirebaseAuth, and DispatchHandler 22 takes the outcome (on failure it closes the
 * dialog and shows the service's message; on success ActivityTaskListener 26 sends the phone to
 * sendPhoneVerificationData_url).
 */
public class VerifyPhoneActivity extends BaseActivity {

    public ProgressDialog progressDialog;
    public EditText codeInput;
    public String phoneNumber, password, verificationDataUrl;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        phoneNumber = getIntent().getStringExtra("phonenumber");
        password = getIntent().getStringExtra("password");
        verificationDataUrl = getIntent().getStringExtra("sendPhoneVerificationData_url");
        codeInput = findViewById(R.id.editTextCode);
        ((TextView) findViewById(R.id.tv_verify_phone_para)).setText("A 6 digit Mobile verification code has been sent on " + phoneNumber);
        findViewById(R.id.act_ver_phone_otpresenttimer_tv).setVisibility(View.GONE);
        findViewById(R.id.buttonSignIn).setOnClickListener(v -> verifyCode());
    }

    public final void verifyCode() {
        String code = codeInput.getText().toString().trim();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Verifying...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential(phoneNumber, code))
                .addOnCompleteListener(new DispatchHandler(this, 22));
    }
}
