package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.callbacks.TaggedWrapper;
import app.signin.SignInIntentHelper;

import com.android.volley.toolbox.JsonObjectRequest;
import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.RegisterActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves three buttons: action 0 starts sign-in, action 1 opens registration, and any
 * other value submits the email and password form.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LoginActivity activity = this.activity;
        switch (action) {
            case 0:
                LoginActivity loginActivity = activity;
                Intent intent;
                Context context;
                com.google.android.gms.common.api.b_2 options;
                // The sign-in mode decides between the fallback, the regular and the no-implementation intent.
                switch (loginActivity.signInClient.signInMode() - 1) {
                    // Case labels are one less than signInMode(), so case 2 handles mode 3 and
                    // case 3 handles mode 4. Any other mode gets the no-implementation intent.
                    case 2:
                        context = loginActivity.signInClient.context;
                        options = loginActivity.signInClient.apiOptions;
                        SignInIntentHelper.logger.log("getFallbackSignInIntent()", new Object[0]);
                        intent = SignInIntentHelper.createSignInIntent(context, (GoogleSignInOptions) options);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    case 3:
                        context = loginActivity.signInClient.context;
                        options = loginActivity.signInClient.apiOptions;
                        intent = SignInIntentHelper.createSignInIntent(context, (GoogleSignInOptions) options);
                        break;
                    default:
                        context = loginActivity.signInClient.context;
                        options = loginActivity.signInClient.apiOptions;
                        SignInIntentHelper.logger.log("getNoImplementationSignInIntent()", new Object[0]);
                        intent = SignInIntentHelper.createSignInIntent(context, (GoogleSignInOptions) options);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                }
                // The sign-in result comes back to the activity's onActivityResult under
                // signInRequestCode.
                loginActivity.startActivityForResult(intent, loginActivity.signInRequestCode);
                return;
            case 1:
                LoginActivity loginActivity2 = activity;
                loginActivity2.startActivity(new Intent(loginActivity2, RegisterActivity.class));
                // The login screen is finished, so pressing Back from registration does not return
                // to it.
                loginActivity2.finish();
                return;
            default:
                LoginActivity loginActivity3 = activity;
                // The email is trimmed and lowercased before the empty check, so whitespace-only
                // input counts as empty. The password is trimmed but keeps its case.
                loginActivity3.email = loginActivity3.emailInput.getText().toString().toLowerCase().trim();
                loginActivity3.password = loginActivity3.passwordInput.getText().toString().trim();
                boolean isInputValid = false;
                // Only the first empty field is flagged. When both are empty, just the email field
                // shows an error and gets focus.
                if ("".equals(loginActivity3.email)) {
                    loginActivity3.emailInput.setError("Email cannot be empty");
                    loginActivity3.emailInput.requestFocus();
                } else if ("".equals(loginActivity3.password)) {
                    loginActivity3.passwordInput.setError("Password cannot be empty");
                    loginActivity3.passwordInput.requestFocus();
                } else {
                    isInputValid = true;
                }
                if (isInputValid) {
                    // The loading dialog and the request happen only after both fields pass, so an
                    // invalid form sends nothing.
                    loginActivity3.showLoadingDialog();
                    JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("email", loginActivity3.email);
                        jSONObject.put("password", loginActivity3.password);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JsonObjectRequest request = new JsonObjectRequest(loginActivity3.loginUrl, jSONObject, new ResponseRouter(loginActivity3, 20), new TaggedWrapper(loginActivity3, 17));
                    ResponseRouter.getInstance(loginActivity3).addRequest(request);
                    return;
                }
                return;
        }
    }

    public LoginClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
