package app.main;

import android.view.Gravity;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatix.vocabjugad.Welcome;

import org.json.JSONException;
import org.json.JSONObject;

public final class BookmarkUploadCallback implements Response.Listener, Response.ErrorListener {
    public final Welcome welcome;

    public BookmarkUploadCallback(Welcome welcome) {
        this.welcome = welcome;
    }

    /**
     * Request failures are ignored here: no toast is shown and progressDialog.dismiss() is not called.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            // A status of 0 is success. Any other value shows the server's "message" text. Every
            // branch, including a parse failure, calls progressDialog.dismiss().
            if (json.getInt("status") == 0) {
                Toast toast = Toast.makeText(welcome.activity, "Bookmarks Uploaded successfully", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Welcome.progressDialog.dismiss();
            } else {
                Toast toast = Toast.makeText(welcome.activity, json.getString("message"), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                Welcome.progressDialog.dismiss();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Welcome.progressDialog.dismiss();
            Toast.makeText(welcome.activity, e.getMessage(), Toast.LENGTH_SHORT).show();

        }

    }
}
