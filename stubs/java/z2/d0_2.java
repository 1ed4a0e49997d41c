// Replaces Glide's LockedResource under its R8 name. Declaration only.
package z2;

public final class d0_2 {
}
