// Stand-in for Razorpay's Checkout. The served checkout (com.razorpay:checkout) opens Razorpay's own
// web checkout, which can't run here; payment services are not rebuilt, so open() always answers
// unpaid: the activity's PaymentResultListener gets onPaymentError.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
    private static final int NETWORK_ERROR = 2;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
    }

    public void setImage(int image) {
    }

    public void open(Activity activity, JSONObject options) {
        // An activity that is not a PaymentResultListener gets no answer here. Razorpay would
        // still open its checkout screen for it.
        if (activity instanceof PaymentResultListener) {
            PaymentResultListener listener = (PaymentResultListener) activity;
            new Handler(Looper.getMainLooper()).post(() -> listener.onPaymentError(NETWORK_ERROR,
                    "Payment processing is not available."));
        }
    }
}
