// Replaces an androidx accessibility view command (R8 name) that DispatchHandler implements for a
// drawer: openDrawer = perform (closes an open, unlocked drawer).
package androidx.appcompat.widget;

import android.view.View;

public interface r1_2 {
    boolean openDrawer(View view);
}
