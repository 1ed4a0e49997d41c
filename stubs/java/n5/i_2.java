// Declaration only: Play services common internal (R8 name), named by unreachable merged library code.
package n5;

public interface i_2 {
}
