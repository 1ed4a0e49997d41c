// Replaces androidx FragmentActivity (a fragment's host activity type) under its R8 name; the app's
// activity base implements it.
package androidx.fragment.app;

public interface c0_2 {
}
