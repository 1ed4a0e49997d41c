// Glide's ByteArrayLoader.Converter under a second name (d3.c_2). Declaration only.
package app.loaders;

public interface ByteConverter {
    Class getDataClass();

    Object convert(byte[] bytes);
}
