// Replaces AppCompat's MenuBuilder under a renamer's name; one class with j.o_2.
package app.menu;

import android.content.Context;

public class MenuModel extends j.o_2 {
    public MenuModel(Context context) {
        super(context);
    }

    public MenuModel getRoot() {
        return (MenuModel) getRootMenu();
    }
}
