// Replaces SearchView.OnQueryTextListener under its R8 name: c = onQueryTextChange,
// e = onQueryTextSubmit.
package androidx.appcompat.widget;

public interface n3 extends SearchView.OnQueryTextListener {
    void c(String newText);

    void e();

    @Override
    default boolean onQueryTextChange(String newText) {
        c(newText);
        return true;
    }

    @Override
    default boolean onQueryTextSubmit(String query) {
        e();
        return false;
    }
}
