/*
 * Background task with two separate jobs, picked by the constructor. Built with a WordOfTheDay
 * activity, it reads one line from the activity's url and runs it through PayloadDecoder. It then
 * parses the JSON array into a Word kept on the activity, and onPostExecute fills the views, star,
 * image and buttons, or shows a toast for "fail" or "empty". Built with an AdRequestHolder, it
 * waits up to one second for the holder's future, builds a URI from the holder's request data, and
 * loads the returned string into the holder's WebView. In both modes the String returned by
 * doInBackground is all that onPostExecute receives.
 */
package app.main;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.WordClickListener;
import androidx.appcompat.widget.x_2;

import ads.AdRequestHolder;
import codec.PayloadDecoder;
import logging.Logger2;

import com.bumptech.glide.Glide;
import com.callatix.vocabjugad.R;
import com.callatix.vocabjugad.WordOfTheDay;
import com.google.android.gms.internal.ads.ef;
import com.google.android.gms.internal.ads.u8_2;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WordOfTheDayLoader extends AsyncTask
{
    /**
     * 0 from the WordOfTheDay constructor, 1 from the AdRequestHolder one. Every method switches
     * on it, so target is always cast to the type its constructor received.
     */
    public final int mode;
    public final Object target;

    public WordOfTheDayLoader(WordOfTheDay target)
    {
        this.mode = 0;
        this.target = target;
    }

    public WordOfTheDayLoader(AdRequestHolder target)
    {
        this.mode = 1;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] params)
    {
        // downloadCompleted is the progress value published after parsing.
        final int downloadCompleted = 9999;
        switch(mode)
        {
            case 0:
            {
                ((Integer) params[0]).intValue();
                // Only the first line of the response is read, so the whole reply has to arrive on
                // one line.
                String input, json = "";
                try
                {
                    URL url = new URL(((WordOfTheDay) target).url);
                    // The reply is always decoded as UTF-8.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream(), "UTF-8"));
                    input = bufferedReader.readLine();
                    bufferedReader.close();
                    json = input;
                    // WordOfTheDay.currentWord is static. The raw line is stored first, so the
                    // field holds something even if decoding throws, and the JSON parse below
                    // reads this field rather than the local json.
                    WordOfTheDay.currentWord = json;
                    try
                    {
                        // Decoding runs only after a successful read, and its result replaces the
                        // raw line in both the local variable and the static field.
                        json = PayloadDecoder.decode("1100111010100110", json);
                        WordOfTheDay.currentWord = json;
                    }
                    catch (Exception ex2)
                    {
                        // an undecodable response is kept as it was read
                    }
                }
                catch(IOException ex)
                {
                    // A read failure returns before any progress is published, and onPostExecute
                    // then shows the generic error toast.
                    return "fail";
                }

                // This first update carries no values and only marks the end of the download step;
                // onProgressUpdate just hands it to the superclass.
                publishProgress(new Integer[0]);
                try
                {
                    // For example, "[]" returns "empty" at once, while one object holding all ten
                    // fields yields one Word.
                    JSONArray array = new JSONArray(WordOfTheDay.currentWord);
                    if(array.length()==0)
                        return "empty";
                    // Each element overwrites word, so when the array holds several objects
                    // only the last one is kept.
                    for(int i=0; i<array.length(); i++)
                    {
                        JSONObject jsonObject = array.getJSONObject(i);
                        // The id is read as text and then parsed, so both "12" and 12 in the JSON
                        // give 12.
                        int id = Integer.parseInt(jsonObject.getString("id"));
                        String title = jsonObject.getString("word_title");
                        String tpos = jsonObject.getString("word_tpos");
                        String meaning = jsonObject.getString("word_meaning");
                        String keyword = jsonObject.getString("word_keyword");
                        String skd = jsonObject.getString("word_skd");
                        String synonym = jsonObject.getString("word_synonym");
                        String antonym = jsonObject.getString("word_antonym");
                        String image = jsonObject.getString("word_image");
                        String usages = jsonObject.getString("word_usages");
                        ((WordOfTheDay) target).word = new Word(id, title, tpos, meaning, keyword, skd, synonym, antonym, image, usages);
                    }
                }
                catch(JSONException jsonException)
                {
                    // Malformed JSON or a missing field is reported like an empty reply, so no
                    // word is shown.
                    jsonException.printStackTrace();
                    return "empty";
                }

                // The second update carries the 9999 marker once a word has been parsed. "xd"
                // differs from both "fail" and "empty", so onPostExecute treats it as success.
                publishProgress(new Integer[] { downloadCompleted });
                return "xd";
            }
            default:
            {
                Void[] voidArgs = (Void[]) params;
                // Waits at most 1000 ms. On interruption, failure or timeout the exception is only
                // logged and adData keeps whatever it held before; if that is null, the URI is
                // built without ad data.
                try
                {
                    ((AdRequestHolder) target).adData = (u8_2) ((AdRequestHolder) target).future.get(1000L, TimeUnit.MILLISECONDS);
                }
                catch (InterruptedException | ExecutionException ex)
                {
                    Logger2.i("", ex);
                }
                catch (TimeoutException ex1)
                {
                    Logger2.i("", ex1);
                }

                AdRequestHolder holder = (AdRequestHolder) target;
                Uri.Builder builder = new Uri.Builder();
                String enc = (String) ef.d.l();
                // appendEncodedPath adds enc without escaping, so it must already be URI-encoded.
                // The scheme comes first, then the path.
                builder.scheme("https://").appendEncodedPath(enc);
                x_2 adRequest = holder.adRequest;
                // Parameters are appended in a fixed order: query, pubId, mappver, then each extra
                // in the map's iteration order. Uri.Builder encodes each one.
                builder.appendQueryParameter("query", (String) adRequest.d);
                builder.appendQueryParameter("pubId", (String) adRequest.b);
                builder.appendQueryParameter("mappver", (String) adRequest.f);
                Map extras = (Map) adRequest.c;
                // Each extra's value is cast to String, so the map must hold only String values.
                for (String key : (Set<String>) extras.keySet())
                    builder.appendQueryParameter(key, (String) extras.get(key));

                Uri uri2 = builder.build();
                u8_2 adData = holder.adData;
                // The URI is passed through u8_2.c only when ad data is present. If that call
                // throws zzasj, the URI built so far is kept.
                if (adData != null)
                {
                    try
                    {
                        Context context2 = holder.context;
                        uri2 = u8_2.c(uri2, adData.b.e(context2));
                    }
                    catch (zzasj e)
                    {
                        Logger2.i("Unable to process ad data", e);
                    }
                }
                // The result is the holder's prefix, a "#", and only the encoded query, so the
                // scheme and path built above are left out. For example, prefix P and query
                // query=a&pubId=b give "P#query=a&pubId=b".
                return StringHelpers.concat(holder.getPrefix(), "#", uri2.getEncodedQuery());
            }
        }
    }

    @Override
    public final void onPostExecute(Object o)
    {
        switch(mode)
        {
            case 0:
            {
                String result = (String) o;
                super.onPostExecute(result);
                // The toasts use the application context.
                Context context = ((WordOfTheDay) target).getApplicationContext();

                // The results are compared by reference. This matches because doInBackground
                // returns these same string literals, which Java interns.
                if(result == "fail")
                {
                    Toast.makeText(context, "Something Went Wrong!!", Toast.LENGTH_LONG).show();
                }
                else if(result == "empty")
                {
                    Toast.makeText(context, "SERVER Error! Can Not Retrieve data!", Toast.LENGTH_LONG).show();
                }
                else
                {
                    // word was set in doInBackground, and only this success branch reads it.
                    Word word = ((WordOfTheDay) target).word;
                    // The image URL is the image base URL, then "/src/img/", then the word's image
                    // name. For example, base B and image cat.png give B/src/img/cat.png.
                    String wordImageUrl = AppPrefs.getImageBaseUrl() + "/src/img/";
                    int wordId = word.id;
                    TextView titleView = ((WordOfTheDay) target).titleView;
                    String title = word.title;
                    titleView.setText(title);
                    TextView posView = ((WordOfTheDay) target).posView;
                    String tpos = word.partOfSpeech;
                    posView.setText(tpos);
                    TextView meaningView = ((WordOfTheDay) target).meaningView;
                    String meaning = word.meaning;
                    meaningView.setText(meaning);
                    TextView keywordView = ((WordOfTheDay) target).keywordView;
                    String keyword = word.keyword;
                    keywordView.setText(keyword);
                    TextView skdView = ((WordOfTheDay) target).skdView;
                    String skd = word.skd;
                    skdView.setText(skd);
                    TextView synonymView = ((WordOfTheDay) target).synonymView;
                    String synonym = word.synonym;
                    synonymView.setText(synonym);
                    TextView antonymView = ((WordOfTheDay) target).antonymView;
                    String antonym = word.antonym;
                    antonymView.setText(antonym);
                    TextView usagesView = ((WordOfTheDay) target).usagesView;
                    String usages = word.usages;
                    usagesView.setText(usages);
                    ImageView favButton = ((WordOfTheDay) target).favButton;
                    WordDatabase database = ((WordOfTheDay) target).database;
                    Cursor cursor;
                    // Reads flag straight through the static db handle. flag stays -1 when no row
                    // has this id; if several rows match, the last one wins.
                    cursor = WordDatabase.db.query("wordstable", new String[] { "flag" }, StringHelpers.concat("_id=", wordId), null, null, null, null);
                    int columnIndex = cursor.getColumnIndex("flag");
                    int flag = -1;
                    while (cursor.moveToNext())
                    {
                        flag = cursor.getInt(columnIndex);
                    }
                    cursor.close();
                    // A word missing from the local table hides the star, but the code below still
                    // sets the star's image and click listener.
                    if(flag == -1)
                    {
                        favButton.setVisibility(View.INVISIBLE);
                    }

                    // A second lookup through getFlag sets the star: a nonzero flag shows the
                    // filled star and sets isReady true, zero shows the outline and sets it false.
                    if(database.getFlag(wordId) != 0)
                    {
                        favButton.setImageResource(R.drawable.star);
                        ((WordOfTheDay) target).isReady = true;
                    }
                    else
                    {
                        favButton.setImageResource(R.drawable.star_outline);
                        ((WordOfTheDay) target).isReady = false;
                    }

                    String url = StringHelpers.builder(wordImageUrl).append(word.image).toString();
                    // Glide ties the load to the activity's lifecycle and center-crops the image
                    // to fill wordImage. The copy, speak and star listeners, the copy button's
                    // full opacity and the hidden progress bar all follow, only on success.
                    Glide.with((WordOfTheDay) target).load(url).centerCrop().into(((WordOfTheDay) target).wordImage);
                    ((WordOfTheDay) target).favButton.setOnClickListener(new StarToggleListener((WordOfTheDay) target,  wordId, favButton));
                    ((WordOfTheDay) target).copyButton.setAlpha(1.0F);
                    ((WordOfTheDay) target).copyButton.setOnClickListener(new WordClickListener(7, (WordOfTheDay) target, word));
                    ((WordOfTheDay) target).speakButton.setOnClickListener(new WordClickListener(8, (WordOfTheDay) target, title));
                    ((WordOfTheDay) target).progressBar.setVisibility(View.GONE);
                }
                return;
            }
            default:
            {
                AdRequestHolder holder = (AdRequestHolder) target;
                String url = (String) o;
                WebView webView = holder.webView;
                // A null URL or a null WebView skips the load without any message.
                if (url != null && webView != null)
                {
                    webView.loadUrl(url);
                }
                return;
            }
        }
    }

    @Override
    public final void onPreExecute()
    {
        switch(mode)
        {
            case 0:
            {
                super.onPreExecute();
                return;
            }
            default:
            {
                super.onPreExecute();
                return;
            }
        }
    }

    @Override
    public final void onProgressUpdate(Object[] progress)
    {
        switch(this.mode)
        {
            case 0:
            {
                // Mode 0 publishes only Integer arrays, so this cast holds. Neither branch does
                // anything beyond the superclass.
                super.onProgressUpdate((Integer[]) progress);
                return;
            }
            default:
            {
                super.onProgressUpdate(progress);
                return;
            }
        }
    }
}
