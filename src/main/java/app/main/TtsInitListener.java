/*
 * Callback for TextToSpeech start-up. On success it sets UK English on the engine kept in the
 * holder; on failure it shows a toast using the holder's context. The holder must therefore
 * already carry both objects, in the fields read here, by the time onInit fires.
 */
package app.main;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener
{
    public final m3_2 ttsHolder;

    public TtsInitListener(m3_2 ttsHolder)
    {
        this.ttsHolder = ttsHolder;
    }

    @Override
    public final void onInit(int status)
    {
        // Only SUCCESS counts. Any other status, such as ERROR, takes the toast branch.
        if(status == TextToSpeech.SUCCESS)
        {
            ((TextToSpeech) ttsHolder.c).setLanguage(Locale.UK);
        }
        else
        {
            Toast.makeText((Context) ttsHolder.b, "Error 31 \nTTS Initialization failed!\nPlease Restart App", Toast.LENGTH_SHORT).show();
        }
    }
}
