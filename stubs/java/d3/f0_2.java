// Replaces Glide's UnitModelLoader under its R8 name (a = INSTANCE). Declaration only.
package d3;

public final class f0_2 implements x_2 {
    public static final f0_2 a = new f0_2();
}
