// Replaces Glide's Options under its R8 name. Declaration only.
package x2;

public final class i_2 {
}
