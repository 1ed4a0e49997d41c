// Declaration only: the fragment manager's menu provider (R8 name), named by unreachable merged
// library code: a = its fragment manager, whose s prepares the menu.
package androidx.fragment.app;

import androidx.appcompat.view.menu.MenuBuilder;

public class l0_2 {
    public Manager a;

    public interface Manager {
        void s(MenuBuilder menu);
    }
}
