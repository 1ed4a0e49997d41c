// Replaces Remote Config's fetchAndActivate lambda (R8 name u8.a_2): activates the fetched values.
package u8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * No comment here.
 */
public final class a_2 implements SuccessContinuation<Object, Boolean> {
    public final b_2 config;

    public a_2(b_2 config) {
        this.config = config;
    }

    @Override
    public Task<Boolean> then(Object fetchResult) {
        return config.activate();
    }
}
