// Declaration only: reCAPTCHA action, named by unreachable merged Firebase Auth code.
package com.google.android.recaptcha;

public class RecaptchaAction {
}
