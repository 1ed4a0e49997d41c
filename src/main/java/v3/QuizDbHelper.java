/*
 * Creates the quiz results database and seeds one zero-count row per category name. Whenever the
 * version changes, it rebuilds the database from scratch.
 */
package v3;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.QuizEntry;

/**
 * The quiz results database behind QuizProvider: one row per finished quiz in quizEntry, and one
 * row per category in categoryEntry, in the order of QuizEntry.categories, holding the totals.
 */
public final class QuizDbHelper extends SQLiteOpenHelper {
    public static QuizDbHelper instance;

    public QuizDbHelper(Context context, int version) {
        // The version stored in the file is one above the argument, so passing 3 opens or upgrades
        // the file to version 4.
        super(context, "quiz.db", null, version + 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE quizEntry (_id INTEGER PRIMARY KEY AUTOINCREMENT, quizSize INTEGER NOT NULL,"
                + " quizScore INTEGER NOT NULL, quizTimeOverall REAL, quizTimeCorrect REAL, quizTimeWrong REAL)");
        db.execSQL("CREATE TABLE categoryEntry (_id INTEGER PRIMARY KEY AUTOINCREMENT, categoryName TEXT NOT NULL,"
                + " categoryTotalQuestions INTEGER DEFAULT 0, categoryCorrectlyAnswered INTEGER DEFAULT 0,"
                + " categoryTimeOverall INTEGER DEFAULT 0, categoryTimeCorrect INTEGER DEFAULT 0, categoryTimeWrong INTEGER DEFAULT 0)");
        // Each entry of QuizEntry.categories must be a String, or the cast throws. The other
        // totals take their zero defaults.
        for (Object name : QuizEntry.categories) {
            ContentValues values = new ContentValues();
            values.put("categoryName", (String) name);
            db.insert("categoryEntry", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading keeps nothing: both tables and all results are dropped and recreated, and the
        // category rows are seeded again.
        db.execSQL("DROP TABLE IF EXISTS quizEntry");
        db.execSQL("DROP TABLE IF EXISTS categoryEntry");
        onCreate(db);
    }
}
