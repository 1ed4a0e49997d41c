/*
 * Keeps one private SharedPreferences file and its editor in static fields. Static getters read
 * stored service addresses and a display flag from it, with built-in defaults, and other classes
 * write through AppPrefs.editor. Those fields stay null until the Context constructor runs, which
 * getInstance or init does once, so a static getter called earlier throws a NullPointerException.
 * The same class also serves as a callback for several interfaces: most of those methods do
 * nothing or return their argument, and the kind field chooses what v builds.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.gms.internal.ads.kl0;
import com.google.android.gms.internal.ads.ni1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class AppPrefs implements MenuPresenter.Callback, o1.d_2, q3.b_2, FactoryPools.Factory, d3.y_2,
        g3.n_2, x2.l_2, com.bumptech.glide.manager.f_2, kl0 {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static AppPrefs instance = null;
    /**
     * Set by the constructor used: 0 for the Context one, 15 for the no-argument one, otherwise
     * the caller's value. v branches on it; zza also switches on it, but every branch does the
     * same thing.
     */
    public final int kind;
    public AppPrefs(Context context) {
        this.kind = 0;
        // Because a constructor assigns these static fields, a second new AppPrefs(context) would
        // replace the shared editor. getInstance avoids this by building the instance only while
        // it is null.
        prefs = context.getSharedPreferences("LocalAppDataSpf", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public AppPrefs() {
        this.kind = 15;
    }

    public AppPrefs(int kind) {
        this.kind = kind;
    }

    public static synchronized AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
        }
        return instance;
    }

    /** Opens the stored settings before the static getters read them. */
    public static AppPrefs init(Context context) {
        return getInstance(context);
    }


    public static String getBaseUrl() {
        return prefs.getString("baseURL", "https://ndls.appservice.example/v4");
    }


    public static String getImageBaseUrl() {
        return prefs.getString("imagebaseURL", "https://imgs.appservice.example");
    }

    public static Boolean isSerialNumberEnabled() {
        return prefs.getBoolean("show_serialno_enabled", false);
    }


    public static String getStaticBaseUrl() {
        return prefs.getString("staticBaseURL", "https://apps.appservice.example");
    }

    public TransformationMethod wrapTransformation(TransformationMethod origMethod) {
        return origMethod;
    }

    public KeyListener wrapKeyListener(KeyListener origListener) {
        return origListener;
    }

    public InputFilter[] filterInputs(InputFilter[] filters) {
        return filters;
    }

    public InputConnection wrapInputConnection(InputConnection base, EditorInfo outAttrs) {
        return base;
    }

    public void setEnabled(boolean enable) {
        // do nothing
    }

    public boolean isEnabled() {
        return false;
    }

    public static Path makePath(float ptX, float ptY, float ctlX, float ctlY) {

        Path path = new Path();
        // Produces one straight segment from the first point to the second; despite the ctl names,
        // no curve is added.
        path.moveTo(ptX, ptY);
        path.lineTo(ctlX, ctlY);
        return path;
    }

    public void setActive(boolean enable) {
        // no-op
    }

    @Override
    public void a(Bitmap bitmap, a3.d_2 animationCallback) {

    }

    @Override
    public d3.x_2 v(d3.c0_2 multiFactory) {
        // AppPrefs() gives kind 15, so that instance takes the default branch, which wraps what
        // multiFactory.b returns for Uri and InputStream.
        switch (kind) {
            case 20:
                return new d3.e_2(new app.callbacks.TaggedWrapper(this, 11), 0);
            case 21:
                return new d3.g_2(0);
            default:
                return new d3.e0_2(multiFactory.b(Uri.class, InputStream.class), 0);
        }

    }

    @Override
    public void zza(Object o) {

        switch (kind) {
            case 0:
                // Each branch only casts o to ni1, so an argument of any other type throws
                // ClassCastException; nothing else happens.
                ni1 g = (ni1) o;

                break;
            case 1:
                ni1 g1 = (ni1) o;
                break;
            default:
                ni1 g2 = (ni1) o;
                break;
        }
    }

    @Override
    public Object create() {
        return new z2.d0_2();
    }

    @Override
    public void p(int updateTypes, Object currentListSnapshot) {
        // no-op
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // no-op
    }

    @Override
    public void e() {
        // no-op
    }

    @Override
    public void g() {
        // no-op
    }

    @Override
    public void m() {
        // no-op
    }

    @Override
    public int q(x2.i_2 options) {
        return 1;
    }


    @Override
    public boolean f(Object data, File file, x2.i_2 options) {
        // The read-only view has its own position, so writing it out leaves the buffer held by
        // data untouched. The chain of casts throws ClassCastException if data is not wrapped as
        // expected.
        ByteBuffer rawData = ((w2.e_2) ((i3.c_2) ((z2.e0_2) data).b())
                .a.a.a).d.asReadOnlyBuffer();
        boolean success = false;
        try {
            ByteBufferUtil.toFile(rawData, file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
        }

        return success;
    }


    @Override
    public void i(Throwable t) {

    }
}
