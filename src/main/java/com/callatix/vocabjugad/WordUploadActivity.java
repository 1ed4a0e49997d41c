/*
 * Lists words for a logged-in user. The list view's adapter is built on the words list, which
 * starts empty, and a request to /get_upload_word.php with the customer id and token is queued on
 * the ResponseRouter instance. ResponseRouter(this, 24) handles the response and
 * TaggedWrapper(this, 21) the error. Logged-out users get a centered toast and no request is sent.
 * In both cases the add-word button gets a ScreenOpenClickListener.
 */
package com.callatix.vocabjugad;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import app.callbacks.ScreenOpenClickListener;
import app.callbacks.TextListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.TaggedWrapper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.main.AppPrefs;
import app.main.ResponseRouter;
import app.main.UserPrefs;


public class WordUploadActivity extends AppCompatActivity {
    public ArrayList words;
    public TextListAdapter adapter;
    public UserPrefs session;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_upload);
        session = UserPrefs.getInstance(this);
        words = new ArrayList<>();

        adapter = new TextListAdapter(
                this,
                words,
                2
        );
        AppPrefs.getInstance(getApplicationContext());
        ListView listView = (ListView) findViewById(R.id.wordListView);
        listView.setAdapter(adapter);
        session = UserPrefs.getInstance(this);
        if (session.isLoggedIn()) {
            String url = StringHelpers.withBaseUrl(new StringBuilder(), "/get_upload_word.php");
            JSONObject object = new JSONObject();
            // A JSONException is only printed, so the request still goes out, possibly without the
            // id or token.
            try {
                object.put("id", session.getCustId());
                object.put("token", session.getToken());
            }catch (JSONException e){
                e.printStackTrace();
            }
            JsonObjectRequest request = new JsonObjectRequest(
                    url, object,
                    new ResponseRouter(this, 24),
                    new TaggedWrapper(this, 21)
            );

            ResponseRouter.getInstance(this).addRequest(request);

        } else {
            Toast toast=
                    Toast.makeText(this, "Please Login/Register to Access your Account Bookmarks", Toast.LENGTH_SHORT);
            // Logged-out users still reach the add-word button that is wired up below.
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
        }

        Button addWordButton = (Button) findViewById(R.id.addWordButton);
        addWordButton.setOnClickListener(new ScreenOpenClickListener(this, 9));
    }

}
