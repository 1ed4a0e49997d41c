/*
 * Starts a Razorpay Checkout payment from this activity and reports the outcome in a short
 * centered Toast. onCreate sets the layout and preloads Checkout. razorpay builds the options JSON
 * and opens checkout, and the library then calls onPaymentSuccess or onPaymentError because this
 * class implements PaymentResultListener.
 */
package com.callatix.vocabjugad.payment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.callatix.vocabjugad.R;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

public class Razorpay extends AppCompatActivity implements PaymentResultListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_razorpay);
        Checkout.preload(getApplicationContext());
    }

    /**
     * Takes a View so it can serve as a click handler; the view itself is not read.
     */
    public void razorpay(View view) {
        Checkout co = new Checkout();
        co.setKeyID("YOUR_RAZORPAY_KEY_ID");
        co.setImage(R.mipmap.ic_launcher);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Merchant");
            options.put("description", "Reference No. #123456");
            options.put("order_id", "order_GNibuIPSX7XJ8g");
            options.put("theme.color", "#3399cc");
            options.put("currency", "INR");
            options.put("amount", "5000");//pass amount in currency subunits
            options.put("prefill.contact", "0000000000");
            // Any exception while building the options or opening checkout is logged under the tag
            // mylog, and this code then shows nothing to the user.
            co.open(this, options);
        } catch (Exception e) {
            Log.e("mylog", "Error in starting Razorpay Checkout", e);
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        Toast toast = Toast.makeText(this, "payment success", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onPaymentError(int i, String s) {
        Toast toast = Toast.makeText(this, "payment FAilure", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        String errorCode = String.valueOf(i);
    }
}
