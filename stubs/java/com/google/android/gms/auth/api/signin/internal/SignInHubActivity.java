// Stand-in for Google Sign-In's sign-in screen: no sign-in service here, so it answers at once
// that nobody signed in (cancelled, with the sign-in status and no account).
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 12501 is Google Sign-In's SIGN_IN_CANCELLED.
        setResult(RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501, "Not signed in")));
        finish();
    }
}
