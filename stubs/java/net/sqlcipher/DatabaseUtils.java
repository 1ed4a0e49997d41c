// Stand-in for SQLCipher's net.sqlcipher.DatabaseUtils: hands on to android.database.DatabaseUtils.
package net.sqlcipher;

import net.sqlcipher.database.SQLiteDatabase;

public class DatabaseUtils {
    public static long queryNumEntries(SQLiteDatabase db, String table) {
        return android.database.DatabaseUtils.queryNumEntries(db.db, table);
    }
}
