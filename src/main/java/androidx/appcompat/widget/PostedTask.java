/*
 * Scrolls the HorizontalScrollView passed as arg so that goPro's one-month card sits centred. The
 * computation needs measured widths, so it only works once layout has run.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.callatix.vocabjugad.goPro;

/**
 * The app's posted task (not an appcompat class). kind 17: once goPro's plans are laid out, the
 * one-month plan is scrolled to the middle.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public PostedTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        HorizontalScrollView scrollView = (HorizontalScrollView) arg;
        View card = ((goPro) target).oneMonthCard;
        // The card's left edge minus half the spare width centres it: card left 400, view width
        // 1000 and card width 300 give 400 - 350 = 50. Before layout all widths are 0 and the
        // offset is meaningless.
        scrollView.smoothScrollTo(card.getLeft() - (scrollView.getWidth() - card.getWidth()) / 2, 0);
    }
}
