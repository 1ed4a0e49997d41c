// Replaces Glide's LifecycleListener under its R8 name (e/g/m = onStart/onStop/onDestroy). Declaration only.
package com.bumptech.glide.manager;

public interface f_2 {
    void e();

    void g();

    void m();
}
