package com.callatix.vocabjugad.UI;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import androidx.appcompat.widget.Toolbar;

import com.callatix.vocabjugad.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.callbacks.TimerTarget;
import v3.CategoryContract;
import v3.ResultsContract;

/**
 * Quiz statistics: how many quizzes were taken and their average score, then per category the
 * questions answered, how many were right and the average seconds per question.
 */
public class ActivityStatistics extends TimerTarget {

    @Override
    public final void onCreate(Bundle bundle) {
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        setContentView(R.layout.activity_statistics);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ArrayList rows = new ArrayList();
        Cursor quizzes = getContentResolver().query(ResultsContract.CONTENT_URI, new String[]{"quizSize", "quizScore"}, null, null, null);
        int quizCount = 0, questions = 0, score = 0;
        while (quizzes.moveToNext()) {
            quizCount++;
            questions += quizzes.getInt(0);
            score += quizzes.getInt(1);
        }
        quizzes.close();
        rows.add(row("Quizzes taken: " + quizCount, "Right answers: " + score + " of " + questions));

        Cursor categories = getContentResolver().query(CategoryContract.CONTENT_URI, new String[]{"categoryName",
                "categoryTotalQuestions", "categoryCorrectlyAnswered", "categoryTimeOverall"}, null, null, "_id ASC");
        while (categories.moveToNext()) {
            int total = categories.getInt(1);
            int right = categories.getInt(2);
            String average = total == 0 ? "-" : String.format("%.1f", categories.getInt(3) / (double) total);
            rows.add(row(categories.getString(0), "Answered: " + total + "   Right: " + right + "   Avg. time: " + average + " s"));
        }
        categories.close();

        ((ListView) findViewById(R.id.listview_statistics)).setAdapter(new SimpleAdapter(this, rows,
                android.R.layout.simple_list_item_2, new String[]{"title", "detail"},
                new int[]{android.R.id.text1, android.R.id.text2}));
    }

    public static HashMap row(String title, String detail) {
        HashMap row = new HashMap();
        row.put("title", title);
        row.put("detail", detail);
        return row;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
