/*
 * Holds no state, so decode depends only on its two arguments.
 */
package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The word replies' transport encoding: the UTF-8 text XORed byte by byte with the UTF-8 bytes of
 * the key (repeated), then Base64. decode reverses that.
 */
public final class PayloadDecoder {

    public static String decode(String key, String payload) {
        byte[] data = Base64.decode(payload, Base64.DEFAULT);
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            // Byte i pairs with key byte i mod key length, so a 3-byte key covers bytes 0, 1 and
            // 2, then starts again at byte 3.
            data[i] = (byte) (data[i] ^ keyBytes[i % keyBytes.length]);
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
