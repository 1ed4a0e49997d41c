// Replaces one of Glide's ModelLoaders under its R8 name. Declaration only.
package d3;

public final class g_2 implements x_2 {
    public g_2(int kind) {
    }
}
