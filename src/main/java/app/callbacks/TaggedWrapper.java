/*
 * Lets one object stand in for many unrelated callbacks. One group reads from an InputStream
 * target: single bytes, big-endian shorts, skips and bulk reads, with end of stream raised as
 * EndOfFileException. Another group exposes a ContentInfo target. Others handle billing results,
 * app set ID task failures, and Volley responses and errors for several activities, all by casting
 * target. The constructor decides the target and the kind, and these must match the method the
 * caller uses. The remaining methods, such as font weight and italic lookup or byte array
 * wrapping, read only their arguments or the target's own methods.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.ContentInfo;
import android.view.View;
import android.widget.Toast;

import androidx.core.provider.FontsContractCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.SkuDetails;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.load.model.ByteArrayLoader;
import g3.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.callatix.vocabjugad.AddWordActivity;
import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.MyOrders;
import com.callatix.vocabjugad.VerifyPhoneActivity;
import com.callatix.vocabjugad.Welcome;
import com.callatix.vocabjugad.WordUploadActivity;
import com.callatix.vocabjugad.profile3;
import com.callatix.vocabjugad.purchaseActivityNew;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import adapters.SkuDetailsAdapter;

/**
 * One object serves many callback interfaces. Each method casts target to the type it expects, so
 * only the methods that match how the instance was built may be called; kind is read only by
 * toString, v and onErrorResponse.
 */
