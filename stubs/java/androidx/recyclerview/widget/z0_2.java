// Replaces TabLayoutMediator's PagerAdapterObserver under its R8 name: on any change of the pager's
// adapter the mediator rebuilds its tabs.
package androidx.recyclerview.widget;

import i7.n_2;

public class z0_2 extends RecyclerView.AdapterDataObserver {
    public final n_2 mediator;

    public z0_2(n_2 mediator, int unused) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.a();
    }

    @Override
    public void onItemRangeChanged(int start, int count) {
        mediator.a();
    }

    @Override
    public void onItemRangeChanged(int start, int count, Object payload) {
        mediator.a();
    }

    @Override
    public void onItemRangeInserted(int start, int count) {
        mediator.a();
    }

    @Override
    public void onItemRangeRemoved(int start, int count) {
        mediator.a();
    }

    @Override
    public void onItemRangeMoved(int from, int to, int count) {
        mediator.a();
    }
}
