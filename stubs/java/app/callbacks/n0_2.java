// Declaration only: AppCompatDelegateImpl.PanelFeatureState (R8 name), named by unreachable merged
// library code: a = feature id, h = its menu.
package app.callbacks;

public class n0_2 {
    public int a;
    public androidx.appcompat.view.menu.MenuBuilder h;
}
