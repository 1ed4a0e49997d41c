/*
 * Inflates the static gameplay instructions layout, passing false so that the fragment manager,
 * not this code, attaches the returned view to the container.
 */
package app.quiz.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.callatix.vocabjugad.R;

public class InstructionsGameplayFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_instructions_gameplay, container, false);
    }
}
