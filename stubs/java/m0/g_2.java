// Replaces androidx.core ContentInfoCompat.Compat under its R8 name: c = clip, n = flags,
// s = source, o = the wrapped ContentInfo.
package m0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g_2 {
    ClipData c();

    int n();

    int s();

    ContentInfo o();
}
