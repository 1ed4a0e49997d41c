/*
 * Turns a click on the PayNow screen into a purchase step chosen by the kind given at
 * construction. Only the default branch reads payNow's planId and billingClient, and it reads them
 * at click time, so both must be set before such a click.
 */
package app.main;

import android.view.View;

import com.callatix.vocabjugad.PayNow;

import java.util.ArrayList;

public final class PayNowClickListener implements View.OnClickListener {
    public final int kind;
    public final PayNow payNow;
    public PayNowClickListener(PayNow payNow, int kind) {
        this.kind = kind;
        this.payNow = payNow;
    }


    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 all start checkout. Any other kind sends billingClient.c a request of type
        // "inapp" holding only the current planId, with CheckoutCallbacks for the result.
        switch (this.kind)
        {
            case 0 :
            {
                this.payNow.startCheckout();
                break;
            }

            case 1 :
            {
                this.payNow.startCheckout();
                break;
            }

            case 2 :
            {
                this.payNow.startCheckout();
                break;
            }

            case 3 :
            {
                this.payNow.startCheckout();
                break;
            }

            default :
            {
                // The field is copied to a local so the whole branch works on the same PayNow
                // instance.
                PayNow payNow = this.payNow;

                ArrayList arrayList = new ArrayList();
                arrayList.add(payNow.planId);
                // The copy is a separate list holding the same single entry, and a null planId is
                // kept as a null element.
                ArrayList<String> skuList = new ArrayList<>(arrayList);

                s2.a_2 billingClient = payNow.billingClient;
                s2.h_2 prms = new s2.h_2(0);
                prms.a = "inapp";
                prms.b = skuList;
                billingClient.c(prms, new CheckoutCallbacks(payNow));

                break;
            }
        }

    }
}
