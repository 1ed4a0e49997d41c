// Declaration only: Play services client internal (under an app name), named by unreachable merged library code.
package app.status;

public class ConnectionStatus {
    public int code;
}
