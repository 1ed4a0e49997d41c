// Replaces Glide's ByteArrayLoader.Converter under its R8 name (a = getDataClass, l = convert). Declaration only.
package d3;

public interface c_2 {
    Class a();

    Object l(byte[] bytes);
}
