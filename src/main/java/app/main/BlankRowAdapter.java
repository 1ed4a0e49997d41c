/*
 * Supplies a RecyclerView with exactly one row, inflated from blank_saved_layout and wrapped in a
 * BlankViewHolder. Binding sets nothing, so the row shows only what the layout itself contains.
 */
package app.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callatix.vocabjugad.R;

public final class BlankRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;

    public BlankRowAdapter(Context context)
    {
       
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count is fixed, so the blank layout appears exactly once.
        return 1;
    }

   
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int rowIndex) {
        BlankViewHolder holder = (BlankViewHolder) viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.blank_saved_layout, parent, false);
        return new BlankViewHolder(itemView);
    }
}
