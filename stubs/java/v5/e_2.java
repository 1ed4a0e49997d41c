// Stand-in: Play services ApiExceptionUtil (R8 name): turns a failed Status into an ApiException.
package v5;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class e_2 {
    public static ApiException b(Status status) {
        // This always returns a plain ApiException. ApiExceptionUtil returns a
        // ResolvableApiException when the status has a resolution.
        return new ApiException(status);
    }
}
