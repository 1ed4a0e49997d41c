// Replaces AppCompat's MenuPresenter.Callback under a renamer's name; one thing with j.b0_2.
package app.menu;

public interface RequestQueueProvider {
    void onPanelStateChanged(MenuModel menu, boolean allMenusAreClosing);

    boolean onSelectionChanged(MenuModel subMenu);
}
