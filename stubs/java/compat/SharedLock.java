// Declaration only: Firebase Messaging / Auth internal (under an app name), named by unreachable merged library code.
package compat;

public final class SharedLock {
    public static Object lock;
}
