// Declaration only: Material's BaseTransientBottomBar (R8 name), named by unreachable merged
// library code (window-inset margins m/n/o, e = update margins).
package h7;

public class j_2 {
    public int m;
    public int n;
    public int o;

    /**
     * Empty here; Material's updateMargins sets the bar's layout margins.
     */
    public void e() {
    }
}
