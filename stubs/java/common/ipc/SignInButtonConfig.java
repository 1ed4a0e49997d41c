// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package common.ipc;

import android.os.Parcel;

public class SignInButtonConfig {
    public void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException();
    }
}
