// Declaration only: Firebase Auth internal (under an app name), named only by the phone-verification branch of DispatchHandler, which nothing reaches.
package app.session;

import app.auth.AuthUser;

public abstract class UserRecord extends AuthUser {
    public String appName;
}
