/*
 * Keeps words in wordstable, an SQLCipher-encrypted SQLite table in which a nonzero flag marks a
 * word as saved and also gives its place in the saved order. getInstance must run first, because
 * it builds the single helper and opens the static db that every other static method uses. A new
 * save takes the current maximum flag plus one, so getActiveWordIds, sorted by flag, returns saved
 * ids oldest first.
 */
package app.main;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class WordDatabase extends SQLiteOpenHelper {
    public ArrayList words;
    public static WordDatabase instance;
    public static SQLiteDatabase db;

    public WordDatabase(Context context) {
        // This is schema version 2. onUpgrade is empty, so a version change leaves the existing
        // table as it is.
        super(context, "udat", null, 2);
        // loadLibs loads SQLCipher's native libraries, which must happen before any database is
        // opened.
        SQLiteDatabase.loadLibs(context);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // flag and _pos default to 0, so inserted words start out unsaved.
        database.execSQL("CREATE TABLE wordstable (_id INTEGER PRIMARY KEY ,_WORD_TITLE VARCHAR(50) ,_WORD_TPOS VARCHAR(50) ,_WORD_MEANING VARCHAR(255) ,_WORD_KEYWORD VARCHAR(255) ,_WORD_SKD VARCHAR(255) ,_WORD_SYNONYM VARCHAR(255) ,_WORD_ANTONYM VARCHAR(255) ,_WORD_IMAGE VARCHAR(255) ,_WORD_USAGES VARCHAR(255) ,flag INTEGER DEFAULT 0 ,_pos INTEGER DEFAULT 0)");
    }


    /**
     * A flag of 0 becomes max+1, which saves the word at the end of the order, and any other flag
     * becomes 0. With flags 0, 3 and 5 in the table, toggling the 0 word sets it to 6 and toggling
     * the 5 word sets it to 0. An unknown id changes nothing.
     */
    public static void toggleFlag(int id) {
        String[] columns = new String[]{"flag"};
        Cursor cursor = db.query("wordstable", columns, "_id=" + id, null, null, null, null);
        int columnIndex = cursor.getColumnIndex("flag");
        while (cursor.moveToNext()) {
            if (cursor.getInt(columnIndex) == 0) {
                ContentValues values = new ContentValues();
                values.put("flag", getMaxFlag() + 1);
                db.update("wordstable", values, "_id = " + id, null);
            } else {
                ContentValues values = new ContentValues();
                values.put("flag", "0");
                db.update("wordstable", values, "_id = " + id, null);
            }
        }
        cursor.close();
    }

    public static int getFlag(int id) {
        int result = 0;
        String[] columns = new String[]{"flag"};
        Cursor cursor = db.query("wordstable", columns, "_id=" + id, null, null, null, null);
        int columnIndex = cursor.getColumnIndex("flag");
        while (cursor.moveToNext()) {
            // _id is the primary key, so at most one row matches, and the result stays 0 when none
            // does.
            result = cursor.getInt(columnIndex);
        }
        cursor.close();
        return result;
    }

    /**
     * Unlike toggleFlag, this always sets max+1, so an already saved word moves to the end of the
     * order. An unknown id updates no rows.
     */
    public static void pushToEnd(int id) {
        ContentValues values = new ContentValues();
        values.put("flag", getMaxFlag() + 1);
        db.update("wordstable", values, "_id = " + id, null);

    }

    public static ArrayList<Integer> getActiveWordIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        String[] columns = new String[]{"_id"};

        Cursor cursor = db.query("wordstable", columns, "flag!=0", null, null, null, "flag ASC");
        int columnIndex = cursor.getColumnIndex("_id");

        while (cursor.moveToNext()) {
            ids.add(cursor.getInt(columnIndex));
        }
        cursor.close();

        return ids;
    }

    /**
     * synchronized, so concurrent first calls still create only one helper. Later calls ignore
     * their context.
     */
    public static synchronized WordDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new WordDatabase(context);
            // Opening with a passphrase decrypts the file and runs onCreate on first use to build
            // the table.
            db = instance.getWritableDatabase("DATABASE_PASSPHRASE");
            db.execSQL("PRAGMA cipher_memory_security = OFF;");
        }
        return instance;
    }

    public static void insertWord(int id, String title, String partOfSpeech, String meaning, String keyword, String skd, String synonym, String antonym, String image, String usages) {
        ContentValues values = new ContentValues();

        values.put("_id", id);

        values.put("_WORD_TITLE", title);
        values.put("_WORD_TPOS", partOfSpeech);
        values.put("_WORD_MEANING", meaning);
        values.put("_WORD_KEYWORD", keyword);
        values.put("_WORD_SKD", skd);
        values.put("_WORD_SYNONYM", synonym);
        values.put("_WORD_ANTONYM", antonym);
        values.put("_WORD_IMAGE", image);
        values.put("_WORD_USAGES", usages);
        db.insert("wordstable", null, values);
    }

    public static int getMaxFlag() {

        Cursor cursor = db.query("wordstable", new String[]{"MAX(flag) AS MAX"}, null, null, null, null, null);
        cursor.moveToFirst();
        // With no word saved the maximum is 0, so the first save gets flag 1.
        int maxFlag = cursor.getInt(cursor.getColumnIndex("MAX"));
        cursor.close();
        return maxFlag;
    }

    @Override
    public final synchronized void close() {
        if (instance != null) {
            db.close();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

}
