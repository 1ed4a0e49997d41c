// Stand-in for com.google.firebase.FirebaseApp (R8 names r7.g_2 and app.instances.AppInstance):
// the default app, bound to the running application's context.
package app.instances;

import android.content.Context;

public class AppInstance {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static AppInstance defaultApp;

    public final Context context;

    public AppInstance(Context context) {
        this.context = context;
    }

    /** The default app of the current application; a new application (as in each test) gets a new one. */
    public static synchronized AppInstance getInstance() {
        Context application = currentApplication();
        // Here the app is created on demand, whereas FirebaseApp.getInstance throws until
        // initializeApp has set up the default app.
        if (defaultApp == null || defaultApp.context != application) {
            defaultApp = new AppInstance(application);
        }
        return defaultApp;
    }

    public static AppInstance getInstance(String name) {
        if (!DEFAULT_APP_NAME.equals(name)) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        }
        return getInstance();
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.", e);
        }
    }
}
