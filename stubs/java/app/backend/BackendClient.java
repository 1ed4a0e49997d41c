// Declaration only: datatransport backend (library internal), named by unreachable merged library code.
package app.backend;

public class BackendClient {
}
