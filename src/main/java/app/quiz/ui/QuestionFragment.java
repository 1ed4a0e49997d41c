/*
 * Shows one question and four choices, using the framework (android.app) fragment, with texts read
 * from the choices list. choices must be assigned before the view is created, because onCreateView
 * reads it right away.
 */
package app.quiz.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callatix.vocabjugad.R;

import java.util.ArrayList;

public final class QuestionFragment extends Fragment {
    /**
     * Raw list of CharSequence items that needs at least six elements. Element 0 is never read,
     * and a shorter list throws IndexOutOfBoundsException.
     */
    public ArrayList choices;
    public TextView questionView, choiceView1, choiceView2, choiceView3, choiceView4;


    public QuestionFragment() {        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        // Views are looked up in the freshly inflated layout, not in the activity, so they exist
        // before the view is returned.
        questionView = view.findViewById(R.id.question_textview);
        choiceView1 = view.findViewById(R.id.choice1);
        choiceView2 = view.findViewById(R.id.choice2);
        choiceView3 = view.findViewById(R.id.choice3);
        choiceView4 = view.findViewById(R.id.choice4);
        // index 1 holds the question, the choices follow from index 2
        this.questionView.setText((CharSequence) this.choices.get(1));
        this.choiceView1.setText((CharSequence) this.choices.get(2));
        this.choiceView2.setText((CharSequence) this.choices.get(3));
        this.choiceView3.setText((CharSequence) this.choices.get(4));
        this.choiceView4.setText((CharSequence) this.choices.get(5));
        return view;
    }


}
