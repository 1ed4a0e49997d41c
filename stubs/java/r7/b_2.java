// Declaration only: Tink's FIPS compatibility check (R8 name r7.b_2), named by unreachable merged
// library code.
package r7;

public final class b_2 {
    public static boolean D(int compatibility) {
        throw new UnsupportedOperationException();
    }
}
