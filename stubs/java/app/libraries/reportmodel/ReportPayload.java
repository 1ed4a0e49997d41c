// Declaration only: Firebase library internal (under an app name), named by unreachable merged library code.
package app.libraries.reportmodel;

public class ReportPayload {
}
