package app.quiz.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.z_2;

import com.callatix.vocabjugad.R;

public class InstructionsGameplayFragment extends z_2 {

    /**
     * Passing false returns the inflated layout rather than attaching it to container.
     */
    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_instructions_gameplay, container, false);
    }
}
