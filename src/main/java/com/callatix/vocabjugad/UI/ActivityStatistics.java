/*
 * Builds a read-only summary list once, in onCreate. It first sums every stored quiz result, then
 * queries each category of QuizEntry.categories by name, and hands title and detail maps to a
 * two-line SimpleAdapter.
 */
package com.callatix.vocabjugad.UI;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.widget.Toolbar;

import com.callatix.vocabjugad.R;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;
import model.QuizEntry;
import quiz.recording.QuizRecorder;
import v3.CategoryContract;
import v3.ResultsContract;

/**
 * Quiz statistics: how many quizzes were taken and their right answers, then the stored totals of
 * each category: right and wrong answers and the seconds spent on them.
 */
public class ActivityStatistics extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        setContentView(R.layout.activity_statistics);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ArrayList rows = new ArrayList();
        // Columns come back in projection order, so index 0 is the quiz size and index 1 its
        // score.
        Cursor quizzes = getContentResolver().query(ResultsContract.CONTENT_URI, new String[]{"quizSize", "quizScore"}, null, null, null);
        int quizCount = 0, questions = 0, score = 0;
        // Each row is one quiz: two quizzes of 10 questions with scores 6 and 8 give "Quizzes
        // taken: 2" and "Right answers: 14 of 20".
        while (quizzes.moveToNext()) {
            quizCount++;
            questions += quizzes.getInt(0);
            score += quizzes.getInt(1);
        }
        quizzes.close();
        rows.add(row("Quizzes taken: " + quizCount, "Right answers: " + score + " of " + questions));

        for (Object name : QuizEntry.categories) {
            Cursor category = getContentResolver().query(CategoryContract.CONTENT_URI.buildUpon().appendPath("categoryName")
                    .appendPath((String) name).build(), QuizRecorder.CATEGORY_PROJECTION, null, null, null);
            // A category with no stored row adds no line.
            if (category.moveToFirst()) {
                // Read by position from CATEGORY_PROJECTION: 0 is total answers, 1 right answers,
                // 2 total seconds, 3 seconds on right answers and 4 seconds on wrong ones. Wrong
                // answers are derived, so total 10 and right 7 give 3.
                int total = category.getInt(0), right = category.getInt(1);
                rows.add(row((String) name, "Right: " + right + " (" + category.getInt(3) + " s)   Wrong: " + (total - right)
                        + " (" + category.getInt(4) + " s)   Total time: " + category.getInt(2) + " s"));
            }
            category.close();
        }

        ((ListView) findViewById(R.id.listview_statistics)).setAdapter(new SimpleAdapter(this, rows,
                android.R.layout.simple_list_item_2, new String[]{"title", "detail"},
                new int[]{android.R.id.text1, android.R.id.text2}));
    }

    /**
     * The "title" and "detail" keys must match the keys handed to SimpleAdapter.
     */
    public static HashMap row(String title, String detail) {
        HashMap row = new HashMap();
        row.put("title", title);
        row.put("detail", detail);
        return row;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up acts like Back.
        onBackPressed();
        return true;
    }
}
