// Declaration only: Google Analytics measurement internal (R8 name), named by unreachable merged library code.
package h6;

public class y1 {
    public BooleanPref D;
    public LongPref G;
    public LongPref H;
    public StringPref M;

    public boolean t(long timestamp) {
        throw new UnsupportedOperationException();
    }

    public static class BooleanPref {
        public void a(boolean value) {
            throw new UnsupportedOperationException();
        }

        public boolean b() {
            throw new UnsupportedOperationException();
        }
    }

    public static class LongPref {
        public void a(long value) {
            throw new UnsupportedOperationException();
        }
    }

    public static class StringPref {
        public String f() {
            throw new UnsupportedOperationException();
        }
    }
}
