// Replaces Glide's RequestManagerFragment under its R8 name. Declaration only.
package com.bumptech.glide.manager;

public final class l_2 {
}
