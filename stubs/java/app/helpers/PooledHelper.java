// A pooled Glide job (DecodeJob-like) built from a StatusHolder and a HelperConfig. Declaration only.
package app.helpers;

import app.config.HelperConfig;
import app.status.StatusHolder;

public final class PooledHelper {
    public PooledHelper(StatusHolder status, HelperConfig config) {
    }
}
