/*
 * Screen for submitting a word together with a trick, examples, other info and a UPI address,
 * optionally with an attached file. onCreate binds the input fields and gives both buttons an
 * AddWordClickListener that receives this activity, with mode 0 for the attach button and 1 for
 * the submit button. onActivityResult keeps the URI returned under request code 1 in attachedUri
 * and shows it in a toast.
 */
package com.callatix.vocabjugad;

import com.android.volley.VolleyLog;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.main.AddWordClickListener;


public class AddWordActivity extends AppCompatActivity
{
    public EditText wordInput;
    public EditText trickInput;
    public EditText examplesInput;
    public EditText otherInfoInput;
    public EditText upiAddressInput;
    public Button attachButton;
    public Button submitButton;
    /**
     * Stays null until a result with request code 1 and RESULT_OK returns a URI, and is replaced
     * each time a later one does.
     */
    public Uri attachedUri;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Check if the request was for file picking and the result was successful
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
        {
            // A cancelled pick or an empty result leaves any earlier attachment in place.
            attachedUri = data.getData();

            // Show a toast message with the selected file's URI string
            showToast("File attached: " + attachedUri.toString());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_word);
        // Turns on Volley's debug logging for the whole process, not just this screen.
        VolleyLog.DEBUG = true;

        // Initialize views
        this.wordInput = ( (EditText) this.findViewById(R.id.wordEditText) );
        this.trickInput = ( (EditText) this.findViewById(R.id.trickEditText) );
        this.examplesInput = ( (EditText) this.findViewById(R.id.examplesEditText) );
        this.otherInfoInput = ( (EditText) this.findViewById(R.id.otherInfoEditText) );
        this.upiAddressInput = ( (EditText) this.findViewById(R.id.upiAddressEditText) );
        this.attachButton = ( (Button) this.findViewById(R.id.attachButton) );
        this.submitButton = ( (Button) this.findViewById(R.id.submitButton) );

        // Set click listeners
        attachButton.setOnClickListener(new AddWordClickListener(this, 0));
        // Same listener class as the attach button; the second argument selects which action it
        // performs.
        submitButton.setOnClickListener(new AddWordClickListener(this, 1));
    }

    public final void showToast(String message)
    {
        // Uses the application context, so a toast shown after the activity has finished does not
        // hold on to it.
        Toast.makeText(this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
