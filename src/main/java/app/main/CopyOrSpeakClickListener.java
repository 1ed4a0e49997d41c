/*
 * Click handler shared by the copy and speak icons of three word row layouts, where kind chooses
 * both the action and the expected holder and adapter types. Copy kinds put the word's title and
 * meaning on the clipboard. Speak kinds read data aloud through the TextToSpeech held in
 * Welcome.speechHelper. Each action dims the tapped icon to alpha 0.3, and each speak action also
 * schedules a DelayedTask for this listener 2000 ms later.
 */
package app.main;

import androidx.recyclerview.widget.RecyclerView;
import android.content.ClipData;
import android.content.Context;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.callatix.vocabjugad.Welcome;
import com.google.android.gms.internal.measurement.m3_2;

public final class CopyOrSpeakClickListener implements View.OnClickListener {
    /**
     * Holds a Word for copy kinds 0, 2 and 4, and a String for the speak kinds; any other type
     * makes the cast in onClick fail.
     */
    public final Object data;
    /**
     * Kinds 0, 2 and 4 copy and all other values speak. Kinds 0 and 1 pair with WordViewHolder and
     * WordListAdapter, 2 and 3 with WordViewHolder2 and WordListAdapter, and 4 and above with
     * WordViewHolder3 and SavedWordsAdapter.
     */
    public final int kind;
    public final RecyclerView.Adapter host;
    public final RecyclerView.ViewHolder holder;

    public CopyOrSpeakClickListener(RecyclerView.Adapter host, Object data, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.host = host;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                WordViewHolder wordHolder = (WordViewHolder) holder;
                WordListAdapter adapter = (WordListAdapter) host;
                Word word = (Word) data;
                android.content.ClipboardManager clipboard;
                clipboard = (android.content.ClipboardManager) adapter.context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                // The clip text is the title, " = ", then the meaning; for title "abate" and
                // meaning "to lessen" it is "abate = to lessen".
                ClipData clip = android.content.ClipData.newPlainText("VocabJugad", word.title + " = " + word.meaning);
                clipboard.setPrimaryClip(clip);
                wordHolder.copyButton.setAlpha(0.3f);
                Toast.makeText(adapter.context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                m3_2 speaker = Welcome.speechHelper;
                // QUEUE_FLUSH: a new click cuts off speech already playing.
                if (((TextToSpeech) speaker.c).speak((String) data, TextToSpeech.QUEUE_FLUSH, null) == TextToSpeech.ERROR) {
                    // speak returns ERROR when the utterance cannot be queued; the helper's field
                    // b is cast to Context for the toast.
                    Toast.makeText((Context) speaker.b, "Error 32 \nTTS failed!", Toast.LENGTH_SHORT).show();
                }
                ((WordViewHolder) holder).speakButton.setAlpha(0.3f);
                // The Handler binds to the looper of the thread running onClick, and DelayedTask
                // receives this listener and tag 19; case 3 and the default case use tags 20 and
                // 21.
                new Handler().postDelayed(new androidx.activity.DelayedTask(this, 19), 2000);
                break;
            case 2:
                WordViewHolder2 viewHolder = (WordViewHolder2) holder;
                WordListAdapter adapter2 = (WordListAdapter) host;
                Word word2 = (Word) data;
                android.content.ClipboardManager clipboard2;
                clipboard2 = (android.content.ClipboardManager) adapter2.context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                ClipData clip1 = android.content.ClipData.newPlainText("VocabJugad", word2.title + " = " + word2.meaning);
                clipboard2.setPrimaryClip(clip1);
                viewHolder.copyIcon.setAlpha(0.3f);
                Toast.makeText(adapter2.context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                m3_2 speaker2 = Welcome.speechHelper;
                if (((TextToSpeech) speaker2.c).speak((String) data, TextToSpeech.QUEUE_FLUSH, null) == TextToSpeech.ERROR) {
                    Toast.makeText((Context) speaker2.b, "Error 32 \nTTS failed!", Toast.LENGTH_SHORT).show();
                }
                ((WordViewHolder2) holder).speakIcon.setAlpha(0.3f);

                new Handler().postDelayed(new androidx.activity.DelayedTask(this, 20), 2000);
                break;
            case 4:
                WordViewHolder3 viewHolder3 = (WordViewHolder3) holder;
                SavedWordsAdapter savedAdapter = (SavedWordsAdapter) host;
                Word word3 = (Word) data;
                android.content.ClipboardManager clipboard3;
                clipboard3 = (android.content.ClipboardManager) savedAdapter.context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                ClipData clip3 = android.content.ClipData.newPlainText("VocabJugad", word3.title + " = " + word3.meaning);
                clipboard3.setPrimaryClip(clip3);
                viewHolder3.copyIcon.setAlpha(0.3f);
                Toast.makeText(savedAdapter.context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
                break;
            default:
                m3_2 speaker3 = Welcome.speechHelper;
                if (((TextToSpeech) speaker3.c).speak((String) data, TextToSpeech.QUEUE_FLUSH, null) == TextToSpeech.ERROR) {
                    Toast.makeText((Context) speaker3.b, "Error 32 \nTTS failed!", Toast.LENGTH_SHORT).show();
                }
                ((WordViewHolder3) holder).speakIcon.setAlpha(0.3f);

                new Handler().postDelayed(new androidx.activity.DelayedTask(this, 21), 2000);
                break;
        }

    }
}
