/*
 * Returns true for every touch event, so the view never receives the touch and its value can't be
 * changed. target and kind are stored, but onTouch reads neither.
 */
package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * The app's touch listener (not an appcompat class). kind 1: BookmarkedQuizFragment's rating bar
 * only shows its value, so every touch is consumed.
 */
public final class ConsumingTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public ConsumingTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
