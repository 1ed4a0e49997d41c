// Declaration only: AdMob internal (R8 name), named by unreachable merged library code.
package u4;

public final class q_2 {
    public static q_2 d;
    public Flags c;

    public static class Flags {
        public Object a(Object flag) {
            throw new UnsupportedOperationException();
        }
    }
}
