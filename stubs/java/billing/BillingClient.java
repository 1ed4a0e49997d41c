// Play Billing's BillingClientImpl under an app-level name: s2.a_2 with the internals that
// PayNow's inlined consumeAsync reads (state, logger, executeAsync, getWorkerHandler).
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import s2.b_2;
import s2.f_2;
import s2.g_2;

public class BillingClient extends s2.a_2 {
    /** Billing's telemetry logger: events go to the log. */
    public static final class Logger {
        public void u(Object event) {
            Log.v("BillingClient", String.valueOf(event));
        }
    }

    public final Logger logger = new Logger();
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int state;
    private ExecutorService executor;

    public BillingClient(Activity activity, g_2 purchasesListener) {
        super(activity, purchasesListener);
    }

    @Override
    public void startConnection(b_2 listener) {
        super.startConnection(new b_2() {
            @Override
            public void p(f_2 result) {
                state = client.getConnectionState();
                listener.p(result);
            }

            @Override
            public void u() {
                state = client.getConnectionState();
                listener.u();
            }
        });
        // The state is copied from the served client only here and in the two listener callbacks,
        // so unlike Play Billing's own field it does not follow later changes such as
        // endConnection.
        state = client.getConnectionState();
    }

    /** Runs the task on the billing worker; onTimeout runs on the handler if it has not finished in time. */
    public synchronized Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        try {
            Future future = executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    public Handler getWorkerHandler() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }
}
