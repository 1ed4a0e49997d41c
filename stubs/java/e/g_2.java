// Declaration only: androidx.core InputContentInfoCompat (base impl, R8 name), named by
// unreachable merged library code.
package e;

import android.content.ClipDescription;
import android.net.Uri;

public class g_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public g_2(Uri contentUri, ClipDescription description, Uri linkUri, int unused1, int unused2) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
