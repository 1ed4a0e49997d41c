// Declaration only: Firebase Messaging's component registrar, named by unreachable merged library
// code.
package com.google.firebase.messaging;

public class FirebaseMessagingRegistrar {
    public static Object a(Object container) {
        throw new UnsupportedOperationException();
    }
}
