// Replaces Glide's ByteBufferUtil under its R8 name (d = toFile). Hands on to the served one.
package p3;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class b_2 {
    public static void d(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
