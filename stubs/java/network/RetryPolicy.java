// Volley's DefaultRetryPolicy under a second name (t2.c_2 is the same class).
package network;

public class RetryPolicy extends t2.c_2 {
    public RetryPolicy(int timeoutMs, float backoffMultiplier, int maxRetries) {
        super(timeoutMs, backoffMultiplier, maxRetries);
    }
}
