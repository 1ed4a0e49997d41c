// Declaration only: Firebase Auth reCAPTCHA activity, named by unreachable merged library code.
package com.google.firebase.auth.internal;

public class RecaptchaActivity {
    public static Object T;
}
