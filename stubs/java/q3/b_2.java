// An interface AppPrefs implements under its R8 name; its no-op methods (p, i) are declared by o1.d_2. Declaration only.
package q3;

public interface b_2 {
}
