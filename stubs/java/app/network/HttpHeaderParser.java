// Declaration only: ProfileInstaller internal, named by unreachable merged library code.
package app.network;

import app.callbacks.ResultCallback;

public final class HttpHeaderParser {
    public static ResultCallback defaultListener;
}
