// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package wrappers;

import android.os.Binder;
import android.os.IBinder;

public abstract class ObjectHandleBinder extends Binder implements ObjectHandle {
    public static ObjectHandle fromBinder(IBinder binder) {
        throw new UnsupportedOperationException();
    }
}
