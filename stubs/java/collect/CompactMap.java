// Declaration only: small-map collection (library internal), named by unreachable merged library code.
package collect;

import java.util.AbstractMap;
import java.util.Set;

public class CompactMap extends AbstractMap {
    public CompactMap(int capacity) {
    }

    @Override
    public Set entrySet() {
        throw new UnsupportedOperationException();
    }
}
