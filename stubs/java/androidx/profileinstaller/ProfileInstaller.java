// ProfileInstaller's holder of the logging diagnostics listener (LOG_DIAGNOSTICS). Declaration only: the
// library logs each result there; this listener drops it.
package androidx.profileinstaller;

import app.callbacks.ResultCallback;

public final class ProfileInstaller {
    public static ResultCallback LOG_DIAGNOSTICS = (code, data) -> { };
}
