/*
 * Builds the bookmarked-quiz screen. It inflates the layout, looks up the shared database and
 * preference instances, and gives each of the three quiz buttons its own QuizClickListener,
 * numbered 0, 1 and 2. The three quiz endpoint addresses are static and are rewritten each time a
 * view is created. The rating bar's touches go to a ConsumingTouchListener.
 */
package app.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;

import androidx.appcompat.widget.ConsumingTouchListener;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

public class BookmarkedQuizFragment extends Fragment
{
    /**
     * Taken from the container in onCreateView, so it stays null until a view has been created.
     */
    public Context context;
    public Button wordsButton;
    public Button synonymButton;
    public Button antonymButton;
    public WordDatabase database;
    public UserPrefs prefs;
    /**
     * Static, so every instance shares the same three values. Each is an empty string until
     * onCreateView first runs, and after that it holds the base URL joined with its quiz path.
     */
    public static String quizBookUrl = "", quizSynonymUrl = "", quizAntonymUrl = "";

    public BookmarkedQuizFragment()
    {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = container.getContext();
        database = WordDatabase.getInstance(context);
        prefs = UserPrefs.getInstance(context);
        quizBookUrl = StringHelpers.withBaseUrl(new StringBuilder(), "/quizbook.php");
        quizSynonymUrl = StringHelpers.withBaseUrl(new StringBuilder(), "/quizsynbook.php");
        quizAntonymUrl = StringHelpers.withBaseUrl(new StringBuilder(), "/quizantbook.php");
        View v = inflater.inflate(com.callatix.vocabjugad.R.layout.fragment_quiz_bookmarked, container, false);
        wordsButton = (Button) v.findViewById(com.callatix.vocabjugad.R.id.button_wordsQuiz_bookmarked);
        synonymButton = (Button) v.findViewById(com.callatix.vocabjugad.R.id.button_synonymQuiz_bookmarked);
        antonymButton = (Button) v.findViewById(com.callatix.vocabjugad.R.id.button_antonymQuiz_bookmarked);
        // The three buttons share one listener class and differ only by the number passed with
        // this fragment: 0 for words, 1 for synonyms, 2 for antonyms.
        wordsButton.setOnClickListener(new QuizClickListener(this, 0));
        synonymButton.setOnClickListener(new QuizClickListener(this, 1));
        antonymButton.setOnClickListener(new QuizClickListener(this, 2));
        RatingBar ratingBar = (RatingBar) v.findViewById(com.callatix.vocabjugad.R.id.ratingBar_frag_quiz);
        ratingBar.setOnTouchListener(new ConsumingTouchListener(this, 1));
        return v;
    }
}
