// Declaration only: an AppCompat interface (R8 name) that a merged class implements; no member of
// it is used.
package androidx.appcompat.widget;

public interface q_2 {
}
