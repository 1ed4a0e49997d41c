// Replaces Glide's StringLoader under its R8 name. Declaration only.
package d3;

public final class e0_2 implements x_2 {
    public e0_2(x_2 uriLoader, int kind) {
    }
}
