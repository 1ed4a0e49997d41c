// Declaration only: Firebase internal, named by unreachable merged library code.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(Object container) {
        throw new UnsupportedOperationException();
    }
}
