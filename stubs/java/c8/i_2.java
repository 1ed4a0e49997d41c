// Replaces Firebase's direct executor (com.google.firebase.concurrent, R8 name c8.i_2): runs each
// task at once on the calling thread.
package c8;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
