// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package errors;

import com.google.android.gms.common.api.Status;

public final class StatusExceptions {
    public static Exception fromStatus(Status status) {
        throw new UnsupportedOperationException();
    }
}
