/*
 * Builds the quiz tab. It fixes the three quiz URL prefixes in static fields, loads two images
 * from assets, and wires every button and card to a QuizClickListener2 whose kind chooses the
 * action. The level label and the remove-ads banner are set from UserPrefs only while the view is
 * being created. A QuizClickListener2 gets this fragment and its kind, and nothing more.
 */
package app.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callatix.vocabjugad.R;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import java.io.IOException;

import app.graphics.AssetBitmapDrawable;
import app.graphics.AssetDrawable;

/**
 * Quiz tab: three quiz buttons, a level picker, statistics and instructions cards, and a
 * remove-ads banner.
 */
public class QuizFragment2 extends Fragment {
    /**
     * These are static so other classes can read them. They are rebuilt each time the view is
     * created.
     */
    public static String quizPath = "";
    public static String synonymPath = "";
    public static String antonymPath = "";
    public String lastLevel;
    public Button wordsButton;
    public Button synonymButton;
    public Button antonymButton;
    public Context context;
    /**
     * Indexed directly by the stored quizlevel value.
     */
    public String levelNames[];
    /**
     * Its prefs field supplies quizlevel and the premium flag read below.
     */
    public UserPrefs preferences;
    public TextView levelLabel;
    public LinearLayout premiumBanner;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView;
        context = requireContext();
        WordDatabase.getInstance(this.context);
        preferences = UserPrefs.getInstance(this.context);

        // Creating Path
        quizPath = StringHelpers.withBaseUrl(new StringBuilder(), "/quiz.php?level=");
        // Each path ends in "?level=", so a level value has to be appended before it is used.
        synonymPath = StringHelpers.withBaseUrl(new StringBuilder(), "/quizsyn.php?level=");
        antonymPath = StringHelpers.withBaseUrl(new StringBuilder(), "/quizant.php?level=");
        rootView = inflater.inflate(R.layout.fragment_quiz_random, container, false);

        // Drawables
        AssetBitmapDrawable statisticsDrawable;
        try {
            // A missing or unreadable asset leaves the image empty (null drawable) instead of
            // failing view creation.
            statisticsDrawable = com.bumptech.glide.StaticHelpers.decodeAssetDrawable(requireContext().getResources(), context.getAssets().open("statistics.jpg"));
            // prepare turns on anti-aliasing and filtering before the drawable is handed to the
            // ImageView.
            statisticsDrawable.prepare();
        } catch (IOException ignored) {
            statisticsDrawable = null;
        }
        ((ImageView) rootView.findViewById(R.id.imageview_statistics)).setImageDrawable(statisticsDrawable);

        AssetDrawable instructionsDrawable;
        try {
            // The helper returns an AssetBitmapDrawable, which is also an AssetDrawable, so it
            // fits this variable.
            instructionsDrawable = com.bumptech.glide.StaticHelpers.decodeAssetDrawable(requireContext().getResources(), context.getAssets().open("instructions.png"));
            instructionsDrawable.prepare();
        } catch (IOException ignored) {
            instructionsDrawable = null;
        }
        ((ImageView) rootView.findViewById(R.id.imageview_instructions)).setImageDrawable(instructionsDrawable);

        // Defining Viewers
        wordsButton = rootView.findViewById(R.id.button_wordsQuiz);
        synonymButton = rootView.findViewById(R.id.button_synonymQuiz);
        antonymButton = rootView.findViewById(R.id.button_antonymQuiz);
        // The order of R.array.quiz_level must match the indices stored as "quizlevel".
        levelNames = rootView.getResources().getStringArray(R.array.quiz_level);

        // Setting Up Onclick Events
        wordsButton.setOnClickListener(new QuizClickListener2(this, 0));
        // QuizClickListener2 kinds 0–2 start the three quiz types. Kinds 3–6 back the settings
        // card, statistics, instructions and the remove-ads button.
        synonymButton.setOnClickListener(new QuizClickListener2(this, 1));
        antonymButton.setOnClickListener(new QuizClickListener2(this, 2));

        // Setting up Actions for other Viewers
        levelLabel = rootView.findViewById(R.id.act_fragquiz_tv_level);
        // A stored "quizlevel" outside the array bounds throws ArrayIndexOutOfBoundsException
        // here.
        levelLabel.setText(levelNames[this.preferences.prefs.getInt("quizlevel", 0)]);
        rootView.findViewById(R.id.cardview_fragquiz_quizSetting).setOnClickListener(new QuizClickListener2(this, 3));
        rootView.findViewById(R.id.card_view_statistics).setOnClickListener(new QuizClickListener2(this, 4));
        rootView.findViewById(R.id.card_view_instructions).setOnClickListener(new QuizClickListener2(this, 5));


        //////// Remove Ads /////
        premiumBanner = rootView.findViewById(R.id.act_qz_ll_remove_ads);
        // The banner starts hidden and is shown only when "welcome_is_premium_active" is false or
        // absent.
        premiumBanner.setVisibility(View.GONE);
        if (!preferences.prefs.getBoolean("welcome_is_premium_active", false)) {
            premiumBanner.setVisibility(View.VISIBLE);
            // The remove-ads click is wired only when the banner shows, so premium users get no
            // listener.
            rootView.findViewById(R.id.fragq_btn_remove_ads).setOnClickListener(new QuizClickListener2(this, 6));
        }

        // The root is inflated with attachToRoot false, so the fragment manager adds it to
        // container itself.
        return rootView;
    }

}
