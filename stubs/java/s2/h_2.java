// Play Billing's SkuDetailsParams under its R8 name: a = sku type, b = sku ids.
package s2;

import java.util.ArrayList;

public class h_2 {
    public String a;
    public ArrayList b;

    public h_2(int unused) {
    }
}
