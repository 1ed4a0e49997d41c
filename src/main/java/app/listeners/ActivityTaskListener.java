/*
 * Runs when the given task completes. On success it posts the phone and password to the activity's
 * verification URL through the shared Volley queue. On failure it dismisses the progress dialog
 * and shows the task's exception message. The activity's progressDialog must already exist, since
 * both the failure path here and the kind 22 reply handler dismiss it.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.toolbox.JsonObjectRequest;
import com.callatix.vocabjugad.VerifyPhoneActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.TaggedWrapper;
import app.main.ResponseRouter;

/**
 * Task completion; kind 26: the phone sign-in user of VerifyPhoneActivity has been refreshed, so
 * the verified phone is sent to sendPhoneVerificationData_url (reply: ResponseRouter 22, error:
 * TaggedWrapper 19).
 */
public final class ActivityTaskListener implements OnCompleteListener {
    public final Object target;
    public final int kind;

    public ActivityTaskListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        VerifyPhoneActivity activity = (VerifyPhoneActivity) target;
        if (task.isSuccessful()) {
            JSONObject postData = new JSONObject();
            try {
                postData.put("phone", activity.phoneNumber);
                // Both fields are read from the activity at completion time, so they must be set
                // before the task finishes.
                postData.put("password", activity.password);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // On status 0, ResponseRouter kind 22 dismisses the dialog and moves on to
            // LoginActivity.
            ResponseRouter.getInstance(activity).addRequest(new JsonObjectRequest(activity.verificationDataUrl, postData,
                    new ResponseRouter(activity, 22), new TaggedWrapper(activity, 19)));
        } else {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
