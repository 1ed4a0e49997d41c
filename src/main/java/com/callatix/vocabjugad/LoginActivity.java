/*
 * Sign-in screen offering email and password login and Google sign-in. If the user is already
 * logged in, onCreate starts profile3 and finishes, but it still runs to the end. The buttons are
 * wired through LoginClickListener with modes 0, 1 and 2, and the Google button is hidden unless
 * the config flag "google_signin" is set. onCreate also builds Google sign-in options with the
 * configured server client id. When the sign-in result returns under request code 1,
 * onActivityResult extracts the account, and signInWithGoogleToken posts its ID token to
 * "/gAuth.php" through ResponseRouter while a progress dialog is shown.
 */
package com.callatix.vocabjugad;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;
import com.google.android.gms.internal.firebase_auth_api.n7_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import androidx.appcompat.app.AppCompatActivity;

import i5.a_2;
import i5.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import network.CallbackHandler;

import app.libraries.DispatchHandler;

import app.main.LoginClickListener;
import app.main.ResponseRouter;
import app.main.AppPrefs;
import app.main.UserPrefs;


import u8.b_2;

import v5.e_2;

// This Activity Mainly For PROFILE SIGN IN / SIGN UP


public class LoginActivity extends AppCompatActivity {
    public String loginUrl;
    public String googleLoginUrl;
    /**
     * Created anew by each showLoadingDialog call.
     */
    public ProgressDialog loadingDialog;
    public UserPrefs sessionManager;
    public b_2 configStore;
    public EditText emailInput;
    public EditText passwordInput;
    public String email;
    public String password;
    public a_2 signInClient;
    /**
     * Matched in onActivityResult to recognise the Google sign-in result.
     */
    public final int signInRequestCode = 1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionManager = UserPrefs.getInstance(this);

        AppPrefs.init(getApplicationContext());

        // finish() does not return from onCreate, so the layout and sign-in client below are still
        // set up before the activity closes.
        if (sessionManager.isLoggedIn()) {
            // Means he is already logged-in.
            // We Don't need to show this activity.
            // Launch the Profile.
            Intent launchProfile = new Intent(getApplicationContext(), profile3.class);
            startActivity(launchProfile);
            finish();
        }

        configStore = b_2.c();
        loginUrl = StringHelpers.withBaseUrl(new StringBuilder(), "/login.php");

        googleLoginUrl =  StringHelpers.withBaseUrl(new StringBuilder(), "/gAuth.php");

        sessionManager = UserPrefs.getInstance(this);

        setContentView(R.layout.activity_login);
        emailInput = (EditText) findViewById(R.id.etLoginUsername);
        passwordInput = (EditText) findViewById(R.id.etLoginPassword);
        Button registerButton = findViewById(R.id.btnLoginRegister);
        Button loginButton = findViewById(R.id.btnLogin);
        SignInButton googleSignButton = findViewById(R.id.sign_in_button);

        // Set the dimensions of the sign-in button.
        googleSignButton.setStyle(SignInButton.SIZE_WIDE, SignInButton.COLOR_DARK);
        googleSignButton.setOnClickListener(new LoginClickListener(this, 0));
        // INVISIBLE still reserves the button's space; the "or" label is changed to "LOGIN" so the
        // screen reads correctly without Google sign-in.
        if (!configStore.a("google_signin"))
        {
            googleSignButton.setVisibility(View.INVISIBLE);
            TextView loginText = findViewById(R.id.text_view_or);
            loginText.setText("LOGIN");
        }

        registerButton.setOnClickListener(new LoginClickListener(this, 1));
        loginButton.setOnClickListener(new LoginClickListener(this, 2));

        // This id is copied into the sign-in options below and must match any server client id
        // already present in the defaults.
        String serverClientId = configStore.e("g_s_client_id");

