// Stands for Glide's private DefaultImageHeaderParser.Reader.EndOfFileException, which no code outside Glide can name.
package g3;

import java.io.IOException;

public final class DefaultImageHeaderParser$Reader$EndOfFileException extends IOException {
}
