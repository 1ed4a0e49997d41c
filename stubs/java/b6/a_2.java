// Declaration only: Play services common internal (R8 name), named by unreachable merged library code.
package b6;

public final class a_2 {
    public static int a;
}
