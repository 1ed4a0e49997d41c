// Glide's MultiModelLoaderFactory under a second name (d3.c0_2). Declaration only.
package app.loaders;

public interface LoaderRegistry {
}
