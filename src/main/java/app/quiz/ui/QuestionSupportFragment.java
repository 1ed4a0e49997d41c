/*
 * AndroidX counterpart of QuestionFragment that inflates the same layout but types the four
 * choices as Buttons. choices must be set before onCreateView runs.
 */
package app.quiz.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callatix.vocabjugad.R;

import java.util.ArrayList;

public class QuestionSupportFragment extends Fragment {
    public ArrayList choices;
    public TextView questionView;
    /**
     * These use the same choice1 to choice4 ids as QuestionFragment. The generic findViewById
     * assigns them as Button, so a view in the layout that is not a Button throws
     * ClassCastException.
     */
    public Button choiceButton1, choiceButton2, choiceButton3, choiceButton4;
    
    public QuestionSupportFragment() {            // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        questionView = view.findViewById(R.id.question_textview);
        choiceButton1 = view.findViewById(R.id.choice1);
        choiceButton2 = view.findViewById(R.id.choice2);
        choiceButton3 = view.findViewById(R.id.choice3);
        choiceButton4 = view.findViewById(R.id.choice4);
        // Same indexing as QuestionFragment: element 0 is skipped, 1 holds the question, and 2 to
        // 5 hold the choices.
        questionView.setText((CharSequence) choices.get(1));
        choiceButton1.setText((CharSequence) choices.get(2));
        choiceButton2.setText((CharSequence) choices.get(3));
        choiceButton3.setText((CharSequence) choices.get(4));
        choiceButton4.setText((CharSequence) choices.get(5));
        return view;
    }
}
