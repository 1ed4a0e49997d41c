// Play Billing's SkuDetailsResponseListener under its R8 name: i = onSkuDetailsResponse.
package s2;

import java.util.ArrayList;

public interface i_2 {
    void i(f_2 result, ArrayList skuDetails);
}
