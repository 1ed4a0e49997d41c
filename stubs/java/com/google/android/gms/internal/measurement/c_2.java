// Declaration only: Firebase data encoder (R8 name, merged under measurement), named by unreachable merged library code.
package com.google.android.gms.internal.measurement;

import java.io.IOException;
import java.io.OutputStream;

public interface c_2 {
    void a(Object value, OutputStream stream) throws IOException;
}
