// Glide's ModelLoaderFactory under a second name (d3.y_2): clearState = teardown. Declaration only.
package app.loaders;

public interface LoaderFactory {
    DataLoader build(LoaderRegistry registry);

    void clearState();
}
