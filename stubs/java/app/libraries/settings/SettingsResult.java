// Declaration only: Remote Config fetch-response type (under an app name); FirebaseDispatcher kind 23 casts the fetch task result to it.
package app.libraries.settings;

public class SettingsResult {
}
