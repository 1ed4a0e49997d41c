// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package statuses;

import com.google.android.gms.common.api.Status;

public final class StatusCodes {
    public static Status fromCode(String code) {
        throw new UnsupportedOperationException();
    }
}
