// Replaces Glide's ResourceLoader under its R8 name. Declaration only.
package d3;

import android.content.res.Resources;

public final class l_2 implements x_2 {
    public l_2(Resources resources, x_2 uriLoader) {
    }
}
