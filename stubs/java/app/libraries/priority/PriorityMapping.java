// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.priority;

public final class PriorityMapping {
    public static Object fromValue(int value) {
        throw new UnsupportedOperationException();
    }
}
