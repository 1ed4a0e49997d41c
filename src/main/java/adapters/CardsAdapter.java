/*
 * Binds each QuestionResult in results to a two-line platform row. The result's questionId is
 * looked up among ActivityQuiz.questions, and the matching QuizEntry supplies the question and
 * answer texts. When no entry matches, including when ActivityQuiz.questions is null, the row
 * falls back to its number and Right or Wrong. The list is kept by reference, so every item must
 * be a QuestionResult or the cast in onBindViewHolder fails.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callatix.vocabjugad.UI.ActivityQuiz;

import java.util.ArrayList;

import app.main.WordViewModel;
import model.QuizEntry;
import quiz.recording.QuestionResult;

/**
 * One review card per answered question: the question, and below it the answer given (or that the
 * time ran out) and the right answer, in green when right and red when wrong.
 */
public final class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.Card> {
    public final Context context;
    public final ArrayList results;

    public CardsAdapter(Context context, ArrayList results, WordViewModel wordViewModel) {
        this.context = context;
        this.results = results;
    }

    @Override
    public Card onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Card(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Card holder, int position) {
        QuestionResult result = (QuestionResult) results.get(position);
        QuizEntry entry = findQuestion(result.questionId);
        if (entry == null) {
            holder.question.setText((position + 1) + ".");
            holder.answers.setText(result.correct ? "Right" : "Wrong");
        } else {
            // In choices, index 1 holds the question text and answers start at index 2, so answer
            // n sits at 2 + n. For correctChoice 0 the right answer is choices.get(2).
            holder.question.setText((position + 1) + ". " + entry.choices.get(1));
            // A question whose time ran out is recorded with no expected answer (-1).
            String given = result.expectedAnswer == -1 ? "Time up" : (String) entry.choices.get(2 + result.givenAnswer);
            holder.answers.setText("Your answer: " + given + "\nRight answer: " + entry.choices.get(2 + entry.correctChoice));
        }
        // The colour follows result.correct alone, so a timed-out question is red unless its
        // result was recorded as correct.
        holder.answers.setTextColor(result.correct ? Color.rgb(46, 125, 50) : Color.rgb(198, 40, 40));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Linear search that returns the first entry with this id, or null when the static list is
     * null or holds no such id. Every bind repeats the scan.
     */
    public static QuizEntry findQuestion(int id) {
        if (ActivityQuiz.questions != null) {
            for (Object question : ActivityQuiz.questions) {
                if (((QuizEntry) question).id == id) {
                    return (QuizEntry) question;
                }
            }
        }
        return null;
    }

    public static final class Card extends RecyclerView.ViewHolder {
        public final TextView question;
        public final TextView answers;

        public Card(View view) {
            super(view);
            // simple_list_item_2 supplies text1 and text2, used for the question line and the
            // answer lines.
            question = view.findViewById(android.R.id.text1);
            answers = view.findViewById(android.R.id.text2);
        }
    }
}
