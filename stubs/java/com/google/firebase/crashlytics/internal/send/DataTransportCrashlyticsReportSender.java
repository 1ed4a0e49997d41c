// Declaration only: Crashlytics internal, named by unreachable merged library code.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class DataTransportCrashlyticsReportSender {
    public static Object a(CrashlyticsReport report) {
        throw new UnsupportedOperationException();
    }
}
