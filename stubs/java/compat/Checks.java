// Declaration only: Firebase Messaging / Auth internal (under an app name), named by unreachable merged library code.
package compat;

public final class Checks {
    public static void check(Object response) {
        throw new UnsupportedOperationException();
    }
}
