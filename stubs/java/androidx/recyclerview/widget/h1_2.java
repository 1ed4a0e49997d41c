// Replaces RecyclerView.ViewHolder under its R8 name.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class h1_2 extends RecyclerView.ViewHolder {
    public h1_2(View itemView) {
        super(itemView);
    }
}
