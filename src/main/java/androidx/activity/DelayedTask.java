/*
 * run picks its cast from kind. For every kind except 17 it first reads the holder of a
 * CopyOrSpeakClickListener, then casts that holder to the row class the kind expects. target and
 * kind must therefore be paired as the class comment lists, or run fails with a
 * ClassCastException.
 */
package androidx.activity;

import android.content.Intent;

import com.callatix.vocabjugad.SplashActivity;
import com.callatix.vocabjugad.Welcome;

import app.main.CopyOrSpeakClickListener;
import app.main.WordViewHolder;
import app.main.WordViewHolder2;
import app.main.WordViewHolder3;

/**
 * The app's delayed tasks (not an androidx class). kind 17: the splash screen opens Welcome;
 * 19, 20, 21: the speak icon of a CopyOrSpeakClickListener row turns opaque again.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The holder is read before the switch; for kind 17 target is an activity, so that read is
        // skipped.
        Object holder = kind == 17 ? null : ((CopyOrSpeakClickListener) target).holder;
        switch (kind) {
            case 17: {
                SplashActivity splash = (SplashActivity) target;
                splash.startActivity(new Intent(splash, Welcome.class));
                // Finishing the splash removes it from the back stack, so Back from Welcome does
                // not return to it.
                splash.finish();
                return;
            }
            case 19:
                ((WordViewHolder) holder).speakButton.setAlpha(1f);
                return;
            case 20:
                ((WordViewHolder2) holder).speakIcon.setAlpha(1f);
                return;
            // Any kind other than 17, 19 or 20 lands here and expects a WordViewHolder3.
            default:
                ((WordViewHolder3) holder).speakIcon.setAlpha(1f);
        }
    }
}
