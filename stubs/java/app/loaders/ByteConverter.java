// Glide's ByteArrayLoader.Converter under a second name (d3.c_2): decodeStream = convert. Declaration only.
package app.loaders;

public interface ByteConverter {
    Class getDataClass();

    Object decodeStream(byte[] bytes);
}
