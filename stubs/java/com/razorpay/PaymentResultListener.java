// Stand-in for Razorpay checkout's PaymentResultListener: how a checkout reports its outcome.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
