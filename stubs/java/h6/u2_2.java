// Declaration only: Google Analytics measurement internal (R8 name), named by unreachable merged library code.
package h6;

public class u2_2 {
    public Object b;
}
