// Declaration only: Google Analytics measurement internal (R8 name), named by unreachable merged library code.
package h6;

public final class i1_2 {
    public static Object k0;
    public static Object b0;
    public static Object e0;
}
