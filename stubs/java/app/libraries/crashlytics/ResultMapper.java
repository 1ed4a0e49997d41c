// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.crashlytics;

public interface ResultMapper {
    Object processResult(Object input);
}
