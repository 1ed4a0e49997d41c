// Declaration only: Firebase internal, named by unreachable merged library code.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object a(Object container) {
        throw new UnsupportedOperationException();
    }
}
