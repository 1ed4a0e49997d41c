// Declaration only: Google Analytics measurement internal (R8 name), named by unreachable merged library code.
package h6;

public class j2_2 {
    public y1 h;
    public q1_2 s;
    public c3_2 I;
    public Config g;

    public static void g(y1 component) {
        throw new UnsupportedOperationException();
    }

    public static void j(c3_2 component) {
        throw new UnsupportedOperationException();
    }

    public static void k(q1_2 component) {
        throw new UnsupportedOperationException();
    }

    public boolean d() {
        throw new UnsupportedOperationException();
    }

    public w3_2 p() {
        throw new UnsupportedOperationException();
    }

    public static class Config {
        public boolean s(Object appId, Object flag) {
            throw new UnsupportedOperationException();
        }
    }
}
