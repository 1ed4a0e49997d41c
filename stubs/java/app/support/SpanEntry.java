// Declaration only: androidx.core FontsContractCompat.FontInfo under a renamer's name (one thing
// with j0.h_2): spanSize = weight, fullSpan = italic.
package app.support;

public class SpanEntry {
    public int spanSize;
    public boolean fullSpan;
}
