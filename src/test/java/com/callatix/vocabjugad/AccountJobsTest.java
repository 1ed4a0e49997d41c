/*
 * Drives the account screens under Robolectric as a user would, against a local test backend. It
 * covers registration with its phone checks, OTP resend and verification, phone and Google login,
 * password reset, the profile screen and logout. Each test first calls startApp, so that Welcome's
 * Remote Config fetch points the app at the backend. Helpers then type into fields, click, and
 * wait for asynchronous results by polling for a toast or for the next activity started. Users are
 * made directly through backend endpoints, and the session is read back from the application's
 * UserPrefs.
 */
package com.callatix.vocabjugad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.main.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends StandInTest {

    /** Opens Welcome as a user does, whose Remote Config fetch stores the stand-in's base URL; extra pairs are values the console would serve. */
    static void startApp(String... extra) throws Exception {
        // Both empty-bodied loops drain what Welcome started on launch. Later checks of started
        // activities therefore see only the screens the test opened.
        Welcome welcome = withConfig(StandInTest::welcome, extra);
        while (shadowOf(welcome).getNextStartedActivityForResult() != null) ;
        while (shadowOf(welcome).getNextStartedActivity() != null) ;
    }

    /** A user who registered and verified the phone, through the stand-in's own endpoints. */
    static String verifiedUser(String name, String phone, String password) throws Exception {
        // Registers the user, confirms with the code the backend recorded for that phone, then
        // logs in with the phone in the email field. Returns the new user's id.
        post("/create_user.php", new JSONObject().put("firstname", name).put("phone", phone).put("password", password));
        post("/authm.php", new JSONObject().put("phone", phone).put("otp", backend.lastOtp(phone)));
        return post("/login.php", new JSONObject().put("email", phone).put("password", password)).getString("id");
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns null while the field shows no error, which the wait for the taken-phone error relies
     * on.
     */
    static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    /**
     * Only the latest toast is compared, so a matching toast followed by any other toast never
     * satisfies the wait.
     */
    static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen the app opens, passing over what Welcome opened in the background. */
    static Intent waitForStart(Class<?> screen) throws InterruptedException {
        // A one-slot array lets the polling lambda keep what it finds. Each poll drains the whole
        // started queue: it keeps the last intent for the screen and drops all others, including
        // intents with no component.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    static UserPrefs session() {
        return UserPrefs.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void registerOpensTheOtpScreenAndRefusesATakenPhone() throws Exception {
        // Eight digits fail local validation, whose error is checked at once with no wait. A
        // ten-digit number goes on to the OTP screen, with the phone and password passed as
        // extras.
        startApp();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.etFullName, "Asha");
        type(register, R.id.etPhone, "91234567");
        type(register, R.id.etPassword, "secret1");
        register.findViewById(R.id.btnRegister).performClick();
        assertEquals("Invalid phone number", error(register, R.id.etPhone).toString());
        type(register, R.id.etPhone, "7012345601");
        register.findViewById(R.id.btnRegister).performClick();
        Intent next = waitForStart(VerifiyPhoneActivieyMSG91.class);
        assertEquals("7012345601", next.getStringExtra("phonenumber"));
        assertEquals("secret1", next.getStringExtra("password"));

        RegisterActivity second = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(second, R.id.etFullName, "Ravi");
        type(second, R.id.etPhone, "7012345601");
        type(second, R.id.etPassword, "other12");
        second.findViewById(R.id.btnRegister).performClick();
        // The server refuses the reused phone, so this error arrives asynchronously and must be
        // waited for.
        waitFor(() -> error(second, R.id.etPhone) != null);
        assertEquals("This phone number is already registered", error(second, R.id.etPhone).toString());
    }

    @Test
    public void otpResendThenVerifyLogsInAndOpensProfile() throws Exception {
        startApp();
        post("/create_user.php", new JSONObject().put("firstname", "Meera").put("phone", "7012345602").put("password", "secret2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifiyPhoneActivieyMSG91.class)
                .putExtra("phonenumber", "7012345602").putExtra("password", "secret2");
        VerifiyPhoneActivieyMSG91 otp = Robolectric.buildActivity(VerifiyPhoneActivieyMSG91.class, intent).setup().get();
        assertEquals("A 6 digit Mobile verification code has been sent on 7012345602", text(otp, R.id.tv_verify_phone_para));
        // Moves the main looper's clock 61 seconds ahead, so the resend countdown has run out
        // before its label is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("Resend OTP", text(otp, R.id.act_ver_phone_otpresenttimer_tv));
        otp.findViewById(R.id.act_ver_phone_otpresenttimer_tv).performClick();
        waitForToast("A new verification code was sent to 7012345602");
        assertTrue(text(otp, R.id.act_ver_phone_otpresenttimer_tv).startsWith("Resend Code in 00:"));

        String code = backend.lastOtp("7012345602");
        // The wrong code is chosen so that it can never equal the real one: 111111 when the
        // backend sent 000000, otherwise 000000.
        type(otp, R.id.editTextCode, code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.buttonSignIn).performClick();
        waitForToast("Invalid verification code");
        type(otp, R.id.editTextCode, code);
        otp.findViewById(R.id.buttonSignIn).performClick();
        // Only the real code completes verification, logs the user in and opens profile3.
        waitForStart(profile3.class);
        assertTrue(session().isLoggedIn());
    }

    /** Logs in through the login form, as the user does, and returns the profile screen it opens. */
    static Intent logIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etLoginUsername, phone);
        type(login, R.id.etLoginPassword, password);
        login.findViewById(R.id.btnLogin).performClick();
        // Returns the intent that opened profile3, which callers use to build the profile screen.
        return waitForStart(profile3.class);
    }

    @Test
    public void verifyPhoneActivityShowsThatPhoneSignInDidNotVerify() throws Exception {
        // With is_phone_auth_msg91 false, registration opens VerifyPhoneActivity instead of the
        // OTP screen. Here both sending and verifying the code fail, and each failure is reported
        // by a toast.
        startApp("is_phone_auth_msg91", "false");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.etFullName, "Uma");
        type(register, R.id.etPhone, "7012345607");
        type(register, R.id.etPassword, "secret7");
        register.findViewById(R.id.btnRegister).performClick();
        Intent next = waitForStart(VerifyPhoneActivity.class);
        assertEquals("secret7", next.getStringExtra("password"));
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class, next).setup().get();
        assertEquals("A 6 digit Mobile verification code has been sent on 7012345607", text(verify, R.id.tv_verify_phone_para));
        waitForToast("No verification code could be sent to 7012345607.");
        type(verify, R.id.editTextCode, "123456");
        verify.findViewById(R.id.buttonSignIn).performClick();
        waitForToast("The phone number could not be verified.");
        // The progress dialog shown while verifying must be closed once the failure has been
        // reported.
        assertFalse(verify.progressDialog.isShowing());
    }

    @Test
    public void registrationSwitchedOffShowsTheConsoleTextAndSendsNothing() throws Exception {
        // With registration switched off, the console text is toasted at once on the click.
        startApp("isRegistrationEnabled", "false", "registrationDisabledText", "Sign-ups are closed");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.etFullName, "Vik");
        type(register, R.id.etPhone, "7012345608");
        type(register, R.id.etPassword, "secret8");
        register.findViewById(R.id.btnRegister).performClick();
        assertEquals("Sign-ups are closed", ShadowToast.getTextOfLatestToast());
        // Idling runs anything the click posted, so the null OTP shows that no code was requested
        // for the phone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(backend.lastOtp("7012345608"));
    }

    @Test
    public void loginStoresTheRightUsersSessionAndOpensProfile() throws Exception {
        startApp();
        // Two users exist so that the first user's password can be tried against the second user's
        // phone.
        verifiedUser("Kiran", "7012345603", "secret3");
        String id = verifiedUser("Latha", "7012345604", "secret4");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The Google button stays hidden while google_signin is not served.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.sign_in_button).getVisibility());
        type(login, R.id.etLoginUsername, "7012345604");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Password cannot be empty", error(login, R.id.etLoginPassword).toString());
        type(login, R.id.etLoginPassword, "secret3");
        login.findViewById(R.id.btnLogin).performClick();
        waitForToast("Wrong phone/email or password");
        assertFalse(session().isLoggedIn());
        type(login, R.id.etLoginPassword, "secret4");
        login.findViewById(R.id.btnLogin).performClick();
        waitForStart(profile3.class);
        // The stored customer id must belong to the second user, the one who logged in.
        assertEquals(id, session().getCustId());

        // With a session already stored, a fresh login screen goes straight to the profile and
        // finishes itself.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitForStart(profile3.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void googleSignInButtonShowsWhenSwitchedOnAndReportsNotSignedIn() throws Exception {
        startApp("google_signin", "true");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.sign_in_button).getVisibility());
        ((ViewGroup) login.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
        // The sign-in intent is run in SignInHubActivity, and its result is fed back to the login
        // screen, which toasts the error the hub returned.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        Activity hub = Robolectric.buildActivity(com.google.android.gms.auth.api.signin.internal.SignInHubActivity.class, signIn).setup().get();
        shadowOf(login).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("12501: Not signed in"));
        // A token the server cannot verify must be refused without creating a session.
        login.signInWithGoogleToken("not-from-google");
        waitForToast("Google sign-in could not be verified");
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void forgotPasswordOpensTheResetPage() throws Exception {
        startApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        withText(login.getWindow().getDecorView(), "Forgot Password?").performClick();
        // Forgot Password opens the backend's reset page as a view intent, not an app screen.
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(base + "/v4/resetpassword.php", page.getDataString());
    }

    @Test
    public void profileShowsTheStoredDetailsOfAPremiumUser() throws Exception {
        startApp();
        verifiedUser("Om", "7012345606", "secret6");
        // The phone is given premium on the backend before login, so the profile read after login
        // reports a premium user.
        backend.grantPremiumForTest("7012345606", 30);
        profile3 profile = Robolectric.buildActivity(profile3.class, logIn("7012345606", "secret6")).setup().get();
        // The progress dialog closing marks the profile request as finished, so the fields checked
        // below are filled.
        waitFor(() -> !profile.progressDialog.isShowing());
        assertEquals("Om", text(profile, R.id.tv_profile_name));
        assertEquals("+91 7012345606", text(profile, R.id.tv_profile_phone));
        assertEquals("Premium User", text(profile, R.id.tv_profile_premium_text));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_premium_till_layout).getVisibility());
        assertEquals("2", session().prefs.getString("phone_verified", null));
    }

    @Test
    public void logoutEndsTheSessionHereAndOnTheServer() throws Exception {
        startApp();
        verifiedUser("Nisha", "7012345605", "secret5");
        profile3 profile = Robolectric.buildActivity(profile3.class, logIn("7012345605", "secret5")).setup().get();
        waitFor(() -> !profile.progressDialog.isShowing());
        assertEquals("Standard User", text(profile, R.id.tv_profile_premium_text));
        // The id and token are read before logout ends the session locally, so they can still be
        // sent to the server afterwards.
        String id = session().getCustId(), token = session().getToken();
        withText(profile.getWindow().getDecorView(), "Logout").performClick();
        waitForStart(Welcome.class);
        waitFor(() -> !session().isLoggedIn());
        // Posting the old id and token to the profile endpoint checks how the server answers once
        // logout has ended the session.
        assertEquals(1, post("/profile.php", new JSONObject().put("id", id).put("token", token)).getInt("status"));
    }

    @Test
    public void logoutThatCannotReachTheServerShowsTheErrorAndKeepsTheSession() throws Exception {
        startApp();
        verifiedUser("Pia", "7012345609", "secret9");
        profile3 profile = Robolectric.buildActivity(profile3.class, logIn("7012345609", "secret9")).setup().get();
        waitFor(() -> !profile.progressDialog.isShowing());
        // The logout request now cannot reach a server on port 1 of the loopback address. The
        // toast check matches "onnect" so that both "Connect" and "connect" pass.
        profile3.logoutUrl = "http://127.0.0.1:1/logout.php";
        withText(profile.getWindow().getDecorView(), "Logout").performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("onnect"));
        assertTrue(session().isLoggedIn());
    }
}
