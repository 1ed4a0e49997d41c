/*
 * Bundles many unrelated callback roles into one class: the constructor used decides what delegate
 * holds, and each method casts delegate to the type its role needs. The roles include a preference
 * store that is wiped after an app restore, a field writer that encodes numbers before handing
 * them to a w0_2 writer, and a navigation drawer listener. Others are a keyset builder guarded by
 * this object's monitor, a security provider chooser, a raw SMS retriever binder call and a
 * cursor-to-map reader. A method called on a handler built for another role fails with
 * ClassCastException, or with NullPointerException when delegate was left null.
 */
package common.ipc;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import callbacks.Callback;
import com.callatix.vocabjugad.BuildDatabase;
import com.callatix.vocabjugad.MotivationActivity;
import com.callatix.vocabjugad.MyOrders;
import com.callatix.vocabjugad.R;
import com.callatix.vocabjugad.Settings;
import com.callatix.vocabjugad.SupportPage;
import com.callatix.vocabjugad.Welcome;
import com.callatix.vocabjugad.WordOfTheDay;
import com.callatix.vocabjugad.goPro;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.a8_2;
import com.google.android.gms.internal.firebase_auth_api.c4_2;
import com.google.android.gms.internal.firebase_auth_api.e1_2;
import com.google.android.gms.internal.firebase_auth_api.fc;
import com.google.android.gms.internal.firebase_auth_api.j2_2;
import com.google.android.gms.internal.firebase_auth_api.l3_2;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;
import com.google.android.gms.internal.firebase_auth_api.mb;
import com.google.android.gms.internal.firebase_auth_api.n7_2;
import com.google.android.gms.internal.firebase_auth_api.ob;
import com.google.android.gms.internal.firebase_auth_api.qb;
import com.google.android.gms.internal.firebase_auth_api.r3_2;
import com.google.android.gms.internal.firebase_auth_api.rc;
import com.google.android.gms.internal.firebase_auth_api.s7_2;
import com.google.android.gms.internal.firebase_auth_api.t3_2;
import com.google.android.gms.internal.firebase_auth_api.tb;
import com.google.android.gms.internal.firebase_auth_api.tc;
import com.google.android.gms.internal.firebase_auth_api.ub;
import com.google.android.gms.internal.firebase_auth_api.w0_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import compat.Checks;
import compat.SharedLock;
import core.ConnectionOutcome;
import delegates.ServiceDelegate;
import app.main.ResponseRouter;
import logging.ErrorLog;
import androidx.appcompat.view.menu.MenuBuilder;
import smsapi.SmsApiClient;
import smsapi.SmsResultCallback;
import smsapi.SmsServiceProxy;
import statuses.StatusCodes;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Multi-purpose callback; {@code type} tells which kind of object {@code delegate} holds.
 */