        // Copy the default sign-in options and add the server client id to them.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.D;
        new HashSet<>();
        new HashMap<>();
        n7_2.k(defaultOptions);
        // Copies the scopes into a new set so the additions below leave the shared default options
        // unchanged.
        HashSet<Scope> scopes = new HashSet<>(defaultOptions.b);
        boolean serverAuthCodeRequested = defaultOptions.e;
        boolean forceCodeForRefreshToken = defaultOptions.f;
        Account baseAccount = defaultOptions.c;
        String hostedDomain = defaultOptions.h;
        HashMap extensions = GoogleSignInOptions.h(defaultOptions.s);
        String logSessionId = defaultOptions.C;
        n7_2.h(serverClientId);
        String existingServerClientId = defaultOptions.g;
        n7_2.d("two different server client ids provided", existingServerClientId == null || existingServerClientId.equals(serverClientId));
        scopes.add(GoogleSignInOptions.E);
        if (scopes.contains(GoogleSignInOptions.H)) {
            Scope scope = GoogleSignInOptions.G;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        if (baseAccount == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.F);
        }
        // The options combine the copied scopes, account, flags and extensions with
        // serverClientId, and pass true in the ID-token position; onActivityResult then reads that
        // token with getIdToken.
        GoogleSignInOptions gOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), baseAccount, true,
                serverAuthCodeRequested, forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);

        signInClient = new a_2(this, gOptions);
    }
    /**
     * Password reset is handled outside the app, by opening the server's reset page in a browser.
     */
    public void resetLoginPasswordOutsource(View view)
    {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(AppPrefs.getBaseUrl() + "/resetpassword.php")));
    }



    /**
     * setCancelable(false) means neither the back key nor a touch outside closes the dialog.
     */
    public final void showLoadingDialog() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Logging In.. Please wait...");
        loadingDialog.setIndeterminate(false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == signInRequestCode) {
            // Build the sign-in result from the returned intent.
            Status fallbackStatus = Status.RESULT_INTERNAL_ERROR;
            c_2 signInResult;
            // Missing data is treated as RESULT_INTERNAL_ERROR, so the failure still reaches the
            // catch below.
            if (data == null) {
                signInResult = new c_2(null, fallbackStatus);
            } else {
                Status returnedStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount returnedAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // With no account, the returned status is used if there is one; otherwise the
                // internal-error fallback is used.
                if (returnedAccount == null) {
                    signInResult = new c_2(null, returnedStatus != null ? returnedStatus : fallbackStatus);
                } else {
                    signInResult = new c_2(returnedAccount, Status.RESULT_SUCCESS);
                }
            }
            Status resultStatus = signInResult.a;
            GoogleSignInAccount resultAccount;
            Task<GoogleSignInAccount> task;
            // A status code of 0 or less counts as success. For example, RESULT_SUCCESS (0) with
            // an account yields a completed task, while any positive code turns into a failed
            // task.
            if (resultStatus.getStatusCode() <= 0 && (resultAccount = signInResult.b) != null) {
                task = Tasks.forResult(resultAccount);
            } else {
                // If this exception is an ApiException, getResult below rethrows it and it is
                // shown in the toast.
                task = Tasks.forException(e_2.b(resultStatus));
            }

            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    String gAuthToken = account.getIdToken();
                    signInWithGoogleToken(gAuthToken);
                }
            } catch (ApiException e) {
                Toast.makeText(LoginActivity.this, " " + e.getMessage() + e.getCause(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void signInWithGoogleToken(String gAuthToken) {

        // The dialog is shown before the request is queued, so it stays visible for the whole
        // round trip.
        this.showLoadingDialog();

        JSONObject postData = new JSONObject();

        try {
            postData.put("gAuthToken", gAuthToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Volley sends the request as a POST because a JSON body is given; the reply goes to
        // DispatchHandler mode 19 and errors go to CallbackHandler mode 23.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(this.googleLoginUrl, postData,
                new DispatchHandler(this, 19),
                new CallbackHandler(this, 23)
        );

        ResponseRouter.getInstance(this).addRequest(jsonRequest);
    }
}
