// Declaration only: Play services OnConnectionFailedListener (under an app name), named by unreachable merged library code.
package callbacks;

import core.ConnectionOutcome;

public interface Callback {
    void y(ConnectionOutcome result);
}
