/*
 * Sends the user's active word ids to the server when the menu item is tapped, but only for a
 * logged-in user. A progress dialog that blocks the screen is shown first and kept in the static
 * SavedWordsFragment.alertDialog. The request body carries the customer id and token from
 * fragment.prefs, plus a JSON array built from WordDatabase.getActiveWordIds(). The Volley request
 * is then queued through ResponseRouter, and the two handlers passed to it receive the reply.
 */
package app.main;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.toolbox.JsonObjectRequest;
import com.callatix.vocabjugad.R;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BookmarkImportListener implements MenuItem.OnMenuItemClickListener {

    public final SavedWordsFragment fragment;

    public BookmarkImportListener(SavedWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Logged-out users get a centred toast and no request is sent.
        if (fragment.prefs.isLoggedIn()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
                // Back presses and taps outside the dialog can't close it, so it stays up until
                // code dismisses it through the static field.
                builder.setCancelable(false);
                builder.setView(R.layout.progress_dialog);
                builder.setTitle("Importing Bookmarks...");
                SavedWordsFragment.alertDialog = builder.create();
                SavedWordsFragment.alertDialog.show();

                String url = StringHelpers.withBaseUrl(new StringBuilder(),"/cloudfetch.php");
                ArrayList wordIds = WordDatabase.getActiveWordIds();
                // Each id becomes one array element, and an empty id list still sends an empty
                // array.
                JSONArray bookmarks = new JSONArray(wordIds);
                JSONObject requestBody = new JSONObject();

                try {
                    requestBody.put("id", fragment.prefs.getCustId());
                    requestBody.put("token", fragment.prefs.getToken());

                    requestBody.put("bookmarks", bookmarks);
                } catch (JSONException e) {
                    // If a put fails, the request is still sent, holding only the fields added
                    // before the failure.
                    e.printStackTrace();
                }

                // Because a body is passed, Volley sends this as a POST. The DispatchHandler
                // receives a successful reply and the CallbackHandler receives an error.
                JsonObjectRequest request = new JsonObjectRequest(url, requestBody,
                        new app.libraries.DispatchHandler(fragment,18),
                        new network.CallbackHandler(fragment, 22));

            ResponseRouter.getInstance(fragment.context).addRequest(request);
        }else
            {
                Toast toast = Toast.makeText(fragment.context, "Please Login/Register to Access your Account Bookmarks", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return true;
            }
        // Both branches return true, so the click counts as handled either way.
        return true;
    }

}
