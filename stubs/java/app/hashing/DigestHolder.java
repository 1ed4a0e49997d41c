// Glide's SafeKeyGenerator.PoolableDigestContainer under an app name. Declaration only.
package app.hashing;

import java.security.MessageDigest;

public final class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
