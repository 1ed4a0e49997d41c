/*
 * Handles two buttons on the add-word screen, picked by the kind given to the constructor. Kind 0
 * opens a system file chooser, and its result comes back to the activity with request code 1. Any
 * other kind reads and trims the five text inputs. It then checks the mandatory ones and queues a
 * word upload request on the queue returned by ResponseRouter.getInstance.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.callatix.vocabjugad.AddWordActivity;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import app.callbacks.TaggedWrapper;

public final class AddWordClickListener implements View.OnClickListener {
    public final int kind;
    public final AddWordActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The chooser accepts any MIME type but only openable content, so the picked item
                // can be opened as a stream.
                activity.startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), "Select File"), 1);
                return;
            default:
                // Trimming makes a whitespace-only entry count as empty, so "   " becomes "" and
                // fails the mandatory check below.
                String word = activity.wordInput.getText().toString().trim();
                String trick = activity.trickInput.getText().toString().trim();
                String examples = activity.examplesInput.getText().toString().trim();
                String otherInfo = activity.otherInfoInput.getText().toString().trim();
                String upiAddress = activity.upiAddressInput.getText().toString().trim();
                // Only the word and trick are mandatory. Examples, otherInfo and upiAddress may be
                // empty and are still sent with the request.
                if (word.isEmpty() || trick.isEmpty()) {
                    activity.showToast("Please fill in all the mandatory fields");
                    return;
                } else {
                    // The target address is built by StringHelpers.withBaseUrl from the
                    // "/upload_word.php" path, and all five trimmed values travel with the
                    // request.
                    AddWordRequest addWordRequest = new AddWordRequest(activity, StringHelpers.withBaseUrl(new StringBuilder(), "/upload_word.php"), new ResponseRouter(activity, 19), new TaggedWrapper(activity, 16), word, trick, examples, otherInfo, upiAddress);
                    ResponseRouter.getInstance(activity).addRequest(addWordRequest);
                    return;
                }
        }
    }

    public AddWordClickListener(AddWordActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
