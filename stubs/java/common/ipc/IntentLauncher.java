// Declaration only: Play services common internal (under an app name), named by unreachable merged library code.
package common.ipc;

public abstract class IntentLauncher {
    public abstract void launch();
}
