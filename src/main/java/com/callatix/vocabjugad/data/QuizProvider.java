/*
 * Serves quiz and category rows from a SQLite database through the Android content provider
 * interface. The static URI_MATCHER turns each incoming URI into an integer code. getType, insert,
 * query and update each switch on that code to pick the quizEntry or categoryEntry table and the
 * WHERE clause. All database access goes through dbHelper, which onCreate binds to the
 * process-wide QuizDbHelper.instance, so onCreate must run before any other call.
 */
package com.callatix.vocabjugad.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.CancellationSignal;

import v3.CategoryContract;
import v3.ResultsContract;
import v3.QuizDbHelper;

public class QuizProvider extends ContentProvider {
    /**
     * Codes from the static block: 99 is the quiz collection, 100 one quiz by numeric id, 199 the
     * category collection, 200 one category by id, and 201 one category by name.
     */
    public static final UriMatcher URI_MATCHER;
    /**
     * Shared with every other user of QuizDbHelper.instance rather than owned here; it stays null
     * until onCreate runs.
     */
    public QuizDbHelper dbHelper;

    /**
     * Returns dir for the two collection codes and item for the single-row codes; 200 and 201
     * return the same item string as 100. A URI that matches no pattern throws rather than
     * returning null.
     */
    @Override
    public final String getType(Uri uri) {
        int match = URI_MATCHER.match(uri);

        switch (match) {
            case 100:
                return "vnd.android.cursor.item/com.callatix.vocabjugad.data/quiz";
            case 99:
                return "vnd.android.cursor.dir/com.callatix.vocabjugad.data/quiz";
            case 199:
                return "vnd.android.cursor.dir/com.callatix.vocabjugad.data/category";
            case 200:
            case 201:
                return "vnd.android.cursor.item/com.callatix.vocabjugad.data/quiz";
            default:
                throw new UnsupportedOperationException("Unknown uri: " + uri);
        }
    }

    /**
     * Handles only codes 99, 199 and 201; any other code, such as quiz/5, returns null without
     * touching a table. On success the result ends in the new row id.
     */
    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        if(contentValues.equals(null)) {
            return null;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Uri returnUri = null;
        long rowID;

        switch (URI_MATCHER.match(uri)) {
            case 99:
                // Use default values of 10 for null values, if needed.
                if(contentValues.getAsInteger("quizTimeOverall") == null) {
                    contentValues.put("quizTimeOverall", 10);
                }
                if(contentValues.getAsInteger("quizTimeCorrect") == null) {
                    contentValues.put("quizTimeCorrect", 10);
                }
                if(contentValues.getAsInteger("quizTimeWrong") == null) {
                    contentValues.put("quizTimeWrong", 10);
                }

                try {
                    // insertOrThrow throws SQLException on database errors, so both that and the
                    // non-positive-id case below end in the catch and leave returnUri null.
                    rowID = db.insertOrThrow("quizEntry", null, contentValues);
                    if (rowID > 0) {
                        // The new quiz row's URI is built on ResultsContract.CONTENT_URI; for
                        // rowID 7 it is that base with 7 appended as a path segment.
                        returnUri = ResultsContract.CONTENT_URI.buildUpon().appendPath(Long.toString(rowID)).build();
                        // Notifies on the URI the caller passed, so observers of the quiz
                        // collection are told to reload.
                        getContext().getContentResolver().notifyChange(uri, null);
                    } else {
                        throw new SQLException("Failed to insert row into " + uri + ": returned id of " + Long.toString(rowID));
                    }
                } catch (SQLException ex) {

                }
                break;
            case 199:
                try {
                    rowID = db.insertOrThrow("categoryEntry", null, contentValues);
                    if (rowID > 0) {
                        returnUri = CategoryContract.CONTENT_URI.buildUpon().appendPath(Long.toString(rowID)).build();
                        getContext().getContentResolver().notifyChange(uri, null);
                    } else {
                        throw new SQLException("Failed to insert row into " + uri + ": returned id of " + Long.toString(rowID));
                    }
                } catch (SQLException ex) {

                }
                break;
            // Inserts into categoryEntry exactly as code 199 does; the name segment of the URI is
            // not read, so the values must carry the category name.
            case 201:
                try {
                    rowID = db.insertOrThrow("categoryEntry", null, contentValues);
                    if (rowID > 0) {
                        returnUri = CategoryContract.CONTENT_URI.buildUpon().appendPath(Long.toString(rowID)).build();
                        getContext().getContentResolver().notifyChange(uri, null);
                    } else {
                        throw new SQLException("Failed to insert row into " + uri + ": returned id of " + Long.toString(rowID));
                    }
                } catch (SQLException ex) {

                }
                break;
        }

        return returnUri;
    }

