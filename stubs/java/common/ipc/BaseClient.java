// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package common.ipc;

public class BaseClient implements ApiClient {
    public Object getService() {
        throw new UnsupportedOperationException();
    }
}
