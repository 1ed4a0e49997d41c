// Declaration only: Firebase Messaging / Auth internal (under an app name), named by unreachable merged library code.
package storage;

import android.content.Context;

import java.io.File;

public final class AppDirs {
    public static File noBackupDir(Context context) {
        throw new UnsupportedOperationException();
    }
}