    @Override
    public final boolean onCreate() {
        // The helper is created once per process from the application context, and later calls
        // reuse that same instance.
        Context c = getContext();
        if (QuizDbHelper.instance == null) {
            QuizDbHelper.instance = new QuizDbHelper(c.getApplicationContext(), 0);
        }
        this.dbHelper = QuizDbHelper.instance;
        return true;
    }

    /**
     * For the collection codes the caller's selection, arguments and sort order pass straight
     * through. For single-row codes the caller's selection is replaced by a match on the URI's id
     * or name. An unmatched URI leaves c null.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor c = null;
        final int match = URI_MATCHER.match(uri);

        switch(match) {
            //get all quizs
            case 99:
                c = db.query(
                        "quizEntry",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 199:
                c = db.query(
                        "categoryEntry",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            // For the path quiz/5 the segments are quiz and 5, so this selects the row whose _id
            // is 5.
            case 100:
                c = db.query(
                        "quizEntry",
                        projection,
                        "quizEntry._id=?",
                        getIdArgs(uri),
                        null,
                        null,
                        sortOrder
                );

                break;
            case 200:
                c = db.query(
                        "categoryEntry",
                        projection,
                        "categoryEntry._id=?",
                        getIdArgs(uri),
                        null,
                        null,
                        sortOrder
                );

                break;
            // For category/categoryName/Verbs the third segment, Verbs, is compared with
            // categoryName, and every row with that name is returned.
            case 201:
                c = db.query(
                        "categoryEntry",
                        projection,
                        "categoryEntry.categoryName=?",
                        getCategoryNameArgs(uri),
                        null,
                        null,
                        sortOrder
                );

                break;
        }

        return c;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    /**
     * Writes only for codes 200 and 201 and never uses the caller's selection. Every other code
     * returns 0 without writing or notifying.
     */
    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if(values.equals(null)) {
            return 0;
        }

        int rowsUpdated = 0;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        switch (URI_MATCHER.match(uri)) {
            case 200:
                rowsUpdated = db.update(
                        "categoryEntry",
                        values,
                        "categoryEntry._id=?",
                        getIdArgs(uri)
                );
                // The change is announced even when no row matched and rowsUpdated is 0.
                getContext().getContentResolver().notifyChange(uri, null);
                break;

            case 201:
                rowsUpdated = db.update(
                        "categoryEntry",
                        values,
                        "categoryEntry.categoryName=?",
                        getCategoryNameArgs(uri)
                );
                getContext().getContentResolver().notifyChange(uri, null);
                break;
        }

        return rowsUpdated;
    }

    /**
     * Picks the table and filter the same way as the five-argument query. Unmatched URIs go to the
     * base ContentProvider implementation, which calls that query and so gets null.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor c;
        final int match = URI_MATCHER.match(uri);

        switch(match) {
            //get all quizs
            case 99:
                c = db.query(
                        "quizEntry",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 199:
                c = db.query(
                        "categoryEntry",
                        projection,
                        selection,
                        selectionArgs,
                        null,
                        null,
                        sortOrder
                );
                break;
            case 100:
                c = db.query(
                        "quizEntry",
                        projection,
                        "quizEntry._id=?",
                        getIdArgs(uri),
                        null,
                        null,
                        sortOrder
                );

                break;
            case 200:
                c = db.query(
                        "categoryEntry",
                        projection,
                        "categoryEntry._id=?",
                        getIdArgs(uri),
                        null,
                        null,
                        sortOrder
                );

                break;
            case 201:
                c = db.query(
                        "categoryEntry",
                        projection,
                        "categoryEntry.categoryName=?",
                        getCategoryNameArgs(uri),
                        null,
                        null,
                        sortOrder
                );

                break;
            default:
                c = super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
                break;
        }

        return c;
    }

    /**
     * Returns the second path segment as the only argument; quiz/12 gives 12. Only codes with at
     * least two segments reach here, so get(1) is in range.
     */
    public static String[] getIdArgs(Uri uri) {
        return new String[]{uri.getPathSegments().get(1)};
    }

    /**
     * Returns the third path segment, already decoded by getPathSegments, so an encoded space
     * arrives as a space.
     */
    public static String[] getCategoryNameArgs(Uri uri) {
        return new String[]{uri.getPathSegments().get(2)};
    }

    static {
        // With NO_MATCH, unknown URIs match as -1 and reach no case. "#" accepts only a numeric
        // segment and "*" accepts any single segment.
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI("com.callatix.vocabjugad.data", "quiz", 99);
        URI_MATCHER.addURI("com.callatix.vocabjugad.data", "quiz/#", 100);
        URI_MATCHER.addURI("com.callatix.vocabjugad.data", "category", 199);
        URI_MATCHER.addURI("com.callatix.vocabjugad.data", "category/#", 200);
        URI_MATCHER.addURI("com.callatix.vocabjugad.data", "category/categoryName/*", 201);
    }
}
