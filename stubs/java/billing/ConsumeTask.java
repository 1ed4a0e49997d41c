// Play Billing's consumeAsync task (under an app-level name) that PayNow's inlined consumeAsync
// schedules: hands the consume of the purchase token (held by the DispatchHandler) on to the served
// client and reports its result to the listener.
package billing;

import app.libraries.DispatchHandler;

import com.android.billingclient.api.ConsumeParams;
import com.google.android.gms.internal.measurement.m3_2;

import java.util.concurrent.Callable;

public final class ConsumeTask implements Callable<Void> {
    public final BillingClient client;
    public final DispatchHandler tokenHolder;
    public final m3_2 listener;
    public final int kind;

    public ConsumeTask(BillingClient client, DispatchHandler tokenHolder, m3_2 listener, int kind) {
        this.client = client;
        this.tokenHolder = tokenHolder;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Void call() {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken((String) tokenHolder.target).build();
        // This returns before the consume ends, unlike Play Billing's task, which calls the
        // service synchronously, so the timeout never covers the consume.
        client.client.consumeAsync(params, (result, token) -> listener.n(s2.a_2.result(result)));
        return null;
    }
}
