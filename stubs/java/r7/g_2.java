// R8 name of com.google.firebase.FirebaseApp; the stand-in is app.instances.AppInstance.
package r7;

import app.instances.AppInstance;

public final class g_2 {
    /** FirebaseApp.getInstance(): the default app. */
    public static AppInstance d() {
        return AppInstance.getInstance();
    }
}
