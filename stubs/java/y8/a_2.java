// Declaration only: injection provider of a Context (R8 name), named by unreachable merged library code.
package y8;

public class a_2 implements g4.b_2 {
    @Override
    public Object b() {
        throw new UnsupportedOperationException();
    }
}
