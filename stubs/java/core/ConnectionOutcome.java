// Declaration only: Play services ConnectionResult (under an app name), named by unreachable merged library code.
package core;

public class ConnectionOutcome {
}
