// Replaces androidx.collection ArrayMap under its R8 name.
package p;

import androidx.collection.ArrayMap;

public class k_2 extends ArrayMap<String, Object> {
}
