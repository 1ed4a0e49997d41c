// Declaration only: Google Analytics measurement internal (R8 name), named by unreachable merged library code.
package h6;

public class q1_2 {
    public Level G;

    public static class Level {
        public void a(String message) {
            throw new UnsupportedOperationException();
        }

        public void b(Object value, String message) {
            throw new UnsupportedOperationException();
        }
    }
}
