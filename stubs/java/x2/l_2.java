// Replaces Glide's ResourceEncoder under its R8 name (q = getEncodeStrategy, f = encode). Declaration only.
package x2;

import java.io.File;

public interface l_2 {
    int q(i_2 options);

    boolean f(Object data, File file, i_2 options);
}
