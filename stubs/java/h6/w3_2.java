// Declaration only: Google Analytics measurement internal (R8 name), named by unreachable merged library code.
package h6;

public class w3_2 {
    public Object a;

    public void j() {
        throw new UnsupportedOperationException();
    }

    public void n() {
        throw new UnsupportedOperationException();
    }

    public void q() {
        throw new UnsupportedOperationException();
    }
}
