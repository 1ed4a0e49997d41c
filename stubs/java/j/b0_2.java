// Replaces AppCompat's MenuPresenter.Callback under its R8 name: b = onCloseMenu,
// h = onOpenSubMenu.
package j;

public interface b0_2 {
    void b(o_2 menu, boolean allMenusAreClosing);

    boolean h(o_2 subMenu);
}
