/*
 * Starts verification as soon as the screen is created and keeps one progress dialog up through
 * both stages, sending the code and signing in. The service's callbacks either store the
 * verification id for a typed code or sign in at once with a credential they verified themselves.
 * The button path and the automatic path both end in signIn, whose result goes to DispatchHandler.
 */
package com.callatix.vocabjugad;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import app.libraries.DispatchHandler;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Phone verification through the phone sign-in service: as the screen opens the service is asked
 * to send a code to phonenumber, and the code entered is checked by FirebaseAuth against the
 * verification id the service hands back (or the credential it verifies by itself).
 * DispatchHandler 22 takes a failed request and the sign-in's outcome (on failure it closes the
 * dialog and shows the service's message; on success ActivityTaskListener 26 sends the phone to
 * sendPhoneVerificationData_url).
 */
public class VerifyPhoneActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public EditText codeInput;
    public String phoneNumber, password, verificationDataUrl, verificationId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        // The phone number, password and URL come from the intent that opened this screen.
        phoneNumber = getIntent().getStringExtra("phonenumber");
        password = getIntent().getStringExtra("password");
        verificationDataUrl = getIntent().getStringExtra("sendPhoneVerificationData_url");
        codeInput = findViewById(R.id.editTextCode);
        ((TextView) findViewById(R.id.tv_verify_phone_para)).setText("A 6 digit Mobile verification code has been sent on " + phoneNumber);
        // The resend timer is hidden.
        findViewById(R.id.act_ver_phone_otpresenttimer_tv).setVisibility(View.GONE);
        findViewById(R.id.buttonSignIn).setOnClickListener(v -> verifyCode());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Sending code...");
        // Not cancelable, so the user cannot close it while the code request is pending.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The request is bound to this activity, with a 60-second timeout for automatic
        // verification.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(phoneNumber, 60, TimeUnit.SECONDS, this,
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                        // Stored for verifyCode, which needs it to build a credential from the
                        // typed code.
                        verificationId = id;
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                        // The service verified the number by itself, so sign-in goes ahead without
                        // a typed code.
                        signIn(credential);
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        // The exception is wrapped in an already failed Task, so DispatchHandler
                        // treats it the same way as a failed sign-in.
                        new DispatchHandler(VerifyPhoneActivity.this, 22).onComplete(Tasks.forException(e));
                    }
                });
    }

    public final void verifyCode() {
        // Surrounding spaces are removed before the code is checked.
        String code = codeInput.getText().toString().trim();
        signIn(PhoneAuthProvider.getCredential(verificationId, code));
    }

    public final void signIn(PhoneAuthCredential credential) {
        // The same dialog is reused with a new message; closing it is left to DispatchHandler.
        progressDialog.setMessage("Verifying...");
        progressDialog.show();
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(new DispatchHandler(this, 22));
    }
}
