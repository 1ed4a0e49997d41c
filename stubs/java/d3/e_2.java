// Replaces Glide's ByteArrayLoader under its R8 name. Declaration only.
package d3;

public final class e_2 implements x_2 {
    public e_2(Object converter, int kind) {
    }
}
