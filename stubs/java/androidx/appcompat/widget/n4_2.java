// Declaration only: Firebase's ComponentContainer (R8 name, placed in an androidx package), named
// by unreachable merged library code: i = setOf.
package androidx.appcompat.widget;

import java.util.Set;

public interface n4_2 {
    Set i(Class type);
}
