// Replaces RecyclerView.Adapter under its R8 name: the real adapter callbacks call the renamed
// hooks (g = onCreateViewHolder, f = onBindViewHolder, c = getItemViewType, a = getItemCount);
// d = notifyDataSetChanged; field a = the observers (a.c = notifyItemChanged).
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class f0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Observers a = new Observers();

    public abstract RecyclerView.ViewHolder g(RecyclerView parent, int viewType);

    public void f(RecyclerView.ViewHolder holder, int position) {
        f((h1_2) holder, position);
    }

    public void f(h1_2 holder, int position) {
    }

    public int c(int position) {
        return 0;
    }

    public abstract int a();

    public void d() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return g((RecyclerView) parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        f(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    public final class Observers {
        public void c(int position) {
            notifyItemChanged(position);
        }
    }
}
