// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.concurrent;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        throw new UnsupportedOperationException();
    }
}
