// Replaces Glide's UriLoader under its R8 name. Declaration only.
package d3;

public final class h0_2 implements x_2 {
    public h0_2(g0_2 factory) {
    }
}
