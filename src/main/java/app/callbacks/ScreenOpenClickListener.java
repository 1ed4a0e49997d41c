/*
 * A button listener whose kind decides what target is cast to and which screen opens. Kind 3
 * starts BuildDatabase from a WordsFragment; any other kind starts AddWordActivity from a
 * WordUploadActivity. No finish is called, so the current screen stays underneath.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.callatix.vocabjugad.AddWordActivity;
import com.callatix.vocabjugad.BuildDatabase;
import com.callatix.vocabjugad.WordUploadActivity;

import app.main.WordsFragment;

/**
 * Button click; kind picks target: 3 WordsFragment (empty list, opens BuildDatabase), 9
 * WordUploadActivity (opens AddWordActivity).
 */
public final class ScreenOpenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenOpenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                WordsFragment fragment = (WordsFragment) target;
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                fragment.startActivity(new Intent(fragment.requireContext(), BuildDatabase.class));
                return;
            }
            default: {
                WordUploadActivity activity = (WordUploadActivity) target;
                activity.startActivity(new Intent(activity, AddWordActivity.class));
            }
        }
    }
}
