// Declaration only: Play services client internal (under an app name), named by unreachable merged library code.
package app.config;

public class HelperConfig {
}
