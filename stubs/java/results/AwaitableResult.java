// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package results;

import java.util.concurrent.TimeUnit;

public interface AwaitableResult {
    Object await(TimeUnit unit);
}
