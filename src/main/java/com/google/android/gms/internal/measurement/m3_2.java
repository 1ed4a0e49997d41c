/*
 * Two unrelated roles share this class. They are told apart by kind and by which constructor set b
 * and c, and neither constructor checks kind against its arguments.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.callatix.vocabjugad.PayNow;
import com.callatix.vocabjugad.profile3;

import app.main.TtsInitListener;

/**
 * The app's holder and listener (not a measurement class). kind 21: the TextToSpeech holder, b
 * the context and c the TextToSpeech. kind 20: the consume listener of a Play purchase, b the
 * PayNow screen and c the Purchase.
 */
public final class m3_2 {
    public final Object b;
    public final Object c;
    public final int kind;

    /**
     * Creates the engine whatever kind is passed, so this constructor fits kind 21.
     */
    public m3_2(Context context, int kind) {
        this.kind = kind;
        this.b = context;
        // The engine reports to TtsInitListener once it is ready.
        this.c = new TextToSpeech(context, new TtsInitListener(this));
    }

    /**
     * Stores the screen and the purchase for the consume callback n.
     */
    public m3_2(PayNow payNow, Purchase purchase, int kind) {
        this.kind = kind;
        this.b = payNow;
        this.c = purchase;
    }

    /** The consume result (kind 20): 0 means the purchase is used up and the plan is active. */
    public final void n(billing.BillingResult result) {
        // Assumes the purchase constructor was used; after the context constructor b is not a
        // PayNow and this cast fails.
        PayNow payNow = (PayNow) b;
        // The static loading dialog is closed before either outcome.
        PayNow.loadingDialog.dismiss();
        if (result.b == 0) {
            Intent profileScreen = new Intent(payNow.getApplicationContext(), profile3.class);
            // CLEAR_TOP brings an existing profile3 forward and removes the activities above it in
            // the task.
            profileScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            payNow.startActivity(profileScreen);
        } else {
            // Any non-zero code shows the message held in result.c.
            Toast.makeText(payNow.activity, String.valueOf(result.c), Toast.LENGTH_SHORT).show();
        }
    }
}
