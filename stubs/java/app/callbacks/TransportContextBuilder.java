// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.callbacks;

public class TransportContextBuilder {
    public byte[] extras;

    public TransportContextBuilder setBackendName(String name) {
        throw new UnsupportedOperationException();
    }

    public TransportContextBuilder setPriority(Object priority) {
        throw new UnsupportedOperationException();
    }

    public Object build() {
        throw new UnsupportedOperationException();
    }
}
