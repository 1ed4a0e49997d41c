// Replaces androidx.core TypefaceCompatBaseImpl.StyleExtractor (private there) under an app name;
// one thing with e0.n_2.
package app.events;

public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
