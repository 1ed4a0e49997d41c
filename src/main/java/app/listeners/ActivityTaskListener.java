package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.VerifyPhoneActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Task completion; kind 26: the phone sign-in user of VerifyPhoneActivity has been refreshed, so
 * the verified account goes on to log in.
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
        activity.progressDialog.dismiss();
        if (task.isSuccessful()) {
            Toast.makeText(activity, "Phone Verified", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else {
            Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
