// Declaration only: Play services common internal (R8 name), named by unreachable merged library code.
package n5;

public class e_2 implements i_2 {
    public Object p() {
        throw new UnsupportedOperationException();
    }
}
