// Declaration only: datatransport injection provider (R8 name), named by unreachable merged library code.
package g4;

public interface b_2 {
    Object b();
}
