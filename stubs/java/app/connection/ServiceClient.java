// Declaration only: Play services client internal (under an app name), named by unreachable merged library code.
package app.connection;

public class ServiceClient {
    public FailureListener failureListener;

    public Object getOptions() {
        throw new UnsupportedOperationException();
    }

    public void request(Object accessor, Object options) {
        throw new UnsupportedOperationException();
    }
}
