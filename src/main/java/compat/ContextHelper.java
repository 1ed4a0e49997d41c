package compat;

/** Lock taken around colour lookups, as the support library does. */
public final class ContextHelper {
    public static final Object lock = new Object();
}
