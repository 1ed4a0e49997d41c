// Declaration only: Play services client internal (under an app name), named by unreachable merged library code.
package app.connection;

import app.status.ConnectionStatus;

public interface ConnectionResultListener {
    void onAdResult(ConnectionStatus result);
}
