// Stand-in for Google Sign-In's GoogleSignInClient (R8 name i5.a_2): holds the context and the
// options the sign-in intent is built from. Play services are absent here, so the sign-in mode is
// the one without an implementation (2).
package i5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.b_2;

public class a_2 {
    public final Context context;
    public final b_2 apiOptions;

    public a_2(Activity activity, GoogleSignInOptions options) {
        this.context = activity;
        this.apiOptions = options;
    }

    public int signInMode() {
        return 2;
    }
}
