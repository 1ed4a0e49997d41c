// Stand-in: Google Sign-In intent helper. It builds the intent for the sign-in screen; the sign-in service itself is not rebuilt.
package app.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInIntentHelper {
    public static final q5.a_2 logger = new q5.a_2("GoogleSignInCommon");

    /**
     * Ignores the options, which Google Sign-In's own helper puts in the intent's extras.
     */
    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setClassName(context, "com.google.android.gms.auth.api.signin.internal.SignInHubActivity");
        return intent;
    }
}
