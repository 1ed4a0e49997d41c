// Replaces Glide's ModelLoader under its R8 name. Declaration only.
package d3;

public interface x_2 {
}
