// Play Billing's SkuDetailsParams under readable names (the same thing as s2.h_2).
package billing;

import java.util.ArrayList;

public class ProductQuery {
    public String productType;
    public ArrayList productIds;

    public ProductQuery(int unused) {
    }
}
