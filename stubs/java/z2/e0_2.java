// Replaces Glide's Resource under its R8 name (b = get). Declaration only.
package z2;

public interface e0_2 {
    Object b();
}
