// Declaration only: library runnable wrapper, named by unreachable merged library code.
package app.tasks;

public class RunnableWrapper implements Runnable {
    public RunnableWrapper(Runnable runnable) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
