// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package util;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ParcelReader {
    public static IObjectWrapper readHandle(Parcel parcel) {
        throw new UnsupportedOperationException();
    }
}
