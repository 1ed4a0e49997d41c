// A Glide disk-cache holder under its R8 name, built around a TaggedWrapper. Declaration only.
package b3;

public final class e_2 {
    public e_2(Object owner) {
    }
}
