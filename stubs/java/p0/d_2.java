// Declaration only: androidx.core InputContentInfoCompat (API 25 impl, R8 name), named by
// unreachable merged library code.
package p0;

import android.content.ClipDescription;
import android.net.Uri;

public class d_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public d_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
