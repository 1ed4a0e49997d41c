// Declaration only: Play services App Set internal (R8 name), named by unreachable merged library code.
package x5;

public final class a_2 {
    public static int a;
}
