// ProfileInstaller's holder of the default diagnostics listener, under a renamer's name. Declaration only: the
// listener drops results, like ProfileInstaller's empty one.
package app.network;

import app.callbacks.ResultCallback;

public final class HttpHeaderParser {
    public static ResultCallback defaultListener = (code, data) -> { };
}
