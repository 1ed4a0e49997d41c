// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.reports;

public final class ReportDefaults {
    public static Object current;
}
