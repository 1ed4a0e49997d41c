// Replaces androidx.core TypefaceCompatBaseImpl.StyleExtractor under a renamer's name; one thing
// with e0.n_2 (getSpanSize = weight, isFullSpan = italic).
package app.events;

public interface SpanLookup {
    int getSpanSize(Object font);

    boolean isFullSpan(Object font);
}
