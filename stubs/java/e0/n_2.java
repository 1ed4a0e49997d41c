// Replaces androidx.core TypefaceCompatBaseImpl.StyleExtractor under its R8 name: j = weight,
// k = italic.
package e0;

public interface n_2 {
    int j(Object font);

    boolean k(Object font);
}
