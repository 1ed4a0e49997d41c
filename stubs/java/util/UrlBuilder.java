// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package util;

import android.os.Parcel;

import wrappers.ObjectHandle;

public final class UrlBuilder {
    public static ObjectHandle readHandle(Parcel parcel) {
        throw new UnsupportedOperationException();
    }
}
