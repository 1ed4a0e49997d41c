// Replaces Glide's MultiModelLoaderFactory under its R8 name (b = build(modelClass, dataClass)). Declaration only.
package d3;

public interface c0_2 {
    x_2 b(Class modelClass, Class dataClass);
}
