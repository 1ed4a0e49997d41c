// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.components;

public class LazyValue {
    public Object get() {
        throw new UnsupportedOperationException();
    }
}
