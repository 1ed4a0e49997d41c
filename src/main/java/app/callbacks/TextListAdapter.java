/*
 * An ArrayAdapter over the caller's list using the platform one-line layout, so each row shows its
 * item's toString. kind is stored, but the adapter itself never reads it.
 */
package app.callbacks;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * List adapter showing one text line per item. kind 2: WordUploadActivity's uploaded words.
 */
public final class TextListAdapter extends ArrayAdapter {
    public final int kind;

    public TextListAdapter(Context context, ArrayList items, int kind) {
        // The list is shared, not copied: items added by the caller show after notifyDataSetChanged.
        super(context, android.R.layout.simple_list_item_1, items);
        this.kind = kind;
    }
}
