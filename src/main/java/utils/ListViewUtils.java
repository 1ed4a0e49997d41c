/*
 * Sets a ListView's height to the measured height of every row plus the dividers between them, so
 * the list never needs to scroll on its own.
 */
package utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/** Sizes a ListView to all its rows, for lists placed inside a scrolling page. */
public final class ListViewUtils {
    public static void fixListHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows: three rows of 40 px with a 1 px divider give 120 + 2 =
        // 122.
        params.height = height + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
