// Replaces Glide's RequestManagerTreeNode under its R8 name. Declaration only.
package com.bumptech.glide.manager;

public interface n_2 {
}
