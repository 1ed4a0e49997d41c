// Replaces Glide's DataFetcher under its R8 name. Declaration only.
package com.bumptech.glide.load.data;

public interface e_2 {
}
