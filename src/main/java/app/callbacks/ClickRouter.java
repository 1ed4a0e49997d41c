/*
 * Acts as the click listener for three screens and, for kind 6, also as the Volley success
 * listener of the request it sends. Kind 4 opens a time picker seeded from stored preferences.
 * Kind 6 posts phone and code to authUrl and handles the reply in onResponse. Any other kind posts
 * the phone to resendOtpUrl, reaching the verify screen through the DispatchCountdown's own
 * target. All requests go through the shared queue from ResponseRouter.getInstance.
 */
package app.callbacks;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.callatix.vocabjugad.RevisionReminder;
import com.callatix.vocabjugad.VerifiyPhoneActivieyMSG91;

import org.json.JSONException;
import org.json.JSONObject;

import app.libraries.DispatchHandler;
import app.main.OtpVerifyCallback;
import app.main.ReminderTimeListener;
import app.main.ResponseRouter;
import app.quiz.ui.DispatchCountdown;

/**
 * Click listener; kind picks what target must be: 4 RevisionReminder (time row), 6
 * VerifiyPhoneActivieyMSG91 (verify the code, which also takes the reply), 7 DispatchCountdown
 * (resend the code).
 */
public final class ClickRouter implements View.OnClickListener, Response.Listener {
    public final Object target;
    public final int kind;

    public ClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                RevisionReminder reminder = (RevisionReminder) target;
                // The picker starts at the stored hour and min, defaulting to 20:00, in 12-hour
                // mode (false). ReminderTimeListener receives the chosen time.
                new TimePickerDialog(reminder, new ReminderTimeListener(reminder),
                        reminder.session.prefs.getInt("hour", 20), reminder.session.prefs.getInt("min", 0), false).show();
                return;
            }
            case 6: {
                VerifiyPhoneActivieyMSG91 activity = (VerifiyPhoneActivieyMSG91) target;
                // An empty field still sends a request, with an empty otp.
                String code = activity.codeInput.getText().toString().trim();
                JSONObject postData = new JSONObject();
                try {
                    postData.put("phone", activity.phoneNumber);
                    postData.put("otp", code);
                } catch (JSONException e) {
                    // After a failure the request is still sent, carrying whichever fields were
                    // put before it.
                    e.printStackTrace();
                }
                // this is the success listener, so the reply arrives in onResponse; errors go to
                // DispatchHandler kind 21.
                ResponseRouter.getInstance(activity).addRequest(new JsonObjectRequest(VerifiyPhoneActivieyMSG91.authUrl, postData, this, new DispatchHandler(activity, 21)));
                return;
            }
            default: {
                // Here target is the countdown, and the verify screen is the countdown's target.
                VerifiyPhoneActivieyMSG91 activity = (VerifiyPhoneActivieyMSG91) ((DispatchCountdown) target).target;
                activity.showProgressDialog();
                JSONObject postData = new JSONObject();
                try {
                    postData.put("phone", activity.phoneNumber);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // OtpVerifyCallback 0 shows the reply and restarts the countdown.
                ResponseRouter.getInstance(activity).addRequest(new JsonObjectRequest(activity.resendOtpUrl, postData,
                        new OtpVerifyCallback(activity, 0), new OtpVerifyCallback(activity, 0)));
            }
        }
    }

    /** The reply to the code check (kind 6): a verified code logs in with the phone and password. */
    @Override
    public final void onResponse(Object response) {
        // Only the kind 6 path registers this object as a listener, so target is the verify screen
        // here.
        VerifiyPhoneActivieyMSG91 activity = (VerifiyPhoneActivieyMSG91) target;
        JSONObject json = (JSONObject) response;
        try {
            // Status 0 counts as success; any other status shows the server's message. A missing
            // status or message throws, and the exception text is shown instead.
            if (json.getInt("status") == 0) {
                VerifiyPhoneActivieyMSG91.login(activity);
            } else {
                Toast.makeText(activity.getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
