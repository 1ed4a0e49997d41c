// ProfileInstaller's holder of the default diagnostics listener (EMPTY_DIAGNOSTICS). Declaration only: the
// listener drops results, like ProfileInstaller's empty one.
package androidx.profileinstaller;

import app.callbacks.ResultCallback;

public final class ProfileInstaller {
    public static ResultCallback EMPTY_DIAGNOSTICS = (code, data) -> { };
}
