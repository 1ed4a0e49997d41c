/*
 * Handles the two buttons of the registration screen, chosen by the mode set at construction. Mode
 * 0 opens LoginActivity and finishes this activity. Any other mode trims the three inputs into the
 * activity's fields and checks them in the order name, phone, password. Only the first failing
 * input is marked, with an error and focus. Input that passes every check is sent as firstname,
 * phone and password to activity.createUserUrl through ResponseRouter, while a progress dialog
 * blocks the screen. If registration is disabled, a long toast shows registrationDisabledText
 * instead.
 */
package app.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.toolbox.JsonObjectRequest;
import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.RegisterActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class RegisterClickListener implements View.OnClickListener {
    public final RegisterActivity activity;
    /**
     * 0 switches to login; any other value runs sign-up.
     */
    public final int mode;

    public RegisterClickListener(RegisterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode)
        {
            case  0:
            {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // Finishing removes this screen from the back stack, so pressing Back on the login
                // screen does not return here.
                activity.finish();
                break;
            }

            default :
            {
                // fullName, phone and password receive the trimmed inputs, and the request reads
                // them from these fields.
                activity.fullName = "" + activity.fullNameInput.getText().toString().trim();
                activity.phone = "" + activity.phoneInput.getText().toString().trim();
                activity.password = "" + activity.passwordInput.getText().toString().trim();

                // Stays false unless every check passes, so one click reports at most one error.
                boolean valid = false;

                //validate the fields for errors.
                if ("".equals(activity.fullName)) {
                    activity.fullNameInput.setError("Full Name cannot be empty");
                    activity.fullNameInput.requestFocus();
                } else if ("".equals(activity.phone)) {
                    activity.phoneInput.setError("Phone Number cannot be empty");
                    activity.phoneInput.requestFocus();
                }else if (activity.phone.length() < 10) {

                    activity.phoneInput.setError("Invalid phone number");
                    activity.phoneInput.requestFocus();
                } else if ("".equals(activity.password)) {
                    activity.passwordInput.setError("Password cannot be empty");
                    activity.passwordInput.requestFocus();
                }else if (activity.password.length() < 6) {
                    activity.passwordInput.setError("6 characters minimum!");
                    activity.passwordInput.requestFocus();
                }else
                    valid = true;

                if (valid) {
                    // The enabled flag is read only after validation, so bad input still gets
                    // field errors when sign-up is off.
                    if (activity.registrationEnabled) {

                        activity.progressDialog = new ProgressDialog(activity);
                        activity.progressDialog.setMessage("Signing Up.. Please wait...");
                        activity.progressDialog.setIndeterminate(false);
                        // The user can't cancel the dialog, and it is kept on
                        // activity.progressDialog, where the code that handles the reply can reach
                        // it.
                        activity.progressDialog.setCancelable(false);
                        activity.progressDialog.show();

                        JSONObject requestBody = new JSONObject();

                        try {
                            requestBody.put("firstname", activity.fullName);
                            requestBody.put("phone", activity.phone);
                            requestBody.put("password", activity.password);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // With a body, Volley sends a POST. DispatchHandler receives a success and
                        // CallbackHandler receives an error.
                        JsonObjectRequest request = new JsonObjectRequest(activity.createUserUrl, requestBody,
                                new app.libraries.DispatchHandler(activity, 20),
                                new network.CallbackHandler(activity, 24));

                        ResponseRouter.getInstance(activity).addRequest(request);

                    } else {
                        // handle registration disabled
                        Toast.makeText(activity.getApplicationContext(),
                                activity.registrationDisabledText, Toast.LENGTH_LONG)
                                .show();
                        return;
                    }
                }
            // Invalid input also ends here, leaving only the field error on screen.
            break;
            }
        }

    }
}
