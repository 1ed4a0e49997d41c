package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.callatix.vocabjugad.BuildDatabase;
import com.callatix.vocabjugad.goPro;

/**
 * Both branches play the adapter's rotate animation on the tapped image before starting the next
 * screen. Value 0 opens goPro, and any other value opens BuildDatabase.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int activity;
    public final WordListAdapter listener;
    public final ImageView image;

    @Override
    public final void onClick(View view) {
        int activity = this.activity;
        ImageView image = this.image;
        WordListAdapter listener = this.listener;
        switch (activity) {
            case 0:
                image.startAnimation(listener.rotateAnimation);
                Context context = listener.context;
                context.startActivity(new Intent(context, goPro.class));
                return;
            default:
                image.startAnimation(listener.rotateAnimation);
                context = listener.context;
                context.startActivity(new Intent(context, BuildDatabase.class));
                return;
        }
    }

    public MenuClickListener(WordListAdapter listener, ImageView image, int activity) {
        this.activity = activity;
        this.listener = listener;
        this.image = image;
    }
}
