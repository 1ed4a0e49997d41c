package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.callatix.vocabjugad.BuildDatabase;
import com.callatix.vocabjugad.goPro;

/**
 * Handles two menu icons in the word list. Both play the adapter's rotate animation on the tapped
 * image and then start a screen from the adapter's context. Kind 0 opens goPro, and any other kind
 * opens BuildDatabase.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final WordListAdapter adapter;
    public final ImageView image;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                image.startAnimation(adapter.rotateAnimation);
                Context context = adapter.context;
                context.startActivity(new Intent(context, goPro.class));
                return;
            default:
                image.startAnimation(adapter.rotateAnimation);
                context = adapter.context;
                context.startActivity(new Intent(context, BuildDatabase.class));
                return;
        }
    }

    public MenuClickListener(WordListAdapter adapter, ImageView image, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.image = image;
    }
}
