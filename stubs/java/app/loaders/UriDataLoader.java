// Glide's UriLoader under a second name (d3.h0_2). Declaration only.
package app.loaders;

public final class UriDataLoader implements DataLoader {
    public UriDataLoader(UriFetcherFactory factory) {
    }
}
