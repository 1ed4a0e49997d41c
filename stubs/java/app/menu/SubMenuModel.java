// Declaration only: AppCompat's SubMenuBuilder under a renamer's name, named by unreachable merged
// library code: item.id = the id of the item it opens from.
package app.menu;

import android.content.Context;

public class SubMenuModel extends MenuModel {
    public final Item item = new Item();

    public SubMenuModel(Context context) {
        super(context);
    }

    public static class Item {
        public int id;
    }
}
