/*
 * Joins a set of versions into name/version text once at construction, and each describe call
 * appends whatever the source handler's set holds at that moment.
 */
package app.libraries;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo {

  public final String libraryVersions;
    public final DispatchHandler source;

    public LibraryVersionInfo(Set set, DispatchHandler source) {
        this.libraryVersions = joinLibraryVersions(set);
        this.source = source;
    }

    /**
     * Entries follow the set's iteration order and are separated by single spaces; {a 1, b 2} can
     * give "a/1 b/2", with no space after the last entry.
     */
    public static String joinLibraryVersions(Set set) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = set.iterator();

        while(iterator.hasNext()) {
            LibraryVersion version = (LibraryVersion)iterator.next();
            builder.append(version.libraryName);
            builder.append('/');
            builder.append(version.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    public final String describe() {
        DispatchHandler source = this.source;
        // The source's target must be a Set; when it is empty, the fixed text is returned alone,
        // without a trailing space.
        if (source.snapshot().isEmpty()) {
            return this.libraryVersions;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(this.libraryVersions);
            builder.append(" ");
            builder.append(joinLibraryVersions(source.snapshot()));
            return builder.toString();
        }
    }
}
