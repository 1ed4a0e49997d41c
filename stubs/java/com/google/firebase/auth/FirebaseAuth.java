// Stand-in for Firebase Auth: no sign-in service here, so no user is ever signed in (the current
// user f stays null), a phone sign-in fails and so does a token refresh.
package com.google.firebase.auth;

import app.auth.AuthUser;
import app.instances.AppInstance;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public final AppInstance app;
    /** The current user, null when nobody is signed in. */
    public AuthUser f;

    FirebaseAuth(AppInstance app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(AppInstance.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(AppInstance app) {
        // Only one instance is cached, for the last app asked for. Firebase keeps one per app, so
        // here switching apps builds a fresh instance and drops f.
        if (instance == null || instance.app != app) {
            instance = new FirebaseAuth(app);
        }
        return instance;
    }

    public Task signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.forException(new IllegalStateException("The phone number could not be verified."));
    }

    /** Refreshes the user's token: fails, as no user is signed in here. */
    public Task g(AuthUser user) {
        return Tasks.forException(new IllegalStateException("No user is signed in."));
    }
}
