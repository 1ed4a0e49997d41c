/*
 * Turns a list of Acknowledgment objects into two-line rows, reusing recycled row views, with the
 * adapter deciding once whether the second line shows the address.
 */
package callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import model.Acknowledgment;

/**
 * Two-line rows of acknowledgments: the name, and below it the web address (mode 1) or nothing
 * (other modes).
 */
public final class ItemListAdapter extends ArrayAdapter {
    /**
     * Fixed at construction; only the value 1 fills the second line, and any other value blanks
     * it.
     */
    public final int mode;

    public ItemListAdapter(Context context, ArrayList items, int mode) {
        super(context, android.R.layout.simple_list_item_2, items);
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; both lines are rewritten below, so no text from its
        // earlier item survives.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        // The raw list must hold only Acknowledgment objects, or this cast throws.
        Acknowledgment item = (Acknowledgment) getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.name);
        ((TextView) row.findViewById(android.R.id.text2)).setText(mode == 1 ? item.url : "");
        return row;
    }
}
