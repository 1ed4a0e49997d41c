// Replaces androidx.core.util.Pair under a renamer's name.
package app.support;

import androidx.core.util.Pair;

public class ValuePair extends Pair<Object, Object> {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
