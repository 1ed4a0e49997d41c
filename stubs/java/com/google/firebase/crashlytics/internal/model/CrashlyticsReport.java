// Declaration only: Crashlytics internal, named by unreachable merged library code.
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
}