public final class TaggedWrapper
        implements androidx.appcompat.widget.q_2, e0.n_2, m0.g_2, AccessibilityViewCommand, ByteArrayLoader.Converter, d3.y_2, d3.g0_2,
        g3.j_2, Response.ErrorListener, Response.Listener, s2.b_2, s2.i_2, g4.b_2, n5.b_2, Continuation {
    /**
     * If target's runtime type differs from the cast in the called method, that method throws
     * ClassCastException.
     */
    public Object target;
    // Selects which of the wrapped behaviours the shared methods perform.
    public final int kind;

    /**
     * Kind 26 leaves target null, so only methods that never read target, such as convert or
     * getDataClass, can be used.
     */
    public TaggedWrapper() {
        this.kind = 26;
    }

    public TaggedWrapper(ContentInfo contentInfo) {
        this.kind = 4;
        // getClass() throws NullPointerException for a null argument, so null is rejected before
        // it is stored.
        contentInfo.getClass();
        this.target = contentInfo;
    }

    public TaggedWrapper(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 5;
        // The implementation stored depends on the runtime API level, with N_MR1 as the cutoff.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new p0.d_2(uri, clipDescription, uri2);
        } else {
            this.target = new e.g_2(uri, clipDescription, uri2, 7, 0);
        }
    }

    public TaggedWrapper(Object unused) {
        this.kind = 12;
        // The new object is given this wrapper before the constructor returns.
        this.target = new b3.e_2(this);
    }

    /**
     * The caller picks the kind. For example, 13 makes v expect a Resources target, and 16 to 21
     * select branches in onErrorResponse.
     */
    public TaggedWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedWrapper(SignInHubActivity activity) {
        this.kind = 27;
        target = activity;
    }

    @Override
    public final String toString() {
        // Only kind 4, the ContentInfo wrapper, has its own text. Every other kind uses
        // Object.toString.
        switch (this.kind) {
            case 4: {
                return "ContentInfoCompat{" + this.target + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public final d3.x_2 v(d3.c0_2 factory) {
        // Kind 13 needs a Resources target. Every other kind returns a d3.h0_2 built around this
        // wrapper. The factory argument is not used in either case.
        switch (this.kind) {
            case 13: {
                return new d3.l_2((Resources) this.target, d3.f0_2.a);
            }
            default: {
                return new d3.h0_2(this);
            }
        }
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 viewPager2 = (ViewPager2)view;
        e2.k_2 provider = (e2.k_2)this.target;
        // The target position is one less than the current item of the view passed in, for example
        // 3 becomes 2. setCurrentItem is called on the provider's pager e, and only when that
        // pager accepts user input. True is returned even when nothing moved.
        int previousItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = provider.e;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(previousItem, true);
        }
        return true;
    }

    @Override
    public final short h() throws IOException {
        // read gives 0 to 255, or -1 at end of stream. The -1 becomes an exception, never a value.
        int value = ((InputStream)this.target).read();
        if (value != -1) {
            return (short)value;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    @Override
    public final int m() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high byte. For
        // example, bytes 0x12 then 0x34 give 0x1234, which is 4660.
        return this.h() << 8 | this.h();
    }

    @Override
    public final long d(long byteCount) throws IOException {
        // A negative count skips nothing and returns 0.
        if (byteCount < 0L) {
            return 0L;
        }
        long remaining = byteCount;
        while (remaining > 0L) {
            long skipped = ((InputStream)this.target).skip(remaining);
            // skip may return 0 before end of stream. Reading one byte tells a stall from a real
            // end, and a byte that was read counts as skipped. The result is the number actually
            // skipped: asking for 10 with 4 bytes left returns 4.
            if (skipped <= 0L) {
                if (((InputStream)this.target).read() == -1) break;
                skipped = 1L;
            }
            remaining -= skipped;
        }
        return byteCount - remaining;
    }

    @Override
    public final void p(s2.f_2 result) {
        // Only getClass is called, so a null result throws NullPointerException and any other
        // result has no effect.
        result.getClass();
    }

    @Override
    public final void i(s2.f_2 result, ArrayList list) {
        // Only response code 0 does anything. Items are appended to pendingList, so repeated
        // callbacks accumulate. A new adapter over the whole list then replaces the old one.
        if (result.b == 0) {
            int index = 0;
            while (index < list.size()) {
                ((purchaseActivityNew)this.target).pendingList.add((SkuDetails)list.get(index));
                ++index;
            }
            SkuDetailsAdapter adapter = new SkuDetailsAdapter(((purchaseActivityNew)this.target).activity, ((purchaseActivityNew)this.target).pendingList);
            ((purchaseActivityNew)this.target).productList.setAdapter(adapter);
        }
    }

    @Override
    public final Object b() {
        // The Context comes from the target's own b().
        Context context = (Context)((y8.a_2)this.target).b();
        String packageName = context.getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // A null package name becomes a NullPointerException instead of being returned.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final ClipData c() {
        return ((ContentInfo)this.target).getClip();
    }

    @Override
    public final int n() {
        return ((ContentInfo)this.target).getFlags();
    }

    @Override
    public final int s() {
        return ((ContentInfo)this.target).getSource();
    }

    @Override
    public final Object then(Task task) {
        final x5.i_2 client = (x5.i_2)this.target;
        // Only a task that failed with an ApiException, and was not cancelled, is examined. A
        // successful task, a cancelled task or any other exception is returned unchanged.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException)exception).getStatusCode();
                // Codes 43001, 43002, 43003 and 17 fall back to the task from client.b.a(). Codes
                // 43000 and 15 are replaced by failed tasks with readable messages. Any other code
                // passes through as it is.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = client.b.a();
                }
            }
        }
        return task;
    }

    /**
     * C and B forward to the target unchanged.
     */
    @Override
    public final void C() {
        ((com.google.android.gms.common.api.internal.e_2)this.target).C();
    }

    @Override
    public final void B(int cause) {
        ((com.google.android.gms.common.api.internal.e_2)this.target).B(cause);
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Kinds 16 to 19 and 21 have their own branches. Any other kind falls through to the
        // profile3 handling below.
        switch (this.kind) {
            case 16: {
                AddWordActivity addWordActivity = (AddWordActivity)this.target;
                String message = "Error: " + volleyError.getMessage();
                addWordActivity.showToast(message);
                return;
            }
            case 17: {
                ((LoginActivity)this.target).loadingDialog.dismiss();
                Toast.makeText(((LoginActivity)this.target).getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 18: {
                Toast.makeText(((MyOrders)this.target).activity, volleyError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 19: {
                ((VerifyPhoneActivity)this.target).progressDialog.dismiss();
                Toast.makeText(((VerifyPhoneActivity)this.target).getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            case 21: {
                volleyError.printStackTrace();
                Context context = (WordUploadActivity)this.target;
                String message = "Error: " + volleyError.getMessage();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Here the toast is shown before the dialog is dismissed, the reverse of kinds 17 and 19.
        Toast.makeText(((profile3)this.target).getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_SHORT).show();
        ((profile3)this.target).progressDialog.dismiss();
    }

    @Override
    public final void onResponse(Object response) {
        JSONObject object = (JSONObject)response;
        try {
            // Status 1 clears every stored session value first. premium_till is still written
            // afterwards, so the new premium values are all that remain.
            if (object.getInt("status") == 1) {
                SharedPreferences.Editor editor = ((Welcome)this.target).session.editor;
                editor.clear();
                editor.commit();
            }
            // A missing status or premium_till raises JSONException, which is caught below. Any
            // writes already committed stay in place.
            String string = object.getString("premium_till");
            SharedPreferences.Editor editor = ((Welcome)this.target).session.editor;
            editor.putString("premium_till", string);
            editor.commit();
            ((Welcome)this.target).isPremium = ((Welcome)this.target).session.isPremium();
            Welcome welcome = (Welcome)this.target;
            SharedPreferences.Editor premiumEditor = welcome.session.editor;
            premiumEditor.putBoolean("welcome_is_premium_active", welcome.isPremium);
            premiumEditor.commit();
            boolean isPremium = ((Welcome)this.target).isPremium;
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }

    @Override
    public final int r(int length, byte[] buffer) throws IOException {
        int total = 0;
        int count = 0;
        // The loop is needed because InputStream.read may return fewer bytes than asked. It stops
        // at length bytes or at end of stream.
        for (; total < length; total += count) {
            count = ((InputStream)this.target).read(buffer, total, length - total);
            if (count == -1) {
                break;
            }
        }
        // The exception is thrown only when end of stream comes before any byte. Asking for 8 with
        // 5 left returns 5, and the next call throws. A length of 0 returns 0 without reading.
        if (total == 0 && count == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return total;
    }

    @Override
    public final int j(Object fontInfo) {
        // j and k read the FontInfo argument, not target.
        return ((FontsContractCompat.FontInfo) fontInfo).getWeight();
    }

    @Override
    public final boolean k(Object fontInfo) {
        return ((FontsContractCompat.FontInfo) fontInfo).isItalic();
    }

    @Override
    public final Class getDataClass() {
        // This pairs with convert, whose ByteBuffer.wrap shares the array, so later changes to the
        // bytes show in the buffer.
        return ByteBuffer.class;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 f(Uri uri) {
        // target must be a ContentResolver here.
        return new com.bumptech.glide.load.data.a_2((ContentResolver)this.target, uri, 0);
    }

    @Override
    public final Object convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final ContentInfo o() {
        return (ContentInfo)this.target;
    }

    /**
     * u does nothing.
     */
    @Override
    public final void u() {}
}
