// Declaration only: Firebase Auth internal (under an app name), named only by the phone-verification branch of DispatchHandler, which nothing reaches.
package app.auth;

public abstract class AuthUser {
}
