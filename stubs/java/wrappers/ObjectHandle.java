// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package wrappers;

import android.os.IInterface;

public interface ObjectHandle extends IInterface {
}
