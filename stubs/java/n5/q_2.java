// Declaration only: Play services common internal (R8 name), named by unreachable merged library code.
package n5;

import android.os.Parcel;

public class q_2 {
    public void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException();
    }
}