public final class DelegatingHandler implements ClientCallback, com.google.android.gms.common.api.internal.k_2, a8_2,
        rc, com.google.android.gms.internal.firebase_auth_api.p_2, Callback,
        MenuBuilder.Callback, Continuation
{
    /**
     * Set by every constructor: 17 for the Context one, 2, 7, 9, 12 and 14 for the typed ones, and
     * the caller's value for the two generic ones.
     */
    public int type;
    /**
     * Left null by the SwipeDismissBehavior constructor. Otherwise it holds whatever the chosen
     * constructor received, and methods cast it without checking.
     */
    public Object delegate;

    /**
     * Builds the type 17 handler over the app-private preferences file, then wipes that file if
     * the app looks restored.
     */
    public DelegatingHandler(Context context) {
        this.type = 17;
        // The restore check below must run after delegate is set, because it reads the preferences.
        this.delegate = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        clearStateIfRestored(context);
    }

    /** Clears the stored state when a new no-backup marker is created while preferences already hold data. */
    public final void clearStateIfRestored(Context context) {
        Object lock = SharedLock.lock;
        // The marker lives in the no-backup directory, which Android leaves out of backups, so
        // after a restore the preferences can come back while the marker does not.
        File file = new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // createNewFile returns false if the file appeared in the meantime, and then
                // nothing is checked, so only the call that creates the marker may clear.
                if (file.createNewFile()) {
                    boolean empty;
                    // Locks this, the same monitor clearPreferences holds, so the emptiness check
                    // cannot interleave with a clear.
                    synchronized (this) {
                        empty = ((SharedPreferences) this.delegate).getAll().isEmpty();
                    }
                    // On a fresh install the preferences are empty, so the marker is created and
                    // nothing is cleared. Later constructions find the marker and skip the whole
                    // check.
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // On IOException the stored state is kept, and the next construction tries again.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Generic constructors. The two differ only in parameter order, and both store their values
     * unchanged.
     */
    public DelegatingHandler(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    public DelegatingHandler(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Type 2 writer role. Storing this in writer.b means writeGroupField later hands this same
     * handler to schema.c.
     */
    public DelegatingHandler(w0_2 writer) {
        this.type = 2;
        this.delegate = writer;
        writer.b = this;
    }

    /**
     * Type 7 role, used by zza and zzb, which cast delegate to l3_2.
     */
    public DelegatingHandler(l3_2 delegate) {
        this.type = 7;
        this.delegate = delegate;
    }

    /**
     * Routes through the (Object, int) constructor with type 12.
     */
    public DelegatingHandler(MaterialButtonToggleGroup group) {
        this(group, 12);
    }

    /**
     * Type 14 role that only configures the behavior, so delegate stays null.
     */
    public DelegatingHandler(SwipeDismissBehavior behavior) {
        this.type = 14;
        // Clamping to the range 0 to 1 leaves both constants as they are, so the start and end
        // fractions are 0.1 and 0.6.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        // Direction 0 is SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END.
        behavior.setSwipeDirection(0);
    }

    public DelegatingHandler(ServiceDelegate delegate) {
        this.type = 9;
        n7_2.k(delegate);
        this.delegate = delegate;
    }

    /**
     * No action is needed when the menu changes mode.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The delegate is the ResponseRouter role. Its activity must be a Welcome, or the cast
        // below throws ClassCastException.
        ResponseRouter listener = (ResponseRouter) this.delegate;
        // Without a listener, the item is neither checked nor handled, and the drawer stays open.
        if (listener == null) {
            return false;
        }
        item.setChecked(true);
        Welcome welcome = (Welcome) listener.activity;
        int itemId = item.getItemId();
        // Each known id opens one screen or one external action.
        if (itemId == R.id.nav_Home) {
            Intent intent = new Intent(welcome.getApplicationContext(), Welcome.class);
            // CLEAR_TOP finishes the activities above an existing Welcome in the task instead of
            // stacking a second copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            welcome.startActivity(intent);
        } else if (itemId == R.id.nav_removeads) {
            welcome.startActivity(new Intent(welcome.getApplicationContext(), goPro.class));
        } else if (itemId == R.id.nav_word_of_the_day) {
            welcome.startActivity(new Intent(welcome.getApplicationContext(), WordOfTheDay.class));
        } else if (itemId == R.id.nav_quote) {
            welcome.startActivity(new Intent(welcome.getApplicationContext(), MotivationActivity.class));
        } else if (itemId == R.id.nav_dbbuild) {
            welcome.startActivity(new Intent(welcome.getApplicationContext(), BuildDatabase.class));
        } else if (itemId == R.id.nav_settings) {
            welcome.startActivity(new Intent(welcome.getApplicationContext(), Settings.class));
        } else if (itemId == R.id.nav_Support) {
            welcome.startActivity(new Intent(welcome.getApplicationContext(), SupportPage.class));
        } else if (itemId == R.id.nav_my_orders) {
            welcome.startActivity(new Intent(welcome.getApplicationContext(), MyOrders.class));
        } else if (itemId == R.id.nav_shareApp) {
            // Sends a plain-text share through a chooser, so the user picks the receiving app.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT",
                    "Learn 10 English Words per mintute with Mnemonics & Visual Technique, so you will never forget them.\n\nCheck out this Great App :\n https://play.google.com/store/apps/details?id=com.example.wordsapp");
            welcome.startActivity(Intent.createChooser(intent, "Share using"));
        } else if (itemId == R.id.nav_RateThisApp) {
            // The web URL is tried first. The market scheme is tried only if no activity can view
            // the web URL.
            try {
                welcome.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("http://play.google.com/store/apps/details?id=com.example.wordsapp")));
            } catch (ActivityNotFoundException e) {
                welcome.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("market://details?id=com.example.wordsapp")));
            }
        }
        // Runs for every selected item once a listener exists, so the drawer closes even when the
        // id matched no branch.
        welcome.drawerLayout.closeDrawers();
        return true;
    }

    /**
     * Stores the raw IEEE bits through the same call writeFixed64Field uses. For example, 1.0 goes
     * out as the pattern 0x3FF0000000000000.
     */
    public final void writeDoubleField(int fieldNumber, double value) {
        ((w0_2) this.delegate).s(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Sends the raw float bits through the fixed 32-bit call. For example, 1.0f becomes
     * 0x3F800000.
     */
    public final void writeFloatField(int fieldNumber, float value) {
        ((w0_2) this.delegate).q(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * int64, uint64 and varint64 all pass the value unchanged to the same B call and differ only
     * in name.
     */
    public final void writeInt64Field(int fieldNumber, long value) {
        ((w0_2) this.delegate).B(fieldNumber, value);
    }

    public final void writeUInt64Field(int fieldNumber, long value) {
        ((w0_2) this.delegate).B(fieldNumber, value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) {
        ((w0_2) this.delegate).s(fieldNumber, value);
    }

    /**
     * int32 uses the same z call as the zigzagged sint32 below but passes the value as is. For
     * example, -1 stays -1 here, while sint32 turns -1 into (-1) ^ (-2) = 1.
     */
    public final void writeInt32Field(int fieldNumber, int value) {
        ((w0_2) this.delegate).z(fieldNumber, value);
    }

    // Zigzag-encodes the value before writing it as a varint.
    public final void writeSInt64Field(int fieldNumber, long value) {
        ((w0_2) this.delegate).B(fieldNumber, (value >> 63) ^ (value + value));
    }

    /**
     * uint32 and varint32 share the u call and pass the value unchanged.
     */
    public final void writeUInt32Field(int fieldNumber, int value) {
        ((w0_2) this.delegate).u(fieldNumber, value);
    }

    // Zigzag-encodes the value before writing it as a varint.
    public final void writeSInt32Field(int fieldNumber, int value) {
        ((w0_2) this.delegate).z(fieldNumber, (value >> 31) ^ (value + value));
    }

    /**
     * fixed32 and sfixed32 go through the same q call with identical bits.
     */
    public final void writeFixed32Field(int fieldNumber, int value) {
        ((w0_2) this.delegate).q(fieldNumber, value);
    }

    public final void writeSFixed32Field(int fieldNumber, int value) {
        ((w0_2) this.delegate).q(fieldNumber, value);
    }

    public final void writeVarint64Field(int fieldNumber, long value) {
        ((w0_2) this.delegate).B(fieldNumber, value);
    }

    /**
     * The message must be an h0_2, or the cast throws. The schema is passed along with it.
     */
    public final void writeMessageField(int fieldNumber, j2_2 schema, Object message) {
        ((w0_2) this.delegate).w(fieldNumber, (com.google.android.gms.internal.firebase_auth_api.h0_2) message, schema);
    }

    public final void writeVarint32Field(int fieldNumber, int value) {
        ((w0_2) this.delegate).u(fieldNumber, value);
    }

    public final void writeBoolField(int fieldNumber, boolean value) {
        ((w0_2) this.delegate).o(fieldNumber, value);
    }

    public final void writeBytesField(int fieldNumber, com.google.android.gms.internal.firebase_auth_api.p0_2 bytes) {
        ((w0_2) this.delegate).p(fieldNumber, bytes);
    }

    // Writes the message between a start-group (3) and an end-group (4) tag.
    public final void writeGroupField(int fieldNumber, j2_2 schema, Object value) {
        w0_2 writer = (w0_2) this.delegate;
        com.google.android.gms.internal.firebase_auth_api.h0_2 message = (com.google.android.gms.internal.firebase_auth_api.h0_2) value;
        writer.y(fieldNumber, 3);
        // Passes writer.b, which the w0_2 constructor sets to this handler, to the schema between
        // the two tags.
        schema.c(message, writer.b);
        writer.y(fieldNumber, 4);
    }

    @Override
    public final Object then(Task task) {
        Uri uri = (Uri) this.delegate;
        Uri.Builder buildUpon = uri.buildUpon();
        if (task.isSuccessful()) {
            StringHelpers.valueOf(task.getResult());
            throw null;
        }
        // The failed task's message goes through String.valueOf, so a null message is logged as
        // the text null.
        Log.e("RecaptchaActivity", "Unexpected error getting App Check token: ".concat(String.valueOf(task.getException().getMessage())));
        // Nothing was added to the builder, so a failed token fetch yields a URI equal to the
        // delegate.
        return buildUpon.build();
    }

    /**
     * commit writes synchronously, so the wipe is on disk before the constructor returns. The
     * synchronized modifier shares the monitor with the emptiness check.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.delegate).edit().clear().commit();
    }

    /**
     * Sends code 1 to the SMS retriever service as a synchronous raw transaction, with source
     * wrapped in a callback binder. client must be an SmsApiClient and obj a TaskCompletionSource.
     */
    @Override
    public final void c(ApiClient client, Object obj) {
        try {
            BaseClient baseClient = (SmsApiClient) client;
            TaskCompletionSource source = (TaskCompletionSource) obj;
            SmsServiceProxy service = (SmsServiceProxy) baseClient.getService();
            SmsResultCallback callback = new SmsResultCallback(source, 1);
            Parcel data = Parcel.obtain();
            // The token lets the remote side check that the request is meant for the SMS retriever
            // interface before it reads the rest.
            data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make the call block until the remote side replies. readException
                // rethrows any exception the service wrote into the reply.
                service.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                // Both parcels are recycled whether the call returned or threw.
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, propagates unwrapped. The return
            // type of sneakyThrow only lets this throw statement compile.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps column 0 to column 1 of every row the delegate's query returns. A null cursor or zero
     * rows give an immutable empty map.
     */
    public final Object queryToMap() {
        Map<String, String> map;
        Cursor cursor = ((k3_2) this.delegate).a.query(((k3_2) this.delegate).b, k3_2.i, null, null, null);
        if (cursor == null) {
            map = Collections.emptyMap();
        } else {
            try {
                int count = cursor.getCount();
                if (count == 0) {
                    map = Collections.emptyMap();
                } else {
                    // Up to 256 rows use an ArrayMap. Above that, a load factor of 1.0 lets count
                    // entries fit without rehashing. A duplicate key keeps the last row's value.
                    Map rows = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                    while (cursor.moveToNext()) {
                        rows.put(cursor.getString(0), cursor.getString(1));
                    }
                    map = rows;
                }
            } finally {
                // The cursor is closed even if reading a row throws.
                cursor.close();
            }
        }
        return map;
    }

    /**
     * Holds this across key creation and insertion, and newKeyId and containsKeyId reenter the
     * same monitor, so two threads cannot both draw the same unused id.
     */
    public final synchronized void addKey(ob template) throws GeneralSecurityException {
        tb key = createKeyFromTemplate(template);
        qb builder = (qb) this.delegate;
        builder.d();
        ub.C((ub) builder.b, key);
    }

    /**
     * Reads the keyset under the same monitor as addKey and setPrimaryKey, so it never sees one of
     * them halfway done.
     */
    public final synchronized t3_2 getKeysetHandle() throws GeneralSecurityException {
        return t3_2.b((ub) ((qb) this.delegate).b());
    }

    /**
     * Takes the a field of the r3_2 template and adds it the same way addKey does.
     */
    public final synchronized void addKeyFrom(r3_2 keyTemplate) throws GeneralSecurityException {
        addKey(keyTemplate.a);
    }

    public final synchronized void setPrimaryKey(int keyId) throws GeneralSecurityException {
        // Looks for the first key with id keyId. Only a key whose C() is 3 can become primary; any
        // other value is rejected as not enabled.
        for (int index = 0; index < ((ub) ((qb) this.delegate).b).t(); index++) {
            tb key = ((ub) ((qb) this.delegate).b).w(index);
            if (key.t() == keyId) {
                if (key.C() == 3) {
                    qb builder = (qb) this.delegate;
                    builder.d();
                    ub.B((ub) builder.b, keyId);
                    return;
                }
                // Example: keys 5 and 9, where key 9's C() is 2. setPrimaryKey(9) ends here and
                // never looks at any later key with id 9, while setPrimaryKey(7) falls through to
                // key not found.
                throw new GeneralSecurityException("cannot set key as primary because it's not enabled: " + keyId);
            }
        }
        // Reached only when no key has id keyId, which includes an empty keyset.
        throw new GeneralSecurityException("key not found: " + keyId);
    }

    // Draws random ids until one is not used by the keyset yet.
    public final synchronized int newKeyId() {
        int id;
        id = s7_2.a();
        // Each draw is checked against every key, so an empty keyset accepts the first id drawn.
        while (containsKeyId(id)) {
            id = s7_2.a();
        }
        return id;
    }

    /**
     * Draws the id before checking the prefix type, so an UNKNOWN_PREFIX call still uses up a draw
     * but stores nothing.
     */
    public final synchronized tb createKey(mb template, fc outputPrefixType) throws GeneralSecurityException {
        int newKeyId;
        newKeyId = newKeyId();
        if (outputPrefixType == fc.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        }
        // Copies the template, the fresh id and the prefix type into a new key builder, then
        // returns the built key.
        e1_2 keyBuilder = tb.v();
        keyBuilder.d();
        tb.y((tb) keyBuilder.b, template);
        keyBuilder.d();
        tb.A((tb) keyBuilder.b, newKeyId);
        keyBuilder.d();
        tb.D((tb) keyBuilder.b);
        keyBuilder.d();
        tb.z((tb) keyBuilder.b, outputPrefixType);
        return (tb) keyBuilder.b();
    }

    /**
     * Key data comes from c4_2.b(template), and the prefix type comes from template.w().
     */
    public final synchronized tb createKeyFromTemplate(ob template) throws GeneralSecurityException {
        return createKey(c4_2.b(template), template.w());
    }

    public final synchronized boolean containsKeyId(int keyId) {
        // Scans the keys in order and stops at the first id match, only reading the list.
        Iterator it = Collections.unmodifiableList(((ub) ((qb) this.delegate).b).A()).iterator();
        while (it.hasNext()) {
            if (((tb) it.next()).t() == keyId) {
                return true;
            }
        }
        return false;
    }

    // Tries the preferred security providers in order and keeps the first failure as the cause.
    @Override
    public final Object zza_2(String str) throws GeneralSecurityException {
        // The order sets the preference: GmsCore_OpenSSL first, then AndroidOpenSSL, then
        // Conscrypt. Names that are not installed are skipped.
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList providers = new ArrayList();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstError = null;
        Iterator it = providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            try {
                // Returns on the first provider whose call succeeds, and later providers are not
                // tried.
                return ((com.google.android.gms.internal.firebase_auth_api.o0_2) (tc) this.delegate).b(str, (Provider) it.next());
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }
        // When none of the listed providers is installed, the loop never runs and firstError stays
        // null, so the exception has no cause.
        throw new GeneralSecurityException("No good Provider found.", firstError);
    }

    /**
     * Turns the status string into a Status with StatusCodes.fromCode and passes it to the l3_2
     * delegate's k.
     */
    @Override
    public final void zza(String str) {
        Status status = StatusCodes.fromCode(str);
        ((l3_2) this.delegate).k(status);
    }

    @Override
    public final void zzb(Object obj) {
        // obj must be a k_2, or the cast throws ClassCastException before anything else runs.
        Checks.check((com.google.android.gms.internal.firebase_auth_api.k_2) obj);
        l3_2 handler = (l3_2) this.delegate;
        try {
            // Never taken; makes the RemoteException handler below legal.
            if (false) {
                throw (RemoteException) null;
            }
            com.google.android.gms.internal.firebase_auth_api.n_2 impl = ((com.google.android.gms.internal.firebase_auth_api.m_2) (com.google.android.gms.internal.firebase_auth_api.c_2) handler.b).a;
            impl.a();
            n7_2.m("no success or failure set on method implementation", impl.i);
        } catch (RemoteException e) {
            ((ErrorLog) handler.c).error("RemoteException when sending get recaptcha config response.", e);
        }
    }

    /**
     * Forwards the connection outcome unchanged to the j_2 delegate's y.
     */
    @Override
    public final void y(ConnectionOutcome result) {
        ((com.google.android.gms.common.api.internal.j_2) this.delegate).y(result);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is never checked at run time, and the original
        // throwable leaves unchanged.
        throw (T) thrown;
    }
}
