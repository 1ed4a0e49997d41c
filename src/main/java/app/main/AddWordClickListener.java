package app.main;

import android.content.Intent;
import android.view.View;

import com.callatix.vocabjugad.AddWordActivity;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import app.callbacks.TaggedWrapper;

public final class AddWordClickListener implements View.OnClickListener {
    public final int activity;
    public final AddWordActivity listener;

    @Override
    public final void onClick(View view) {
        int activity = this.activity;
        AddWordActivity obj = this.listener;
        switch (activity) {
            case 0:
                obj.startActivityForResult(Intent.createChooser(new Intent("android.intent.action.GET_CONTENT").setType("*/*").addCategory("android.intent.category.OPENABLE"), "Select File"), 1);
                return;
            default:
                AddWordActivity addWordActivity = obj;
                String word = addWordActivity.wordInput.getText().toString().trim();
                String trim = addWordActivity.trickInput.getText().toString().trim();
                String examples = addWordActivity.examplesInput.getText().toString().trim();
                String otherInfo = addWordActivity.otherInfoInput.getText().toString().trim();
                String upiAddress = addWordActivity.upiAddressInput.getText().toString().trim();
                // Only the word and trim are mandatory. Examples, otherInfo and upiAddress may be
                // empty and are still sent with the request.
                if (word.isEmpty() || trim.isEmpty()) {
                    addWordActivity.showToast("Please fill in all the mandatory fields");
                    return;
                } else {
                    AddWordRequest addWordRequest = new AddWordRequest(addWordActivity, StringHelpers.withBaseUrl(new StringBuilder(), "/upload_word.php"), new ResponseRouter(addWordActivity, 19), new TaggedWrapper(addWordActivity, 16), word, trim, examples, otherInfo, upiAddress);
                    ResponseRouter.getInstance(addWordActivity).addRequest(addWordRequest);
                    return;
                }
        }
    }

    public AddWordClickListener(AddWordActivity listener, int activity) {
        this.activity = activity;
        this.listener = listener;
    }
}
