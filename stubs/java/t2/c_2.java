// Replaces Volley's DefaultRetryPolicy under its R8 name; the code passes (timeoutMs, backoffMultiplier, maxRetries).
package t2;

import com.android.volley.DefaultRetryPolicy;

public class c_2 extends DefaultRetryPolicy {
    public c_2(int timeoutMs, float backoffMultiplier, int maxRetries) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
