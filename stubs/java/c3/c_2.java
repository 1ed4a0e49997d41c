// Replaces Glide's FactoryPools.Factory under its R8 name (c = create). Declaration only.
package c3;

public interface c_2 {
    Object c();
}
