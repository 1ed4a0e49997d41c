// Glide's FactoryPools.Factory under a second name (c3.c_2). Declaration only.
package app.pool;

public interface ObjectFactory {
    Object create();
}
