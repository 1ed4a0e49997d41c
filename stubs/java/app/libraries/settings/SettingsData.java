// Declaration only: Remote Config container type (under an app name); FirebaseDispatcher kind 22 casts the defaults task result to it (v8.e_2 extends it).
package app.libraries.settings;

public class SettingsData {
}
