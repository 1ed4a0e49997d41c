// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.transportcontext;

import app.callbacks.TransportContextBuilder;

public final class TransportContextInfo {
    public static TransportContextBuilder builder() {
        throw new UnsupportedOperationException();
    }
}
