// Glide's ModelLoaderFactory under a second name (d3.y_2): createRequestFactory = build, clearState = teardown. Declaration only.
package app.loaders;

public interface ServerUrls {
    DataLoader createRequestFactory(LoaderRegistry registry);

    void clearState();
}
