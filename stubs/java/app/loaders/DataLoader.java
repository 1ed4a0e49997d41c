// Glide's ModelLoader under a second name (d3.x_2). Declaration only.
package app.loaders;

public interface DataLoader {
}
