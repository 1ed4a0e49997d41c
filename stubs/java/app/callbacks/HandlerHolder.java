// Declaration only: main-thread handler holder (library internal), named by unreachable merged library code.
package app.callbacks;

import android.os.Handler;

public class HandlerHolder {
    public Handler handler;
}
