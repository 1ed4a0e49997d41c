/*
 * Sends a Volley error to the screen-specific handling chosen by kind, either handling it here or
 * passing it to TaggedWrapper. The purchases callback ignores kind and always passes to
 * ResponseRouter 26.
 */
package network;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatix.vocabjugad.RegisterActivity;

import java.util.List;

import app.callbacks.TaggedWrapper;
import app.main.ResponseRouter;
import app.main.SavedWordsFragment;

/**
 * Volley error listener of the requests whose replies DispatchHandler handles, and the purchases
 * listener of purchaseActivityNew. kind picks what target must be: 22 SavedWordsFragment, 23
 * LoginActivity, 24 RegisterActivity, 27 goPro, 28 profile3, 29 purchaseActivityNew.
 */
public final class CallbackHandler implements Response.ErrorListener, s2.g_2 {
    public final Object target;
    public final int kind;

    public CallbackHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            case 22:
                // The dialog is a static field of SavedWordsFragment, not a field of target.
                SavedWordsFragment.alertDialog.dismiss();
                // Shows Volley's error message using the fragment's stored context.
                Toast.makeText(((SavedWordsFragment) target).context, volleyError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            case 23:
                // Same handling as the e-mail login's error.
                new TaggedWrapper(target, 17).onErrorResponse(volleyError);
                return;
            case 24:
                ((RegisterActivity) target).progressDialog.dismiss();
                Toast.makeText(((RegisterActivity) target).getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            case 27:
                // The premium state stays as stored, as for Welcome's same request.
                volleyError.printStackTrace();
                return;
            // Kinds 28 and 29, and any other number, end here with TaggedWrapper 22.
            default:
                // profile3, as for its other request.
                new TaggedWrapper(target, 22).onErrorResponse(volleyError);
        }
    }

    /**
     * Takes the billing result and the purchase list and passes both on unchanged, whatever kind
     * is.
     */
    @Override
    public final void t(s2.f_2 billingResult, List purchases) {
        // Same handling as purchaseActivity's purchases listener.
        new ResponseRouter(target, 26).t(billingResult, purchases);
    }
}
