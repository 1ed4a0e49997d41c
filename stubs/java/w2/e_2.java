// Replaces Glide's StandardGifDecoder under its R8 name (d = the raw data). Declaration only.
package w2;

import java.nio.ByteBuffer;

public final class e_2 {
    public ByteBuffer d;
}
