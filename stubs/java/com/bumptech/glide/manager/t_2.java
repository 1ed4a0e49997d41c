// Field type of ads.l11 that R8 named into Glide's package. Declaration only.
package com.bumptech.glide.manager;

public final class t_2 {
}
