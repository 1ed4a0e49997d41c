// Glide's FactoryPools.Factory under a second name (c3.c_2): createHelper = create. Declaration only.
package app.pool;

public interface ObjectFactory {
    Object createHelper();
}
