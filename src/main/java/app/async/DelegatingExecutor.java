package app.async;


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
        // Kind 0 posts to the holder's handler; any other kind hands a wrapped runnable to the target executor.
        switch (this.kind) {
            case 0:
                ((HandlerHolder) this.target).handler.post(runnable);
                return;
            default:
                ((Executor) this.target).execute(new RunnableWrapper(runnable));
                return;
        }
    }

    public DelegatingExecutor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
