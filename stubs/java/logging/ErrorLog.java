// Declaration only: Firebase Messaging / Auth internal (under an app name), named by unreachable merged library code.
package logging;

public class ErrorLog {
    public void error(String message, Throwable error) {
        throw new UnsupportedOperationException();
    }
}
