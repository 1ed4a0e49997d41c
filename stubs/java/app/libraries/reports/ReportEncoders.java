// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.reports;

import com.google.android.gms.internal.measurement.c_2;

public final class ReportEncoders {
    public static c_2 encoder;
}
