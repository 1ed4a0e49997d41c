// Replaces Glide's ModelLoaderFactory under its R8 name (v = build). Declaration only.
package d3;

public interface y_2 {
    x_2 v(c0_2 multiFactory);
}
