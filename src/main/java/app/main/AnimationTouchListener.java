/*
 * Touch listener that plays the adapter's shared rotateAnimation on a row's favorite icon when the
 * icon is touched, for either of two view holder types.
 */
package app.main;

import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

public final class AnimationTouchListener implements View.OnTouchListener {
    public final int kind;
    public final RecyclerView.Adapter host;
    public final RecyclerView.ViewHolder holder;

    public AnimationTouchListener(RecyclerView.Adapter host, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Kind 0 expects a WordViewHolder and any other value expects a WordViewHolder2; host must
        // be a WordListAdapter in both cases.
        switch (kind) {
            case 0:
                ((WordViewHolder) holder).favButton.startAnimation(((WordListAdapter) host).rotateAnimation);
                break;
            default:
                ((WordViewHolder2) holder).favoriteIcon.startAnimation(((WordListAdapter) host).rotateAnimation);
                break;
        }
        // Returning false leaves the touch unconsumed, so click handling on the view still runs.
        return false;
    }
}
