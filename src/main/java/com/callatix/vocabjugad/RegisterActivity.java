/*
 * Registration screen. It finds the name, phone and password inputs, builds the create-user URL
 * and reads the phone-verification URL and registration settings from remote config. It then wires
 * the login and register buttons to RegisterClickListener with indices 0 and 1, each holding this
 * activity, and leaves these values in public fields. No input is read or sent here.
 */
package com.callatix.vocabjugad;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import androidx.appcompat.app.AppCompatActivity;

import app.main.RegisterClickListener;
import app.main.AppPrefs;

import config.RemoteConfigHelper;

public class RegisterActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public RemoteConfigHelper remoteConfig;
    public String createUserUrl;
    public String phone;
    public String fullName;
    public String phoneVerificationUrl;
    public String password;
    public EditText fullNameInput, phoneInput, passwordInput;
    public String registrationDisabledText = "Registration Disabled";
    public Boolean registrationEnabled;
    public CoordinatorLayout coordinatorLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        fullNameInput = findViewById(R.id.etFullName);
        phoneInput = findViewById(R.id.etPhone);
        passwordInput = findViewById(R.id.etPassword);
        coordinatorLayout = findViewById(R.id.coordinator);
        Button login = findViewById(R.id.btnRegisterLogin);
        Button register = findViewById(R.id.btnRegister);

        remoteConfig = RemoteConfigHelper.getInstance();
        // createUserUrl is built from the shared base URL, while phoneVerificationUrl is taken
        // whole from remote config, so changing the base URL doesn't move it.
        createUserUrl= StringHelpers.withBaseUrl(new StringBuilder(), "/create_user.php");
        phoneVerificationUrl=remoteConfig.getString("sendPhoneVerificationData_url_a");
        AppPrefs.getBaseUrl();
        remoteConfig.getString("is_phone_auth_msg91_sendo");
        registrationEnabled =remoteConfig.getBoolean("is_phone_auth_enabled");
        registrationEnabled =remoteConfig.getBoolean("isRegistrationEnabled");
        // Replaces the "Registration Disabled" default with the text from remote config.
        registrationDisabledText=remoteConfig.getString("registrationDisabledText");


        login.setOnClickListener(new RegisterClickListener(this,0));

        // registerButton Handler
        register.setOnClickListener(new RegisterClickListener(this,1));

    }
}
