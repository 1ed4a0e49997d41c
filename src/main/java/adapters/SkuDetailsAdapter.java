/*
 * Binds each SkuDetails object in items to a two-line platform row, with the title on the first
 * line and the price and description on the second. The list is kept by reference, so changes the
 * caller makes show only after a notify call. Every item must be a SkuDetails or the cast in
 * onBindViewHolder fails.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

/** Lists the store products of a purchase screen: title, and price with description. */
public final class SkuDetailsAdapter extends RecyclerView.Adapter<SkuDetailsAdapter.Row> {
    public final Context context;
    public final ArrayList items;

    public SkuDetailsAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        SkuDetails details = (SkuDetails) items.get(position);
        holder.title.setText(details.getTitle());
        // Price and description share one line, separated by two spaces.
        holder.price.setText(details.getPrice() + "  " + details.getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView price;

        public Row(View view) {
            super(view);
            // text1 and text2 are the two TextViews of simple_list_item_2.
            title = view.findViewById(android.R.id.text1);
            price = view.findViewById(android.R.id.text2);
        }
    }
}
