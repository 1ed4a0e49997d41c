/*
 * Handles the completion of a remote-config fetch. On success it copies four values into the
 * shared AppPrefs editor, so AppPrefs must already be initialized. Whether or not the fetch
 * succeeded, it then compares a required version with the installed one and may show an update
 * dialog. A failed network request instead closes Welcome's progress dialog and shows the error
 * text.
 */
package app.main;

import android.content.pm.PackageManager;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatix.vocabjugad.Welcome;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ForceUpdateCallback implements Response.ErrorListener, OnCompleteListener {
    public final Welcome welcome;

    public ForceUpdateCallback(Welcome welcome) {
        this.welcome = welcome;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            String baseURL_v4 = welcome.remoteConfig.e("base_url_v4");
            AppPrefs.editor.putString("baseURL", baseURL_v4);
            // Each value is committed on its own, so values written before a later failure stay
            // saved.
            AppPrefs.editor.commit();

            String image_baseURL_v4 = welcome.remoteConfig.e("image_base_url");
            AppPrefs.editor.putString("imagebaseURL", image_baseURL_v4);
            AppPrefs.editor.commit();

            // A value that is not a whole number throws NumberFormatException here, which ends
            // onComplete before the static URL is saved and before any update check.
            int freemium_cost = Integer.parseInt(welcome.remoteConfig.e("freemium_cost"));
            AppPrefs.editor.putInt("freemium_cost", freemium_cost);
            AppPrefs.editor.commit();

            String static_base_url = welcome.remoteConfig.e("static_base_url");
            AppPrefs.editor.putString("staticBaseURL", static_base_url);
            AppPrefs.editor.commit();

        }

        int version_needed = (int) welcome.remoteConfig.b("fupdate_version");
        Boolean is_autoupdate = welcome.remoteConfig.a("is_force_update");

        if (is_autoupdate) {

            // If the package lookup fails, versionCode stays -1, so any required version of 0 or
            // more counts as newer and a dialog can still appear.
            int versionCode = -1;
            try {
                versionCode = welcome.getPackageManager().getPackageInfo(welcome.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            //compare to version_needed
            if (version_needed > versionCode && !(welcome.remoteConfig.a("is_force_update_cancellable"))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(welcome);
                builder.setTitle(welcome.remoteConfig.e("fupdate_title"));
                builder.setMessage(welcome.remoteConfig.e("fupdate_description"));
                builder.setPositiveButton("OK", new WelcomeDialogClickListener(welcome, 6));
                // With cancelling turned off, the back button and outside taps cannot close the
                // dialog; only its buttons can.
                builder.setCancelable(false);
                builder.create().show();
            } else if (version_needed > versionCode && welcome.remoteConfig.a("is_force_update_cancellable")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(welcome);
                builder.setTitle(welcome.remoteConfig.e("fupdate_title"));
                builder.setMessage(welcome.remoteConfig.e("fupdate_description"));
                builder.setPositiveButton("OK", new WelcomeDialogClickListener(welcome, 0));
                builder.setNegativeButton("Later", new WelcomeDialogClickListener(welcome, 7));
                builder.setCancelable(false);
                builder.create().show();
            }

        }

    }
    @Override
    public final void onErrorResponse(VolleyError error) {
        // Unlike BookmarkUploadCallback, a failed request here calls progressDialog.dismiss() and shows
        // the error text.
        Welcome.progressDialog.dismiss();
        Toast.makeText(welcome.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
