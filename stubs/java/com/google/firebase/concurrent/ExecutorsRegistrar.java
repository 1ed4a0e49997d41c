// Declaration only: Firebase internal, named by unreachable merged library code.
package com.google.firebase.concurrent;

import app.libraries.components.LazyValue;

public class ExecutorsRegistrar {
    public static LazyValue a;
    public static LazyValue b;
    public static LazyValue c;
}
