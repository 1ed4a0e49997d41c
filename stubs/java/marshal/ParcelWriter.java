// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package marshal;

import android.os.Parcel;

import wrappers.ObjectHandle;

public final class ParcelWriter {
    public static void writeHandle(Parcel parcel, ObjectHandle handle) {
        throw new UnsupportedOperationException();
    }
}
