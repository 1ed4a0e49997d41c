/*
 * Dialog button handler for the BuildDatabase screen: kind 0 clears the stored word table and
 * rebuilds the screen, and any other kind ignores the click.
 */
package app.main;

import android.content.DialogInterface;
import android.widget.Toast;

public final class ClearDatabaseClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final com.callatix.vocabjugad.BuildDatabase activity;

    public ClearDatabaseClickListener(com.callatix.vocabjugad.BuildDatabase activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog's which argument is ignored, so the behavior depends only on the kind set at
        // construction.
        switch (kind) {
            case 0:
                // Deletes every row of wordstable through the shared WordDatabase.db, then calls
                // recreate() so the screen is rebuilt.
                WordDatabase.db.execSQL("DELETE FROM wordstable");
                activity.recreate();
                Toast.makeText(activity.self, "Database Cleared!", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
