// Play Billing's consume-timeout runnable (under an app-level name) that PayNow's inlined
// consumeAsync schedules: tells the listener the service timed out.
package tasks;

import app.libraries.DispatchHandler;

import billing.BillingClient;
import billing.BillingResult;

import com.google.android.gms.internal.measurement.m3_2;

public final class TimeoutTask implements Runnable {
    public final BillingClient client;
    public final m3_2 listener;
    public final DispatchHandler tokenHolder;
    public final int kind;
    public final int arg;

    public TimeoutTask(BillingClient client, m3_2 listener, DispatchHandler tokenHolder, int kind, int arg) {
        this.client = client;
        this.listener = listener;
        this.tokenHolder = tokenHolder;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        listener.n(new BillingResult(-3, "Timeout communicating with service."));
    }
}
