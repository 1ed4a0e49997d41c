// Replaces AppCompat's MenuBuilder under its R8 name: k = getRootMenu.
package j;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class o_2 extends MenuBuilder {
    public o_2(Context context) {
        super(context);
    }

    public o_2 k() {
        return (o_2) getRootMenu();
    }
}
