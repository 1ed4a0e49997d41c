// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.eventstore;

public interface CursorFunction {
    Object processResult(Object input);
}
