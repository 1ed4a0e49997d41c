// Replaces Glide's DefaultImageHeaderParser.Reader under its R8 name (h/m = getUInt8/getUInt16, d = skip, r = read). Declaration only.
package g3;

import java.io.IOException;

public interface j_2 {
    short h() throws IOException;

    int m() throws IOException;

    long d(long byteCount) throws IOException;

    int r(int length, byte[] buffer) throws IOException;
}
