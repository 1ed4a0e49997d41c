// Declaration only: Google Analytics measurement internal (R8 name), named by unreachable merged library code.
package h6;

import android.os.Bundle;

public class c3_2 {
    public void A(long timestamp, Object value, String origin, String name) {
        throw new UnsupportedOperationException();
    }

    public void r(long timestamp, Bundle params, String origin, String name) {
        throw new UnsupportedOperationException();
    }
}
