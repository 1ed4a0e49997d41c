// Declaration only: Play services App Set internal (R8 name), named by unreachable merged library code.
package x5;

public class b_2 extends n5.e_2 {
}
