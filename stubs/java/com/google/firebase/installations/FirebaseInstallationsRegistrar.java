// Declaration only: Firebase internal, named by unreachable merged library code.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    public static Object a(Object container) {
        throw new UnsupportedOperationException();
    }
}
