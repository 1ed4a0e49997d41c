// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.eventstore;

import android.database.Cursor;

public final class EventStore {
    public static Object tryWithCursor(Cursor cursor, CursorFunction function) {
        throw new UnsupportedOperationException();
    }
}
