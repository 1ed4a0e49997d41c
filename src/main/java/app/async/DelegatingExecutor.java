package app.async;

import android.os.Handler;

import app.callbacks.HandlerHolder;
import app.tasks.RunnableWrapper;

import java.util.concurrent.Executor;

/**
 * The target must be a HandlerHolder when kind is 0 and an Executor for any other kind; a mismatch
 * throws ClassCastException only when execute runs.
 */
public final class DelegatingExecutor implements Executor {
    public final int kind;
    public final Object target;

    @Override
    public final void execute(Runnable runnable) {
        int kind = this.kind;
        Object obj = this.target;
        // Kind 0 posts to the holder's handler; any other kind hands a wrapped runnable to the target executor.
        switch (kind) {
            case 0:
                ((Handler) ((HandlerHolder) obj).handler).post(runnable);
                return;
            default:
                ((Executor) obj).execute(new RunnableWrapper(runnable));
                return;
        }
    }

    public DelegatingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
