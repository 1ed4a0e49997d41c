/*
 * A single OnClickListener whose kind decides how target and arg are cast and what a click does. A
 * wrong pairing fails with a ClassCastException only when the click happens. Each kind's work runs
 * inline here, except kind 5, which builds a fresh MenuClickListener per click.
 */
package androidx.appcompat.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.callatix.vocabjugad.WordOfTheDay;

import app.main.MenuClickListener;
import app.main.Word;
import app.main.WordListAdapter;
import app.main.WordViewHolder3;

/**
 * The app's row and word clicks (not an appcompat class). kind picks target and arg: 5
 * WordListAdapter and the banner image (opens goPro), 6 SavedWordsAdapter and its row holder
 * (shows or hides the details), 7 WordOfTheDay and its Word (copy), 8 WordOfTheDay and the title
 * (speak).
 */
public final class WordClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public WordClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5:
                // MenuClickListener kind 0 does the work; this listener only forwards the clicked
                // view to it.
                new MenuClickListener((WordListAdapter) target, (ImageView) arg, 0).onClick(view);
                return;
            case 6: {
                View details = ((WordViewHolder3) arg).expandableLayout;
                // Toggles between VISIBLE and GONE; a row that is INVISIBLE becomes VISIBLE.
                details.setVisibility(details.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            }
            case 7: {
                WordOfTheDay activity = (WordOfTheDay) target;
                Word word = (Word) arg;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip text is the word's title and meaning joined by " = ".
                clipboard.setPrimaryClip(ClipData.newPlainText("VocabJugad", word.title + " = " + word.meaning));
                activity.copyButton.setAlpha(0.3f);
                // The Handler is bound to the calling thread's looper, so the button returns to
                // full opacity on the UI thread about 2000 ms later.
                new Handler().postDelayed(() -> activity.copyButton.setAlpha(1f), 2000);
                Toast.makeText(activity, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                WordOfTheDay activity = (WordOfTheDay) target;
                // QUEUE_FLUSH drops any speech still queued, so repeated taps restart the word.
                // Only an ERROR return shows the toast.
                if (((TextToSpeech) activity.speechHelper.c).speak((String) arg, TextToSpeech.QUEUE_FLUSH, null) == TextToSpeech.ERROR) {
                    Toast.makeText(activity, "Error 32 \nTTS failed!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
