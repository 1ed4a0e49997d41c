// Replaces Glide's BitmapPool under its R8 name. Declaration only.
package a3;

public interface d_2 {
}
