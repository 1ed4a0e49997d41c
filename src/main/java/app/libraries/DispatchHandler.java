/*
 * Bundles many unrelated callback interfaces into one object that acts on a single stored target,
 * casting target to whatever class each callback needs. The type field changes behaviour only in
 * create, toString, handleJsonResult and the int-only constructor. The other methods ignore type
 * and assume target has the right class, so each handler must be registered only where its target
 * fits. JSON network replies go through onResponse into handleJsonResult, which updates the target
 * screen, its stored session values and its dialogs. The int-only constructor makes its own
 * target: a queue, a list, ad request options, or a hash set that snapshot and LibraryVersionInfo
 * read.
 */
package app.libraries;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.provider.FontsContractCompat;
import androidx.core.util.Pair;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.r8.MenuToolbar;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.l0_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.android.billingclient.api.SkuDetails;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.util.pool.FactoryPools;
import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.RegisterActivity;
import com.callatix.vocabjugad.VerifiyPhoneActivieyMSG91;
import com.callatix.vocabjugad.VerifyPhoneActivity;
import com.callatix.vocabjugad.goPro;
import com.callatix.vocabjugad.profile3;
import com.callatix.vocabjugad.purchaseActivity;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.c01;
import com.google.android.gms.internal.ads.wt0;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;


import app.loaders.DataLoader;
import app.loaders.LoaderRegistry;
import app.loaders.LoaderFactory;
import app.loaders.UriDataLoader;
import app.loaders.UriFetcherFactory;

import app.events.StyleExtractor;


import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.quiz.QuizLevelListener;

import org.json.JSONException;
import org.json.JSONObject;


import app.main.SavedWordsFragment;

import app.billing.BillingResult;
import app.billing.SkuDetailsListener;

import app.adoptions.RequestOptions;

import app.callbacks.ResultCallback;
import app.connection.ConnectionResultListener;
import app.connection.FailureListener;
import app.connection.ServiceClient;
import app.status.ConnectionStatus;
import app.status.StatusHolder;
import app.config.HelperConfig;
import app.helpers.PooledHelper;
import app.hashing.DigestHolder;
import adapters.SkuDetailsAdapter;
import app.tracking.TrackedClient;
import app.auth.AuthUser;
import app.session.UserRecord;
import app.instances.AppInstance;
import app.listeners.ActivityTaskListener;
import app.banners.BannerFactory;
import app.adviews.BannerAd;

