// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package marshal;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ParcelWriter {
    public static void writeHandle(Parcel parcel, IObjectWrapper handle) {
        throw new UnsupportedOperationException();
    }
}
