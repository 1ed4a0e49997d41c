/*
 * Serves three buttons on the login screen, picked by the action given to the constructor. Action
 * 0 builds a Google sign-in intent and starts it for a result under the activity's
 * signInRequestCode. Action 1 moves to registration. Any other action validates the typed email
 * and password and stores them on the activity. It then shows a loading dialog and queues a JSON
 * login request to the activity's loginUrl on the queue from ResponseRouter.getInstance. The
 * listener keeps no state of its own; every read and write goes through the activity's fields.
 */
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

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intent intent;
                Context context;
                com.google.android.gms.common.api.b_2 options;
                // The sign-in mode decides between the fallback, the regular and the no-implementation intent.
                switch (activity.signInClient.signInMode() - 1) {
                    case 2:
                        context = activity.signInClient.context;
                        options = activity.signInClient.apiOptions;
                        SignInIntentHelper.logger.log("getFallbackSignInIntent()", new Object[0]);
                        intent = SignInIntentHelper.createSignInIntent(context, (GoogleSignInOptions) options);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        break;
                    case 3:
                        context = activity.signInClient.context;
                        options = activity.signInClient.apiOptions;
                        // This branch keeps the intent as created, without overriding its action.
                        intent = SignInIntentHelper.createSignInIntent(context, (GoogleSignInOptions) options);
                        break;
                    default:
                        context = activity.signInClient.context;
                        options = activity.signInClient.apiOptions;
                        SignInIntentHelper.logger.log("getNoImplementationSignInIntent()", new Object[0]);
                        intent = SignInIntentHelper.createSignInIntent(context, (GoogleSignInOptions) options);
                        intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        break;
                }
                activity.startActivityForResult(intent, activity.signInRequestCode);
                return;
            case 1:
                activity.startActivity(new Intent(activity, RegisterActivity.class));
                // Finishing removes the login screen from the back stack, so pressing back on the
                // registration screen does not return here.
                activity.finish();
                return;
            default:
                // The email is lowercased as well as trimmed, while the password is only trimmed,
                // so its case is kept.
                activity.email = activity.emailInput.getText().toString().toLowerCase().trim();
                activity.password = activity.passwordInput.getText().toString().trim();
                boolean isInputValid = false;
                // Email is checked first, so when both fields are empty only the email field shows
                // an error and takes focus.
                if ("".equals(activity.email)) {
                    activity.emailInput.setError("Email cannot be empty");
                    activity.emailInput.requestFocus();
                } else if ("".equals(activity.password)) {
                    activity.passwordInput.setError("Password cannot be empty");
                    activity.passwordInput.requestFocus();
                } else {
                    isInputValid = true;
                }
                if (isInputValid) {
                    // The dialog is shown before the request is queued, so it is already up when
                    // the response arrives.
                    activity.showLoadingDialog();
                    JSONObject credentials = new JSONObject();
                    try {
                        credentials.put("email", activity.email);
                        credentials.put("password", activity.password);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JsonObjectRequest request = new JsonObjectRequest(activity.loginUrl, credentials, new ResponseRouter(activity, 20), new TaggedWrapper(activity, 17));
                    ResponseRouter.getInstance(activity).addRequest(request);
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