final public class DispatchHandler implements
        AccessibilityViewCommand,
        MenuPresenter.Callback,
        MenuBuilder.Callback,
        StyleExtractor,
        QuizLevelListener,
        ResultCallback,
        FactoryPools.Factory,
        ByteArrayLoader.Converter,
        LoaderFactory,
        UriFetcherFactory,
        com.bumptech.glide.manager.n_2,
        Response.Listener,
        Response.ErrorListener,
        OnCompleteListener, // VerifyPhoneActivity
        SkuDetailsListener, // purchaseActivity
        wt0, c01, ConnectionResultListener
        {

    public static volatile DispatchHandler instance;
    // selects which of the combined behaviours this instance performs
    public final int type ;
    /**
     * The object every callback casts and acts on; if its class does not match what a callback
     * expects, the cast throws ClassCastException.
     */
    public Object target;

    /**
     * Sets type to 11 and stores target.
     */
    public DispatchHandler(Object target) {
        // Type 11 has no case in any switch here, so create yields a digest holder, toString adds
        // nothing and handleJsonResult takes the default branch.
        this.type = 11;
        this.target = target;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean closing) {
        // When a submenu closes, the whole menu tree from its root is closed first, before the
        // callback is told.
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        // The callback read from field e of the target is told about the close only when it is
        // set; otherwise the close is not reported further.
        MenuPresenter.Callback cb = ((androidx.appcompat.widget.n_2) target).e;
        if (cb != null) {
            cb.onCloseMenu(menu, closing);
        }
    }

    @Override
    public Object create() {
        // Type 12 expects target to be a Pair of StatusHolder and HelperConfig. Every other
        // type gets a fresh SHA-256 digest holder on each call.
        switch (type) {
            case 12:
                Pair pair = (Pair) target;
                return new PooledHelper((StatusHolder) pair.first, (HelperConfig) pair.second);
            default:
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // Every Java platform must offer SHA-256, so this unchecked wrap is reached
                    // only if that provider is missing.
                    throw new RuntimeException(e);
                }
         }
    }

    @Override
    public void recordTiming(int timing, long startMillis) {
        TrackedClient client = (TrackedClient) target;
        // Elapsed time is now minus the start, in milliseconds; a start of 1000 and a current time
        // of 1250 logs 250 for the given timing id.
        client.tracker.logTiming(timing, System.currentTimeMillis() - startMillis);
    }

    @Override
    public boolean perform(final View view, AccessibilityViewCommand.CommandArguments arguments) {
        DrawerLayout drawerLayout = (DrawerLayout) target;
        if (drawerLayout.isDrawerOpen(view)) {
            if (drawerLayout.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                // The true argument animates the close.
                drawerLayout.closeDrawer(view, true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResponse(Object response) {

        // Every case, default included, hands the reply to handleJsonResult, which does the
        // per-type work; the reply must be a JSONObject or the cast throws.
        switch (type) {
            case 18: // SavedWordsFragment
                handleJsonResult((JSONObject) response);
                return;
            case 19: // LoginActivity
                handleJsonResult((JSONObject) response);
                return;
            case 20: // RegisterActivity
                handleJsonResult((JSONObject) response);
                return;
            case 23: // goPro
                handleJsonResult((JSONObject) response);
                return;
            default:
                handleJsonResult((JSONObject) response);
                return;
         }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        androidx.appcompat.widget.n_2 presenter = ((androidx.appcompat.widget.n_2) target);
        // For any other menu, which must be a SubMenuBuilder, its item id is stored before
        // forwarding. With no callback set, the result is false.
        if (menu == presenter.c) {
            return false;
        } else {
            // The submenu's item id is written to field R before forwarding, so it is recorded
            // even when no callback is set.
            presenter.R = ((SubMenuBuilder) menu).getItem().getItemId();
            MenuPresenter.Callback callback = presenter.e;
            return callback != null ? callback.onOpenSubMenu(menu) : false;
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        // Only response code 0 updates anything; any other code leaves pendingList and the list
        // view untouched.
        if(billingResult.responseCode == 0){
            // Items are appended, so a second successful response adds its items after those from
            // earlier calls.
            for (int i = 0; i < arrayList.size(); i++) {
                ((purchaseActivity) target).pendingList.add(
                        (SkuDetails) arrayList.get(i)
                );
            }
            purchaseActivity purchaseAct = (purchaseActivity) target;

            // Each successful response puts a new adapter over the whole pendingList onto
            // productList.
            SkuDetailsAdapter adapter = new SkuDetailsAdapter(purchaseAct.activity, purchaseAct.pendingList);
            ((purchaseActivity) target).productList.setAdapter(adapter);
        }
    }

    @Override
    public int getWeight(Object font) {
        // The font argument must be a FontsContractCompat.FontInfo, as in isItalic below.
        return ((FontsContractCompat.FontInfo) font).getWeight();
    }

    @Override
    public boolean isItalic(final Object font) {
        return ((FontsContractCompat.FontInfo) font).isItalic();
    }

    @Override
    public void onMenuModeChange(final MenuBuilder menu) {
        // Unless the presenter exists and its g() returns true, each provider in the target's list
        // is handed the menu; the listener in k0 is told in both cases.
        MenuToolbar toolbar = (MenuToolbar) target;
        androidx.appcompat.widget.n_2 presenter = toolbar.a.M;
        if (!(presenter != null && presenter.g())) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop do not disturb it.
            for (l0_2 provider : (CopyOnWriteArrayList<l0_2>) toolbar.c0.c) {
                provider.a.s(menu);
            }
        }
        MenuBuilder.Callback listener = toolbar.k0;
        if (listener != null) {
            listener.onMenuModeChange(menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(final MenuBuilder menu, final MenuItem menuItem) {
        // False when no listener is set in k0; otherwise the listener's answer.
        return ((MenuToolbar) target).k0 != null && ((MenuToolbar) target).k0.onMenuItemSelected(menu, menuItem);
    }

    @Override
    public void onComplete(final Task task) {
        // On success the current user is passed to g() on the auth instance of that user's app,
        // and the returned task is watched by an ActivityTaskListener with code 26 for this
        // activity.
        if (task.isSuccessful()) {
            VerifyPhoneActivity activity = (VerifyPhoneActivity) target;
            // The cast on the next line needs this user to be a UserRecord; a null user throws
            // NullPointerException when appName is read.
            AuthUser currentUser = FirebaseAuth.getInstance().f;
            AppInstance firebaseApp = AppInstance.getInstance(((UserRecord) currentUser).appName);
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(firebaseApp);
            @SuppressWarnings("unchecked") Task updatedProfileTask = firebaseAuth.g(
                    currentUser
            );
            updatedProfileTask.addOnCompleteListener(new ActivityTaskListener(activity, 26));
        } else {
            ((VerifyPhoneActivity) target).progressDialog.dismiss();
            // The progress dialog is closed before the error is shown.
            Toast.makeText((VerifyPhoneActivity) target, task.getException().getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setResult(int checkCode, Object logStorageData) {
        // The diagnostics logger gets the result first; then the check code becomes the broadcast
        // receiver's result code.
        ProfileInstaller.LOG_DIAGNOSTICS.setResult(checkCode, logStorageData);
        ((ProfileInstallReceiver) target).setResultCode(checkCode);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Volley failures show the error message as a short toast, using the target activity's
        // application context.
        Toast.makeText(((VerifiyPhoneActivieyMSG91) target).getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onAdResult(ConnectionStatus adResult) {
        // Code 0 makes the client request again with a null first argument and its own options;
        // any other code goes to the failure listener if one is set, and is dropped otherwise.
        if (adResult.code == 0) {
            ServiceClient client = (ServiceClient) target;
            client.request(null, client.getOptions());
        } else {
            FailureListener callback = ((ServiceClient) target).failureListener;
            if (callback != null) {
                callback.onConnectionFailed(adResult);
            }
        }
    }

    @Override
    public void clearState() {
    }

    @Override
    public void recordEvent(String name, long startMillis, int event) {
        // Same elapsed-time rule as recordTiming, logged with the event id and the name; the two
        // other arguments are null.
        TrackedClient client = (TrackedClient) target;
        client.tracker.logEvent(event, System.currentTimeMillis() - startMillis, null, null, name);
    }

    public void putAdExtras(Bundle extras) {
        RequestOptions builder = (RequestOptions) target;
        String className = AdMobAdapter.class.getName();
        // The bundle is keyed by the AdMobAdapter class name, so a later call replaces the earlier
        // bundle.
        builder.networkExtras.putBundle(className, extras);
        // When the extras set _emulatorLiveAds to true, the fixed test-device id that the type 26
        // constructor adds is removed; a missing key reads as false.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            builder.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public String toString() {
        switch (type) {
            // Type 16 appends the target's own toString in braces, such as
            // ClassName@hash{fragment=...}; other types keep Object's plain form.
            case 16:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.l_2) target + "}";
            default:
                return super.toString();
         }
    }

    /**
     * Nothing checks that type and target agree; the caller must pair them.
     */
    public DispatchHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public DispatchHandler(int type) {
        this.type = type;
        // Type 2 gets an empty ArrayDeque, 17 an empty ArrayList, 26 request options holding one
        // test-device id, and any other type an empty HashSet. ArrayDeque and ArrayList are not
        // Sets, so snapshot's cast fails for types 2 and 17.
        switch (type) {
            case 2:
                target = new ArrayDeque<>();
                break;
            case 17:
                target = new ArrayList<>();
                break;
            case 26:
                target = new RequestOptions();
                ((RequestOptions) target).testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            default:
                target = new HashSet<>();
                break;
         }
    }

    public Set snapshot() {
        Set set = (Set) target;
        // The lock is the set itself; the returned read-only view stays backed by it, so later
        // additions show through and callers cannot modify it.
        synchronized (set) {
            return Collections.unmodifiableSet(set);
        }
    }

    /**
     * Each case assumes target is the screen named in its label comment. Cases 18, 19 and 20 treat
     * status 0 as success; 23 reads only premium_till, and the default case ignores the reply's
     * contents.
     */
    public void handleJsonResult(JSONObject result) {
        switch (type) {
            case 18: // SavedWordsFragment
                try {
                    if (result.getInt("status") == 0) {
                        String bookmarks = result.getString("bookmarks");
                        // The dialog is a static field, shared by every fragment instance, and it
                        // is dismissed on each path of this case, including parse errors.
                        SavedWordsFragment.importWords((SavedWordsFragment) target, bookmarks);
                        SavedWordsFragment.alertDialog.dismiss();
                        Toast toast = Toast.makeText(
                                ((SavedWordsFragment) target).context,
                                "Bookmarks Imported Successfully!",
                                Toast.LENGTH_SHORT
                        );
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else {
                        Toast.makeText(
                                ((SavedWordsFragment) target).context, result.getString("message"), Toast.LENGTH_SHORT
                        ).show();
                        SavedWordsFragment.alertDialog.dismiss();
                    }
                } catch (JSONException e) {
                    // A missing key or a status that is not a number lands here; the dialog is
                    // still dismissed, so a malformed reply does not leave it open.
                    e.printStackTrace();
                    SavedWordsFragment.alertDialog.dismiss();
                    Toast.makeText(
                            ((SavedWordsFragment) target).context, e.getMessage(), Toast.LENGTH_SHORT
                    ).show();
                }
                return;
            // The loading dialog is dismissed before parsing, so it closes whatever the reply
            // holds.
            case 19: // LoginActivity
                ((LoginActivity) target).loadingDialog.dismiss();
                try {
                    if (result.getInt("status") == 0) {
                        Toast.makeText(
                                ((LoginActivity) target).getApplicationContext(),
                                result.getString("message"),
                                Toast.LENGTH_SHORT
                        ).show();
                        String custID = result.getString("id");
                        String token = result.getString("token");
                        SharedPreferences.Editor editor = ((LoginActivity) target).sessionManager.editor;
                        editor.putString("custID", custID);
                        // commit writes synchronously, so custID and token are both stored before
                        // the profile screen starts.
                        editor.commit();
                        SharedPreferences.Editor editor2 = ((LoginActivity) target).sessionManager.editor;
                        editor2.putString("token", token);
                        editor2.commit();
                        LoginActivity loginActivity = (LoginActivity) target;
                        loginActivity.startActivity(
                                new Intent(
                                        loginActivity.getApplicationContext(),
                                        profile3.class
                                )
                        );
                        // Finishing removes the login screen, so Back does not return to it.
                        loginActivity.finish();
                    } else {
                        Toast.makeText(
                                ((LoginActivity) target).getApplicationContext(),
                                result.getString("message"),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(
                            ((LoginActivity) target).getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT
                    ).show();
                }
                return;
            case 20: // RegisterActivity
                ((RegisterActivity) target).progressDialog.dismiss();
                try {
                    if (result.getInt("status") == 0) {
                        String reply = result.getString("message");
                        Toast.makeText(
                                ((RegisterActivity) target).getApplicationContext(), reply, Toast.LENGTH_LONG
                        )
                                .show();
                        // With registration enabled, the remote flag picks the verification
                        // screen. Both screens get the phone number and password, and only
                        // VerifyPhoneActivity also gets the verification URL. Without it, a
                        // snackbar asks for email verification and the screen finishes.
                        if (((RegisterActivity) target).registrationEnabled) {
                            String phoneNumber = ((RegisterActivity) target).phone;
                            boolean useMsg91 = ((RegisterActivity) target).remoteConfig.getFlag("is_phone_auth_msg91");
                            if (useMsg91) {
                                Intent intent = new Intent((RegisterActivity) target, VerifiyPhoneActivieyMSG91.class);
                                intent.putExtra("phonenumber", phoneNumber);
                                intent.putExtra("password", ((RegisterActivity) target).password);
                                ((RegisterActivity) target).startActivity(intent);
                            } else {
                                Intent in = new Intent((RegisterActivity) target, VerifyPhoneActivity.class);
                                in.putExtra("phonenumber", phoneNumber);
                                in.putExtra("password", ((RegisterActivity) target).password);
                                in.putExtra(
                                        "sendPhoneVerificationData_url",
                                        ((RegisterActivity) target).phoneVerificationUrl
                                );
                                ((RegisterActivity) target).startActivity(in);
                            }
                        } else {
                            Snackbar.make(
                                    ((RegisterActivity) target).coordinatorLayout,
                                    "Please Check Your Email & Click on Verification Link",
                                    Snackbar.LENGTH_LONG
                            )
                                    .show();
                            ((RegisterActivity) target).finish();
                        }
                    } else if (result.getInt("status") == 1) {
                        ((RegisterActivity) target).phoneInput.setError(result.getString("message"));
                        ((RegisterActivity) target).phoneInput.requestFocus();
                    } else if (result.getInt("status") == 2) {
                        ((RegisterActivity) target).phoneInput.setError(result.getString("message"));
                        ((RegisterActivity) target).phoneInput.requestFocus();
                    } else {
                        Toast.makeText(
                                ((RegisterActivity) target).getApplicationContext(),
                                result.getString("message"),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                } catch (JSONException e) {
                    // Unlike the other cases, a parse error here shows a fixed message rather than
                    // the exception text.
                    Toast.makeText(
                            ((RegisterActivity) target).getApplicationContext(),
                            "Something went Wrong",
                            Toast.LENGTH_SHORT
                    ).show();
                    e.printStackTrace();
                }
                return;
            case 23: // goPro
                // Saves premium_till and refreshes the expiry display; if the session then reports
                // premium, the till text is shown and the why-ads layout hidden, otherwise both
                // stay as they were.
                try {
                    String premium_till = result.getString("premium_till");
                    SharedPreferences.Editor editor = ((goPro) target).session.editor;
                    editor.putString("premium_till", premium_till);
                    editor.commit();
                    ((goPro) target).showPremiumExpiry();
                    goPro g = (goPro) target;
                    if (g.session.isPremium()) {
                        g.premiumTillText.setVisibility(View.VISIBLE);
                        g.whyAdsLayout.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // A missing premium_till throws before anything is stored, so the saved value
                    // and the views are unchanged.
                    e.printStackTrace();
                }
                return;

            default: // profile3
                // Any exception from dismiss is only printed, so the session clear below still
                // runs.
                if (((profile3) target).progressDialog != null) {
                    try {
                        ((profile3) target).progressDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                SharedPreferences.Editor editor = ((profile3) target).session.editor;
                // Clears every stored session value whatever the reply holds; commit writes the
                // empty state synchronously.
                editor.clear();
                editor.commit();
         }
    }

    @Override
    public BannerAd zza() {
        BannerFactory factory = (BannerFactory) target;
        // Creates an ad through the factory with its own context, the kind BANNER and null for the
        // other arguments, then returns what the provider's zzb gives, cast to BannerAd.
        return (BannerAd) factory.createAd(factory.context, null, "BANNER", null, null).provider.zzb();
    }

    @Override
    public Class getDataClass() {
        // Matches convert, which always returns an InputStream.
        return InputStream.class;
    }

    @Override
    public DataLoader build(LoaderRegistry registry) {
        // The registry is not used; each call wraps this handler, which also implements
        // UriFetcherFactory, in a new UriDataLoader.
        return new UriDataLoader(
                this
        );
    }

    @Override
    public com.bumptech.glide.load.data.e_2 build(Uri uri) {
        // Target must be a ContentResolver; a new a_2 is built over it and the uri for each call.
        return new com.bumptech.glide.load.data.a_2(
                (ContentResolver) target, uri, 1
        );

    }

    @Override
    public Object convert(byte[] bytes) {
        // The stream reads the given array directly, without a copy, so changes to bytes after
        // this call show up in the stream.
        return new ByteArrayInputStream(bytes);
    }

}
