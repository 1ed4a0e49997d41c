/*
 * Downloads a quiz JSON file into app-private storage on a background thread, then opens the quiz
 * screen. The mode fixed at construction decides each step. Mode 0 POSTs {"ques": query} to
 * params[0], using params[1] as the query. Mode 1 GETs params[0], and any other mode GETs
 * params[0] into a separate file. onPreExecute shows a progress dialog, and doInBackground returns
 * the written path, or null on an I/O error. onQuizFetched then dismisses the dialog and either
 * starts ActivityQuiz from the owner or shows a failure toast. The owner must match the mode: a
 * BookmarkedQuizFragment for 0, a QuizFragment2 for 1, an ActivityQuizDownload otherwise.
 */
package app.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.callatix.vocabjugad.UI.ActivityQuiz;
import com.callatix.vocabjugad.UI.ActivityQuizDownload;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.json.JSONObject;

public final class DownloadTask extends AsyncTask
{
    /**
     * Null until onPreExecute shows the dialog; onQuizFetched dismisses it.
     */
    public ProgressDialog progressDialog;
    public final Context context;
    public final int mode;
    /**
     * Cast back in onQuizFetched to the type the mode expects. A mismatched owner throws
     * ClassCastException only after the download has finished.
     */
    public final Object owner;
    public final String tag;

    public DownloadTask(int mode, Context context, Object owner)
    {
        this.mode = mode;
        this.owner = owner;
        // Used only by the default mode's error log.
        this.tag = "asyncTask";
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object[] params)
    {
        switch(mode)
        {
            case 0:
            {
                // The raw AsyncTask hands over an Object[]. Copying it into a new String[] lets
                // the varargs call work even when the caller's array is not a String[] at runtime.
                return downloadFile(Arrays.copyOf(params, params.length, String[].class));
            }
            case 1:
            {
                // Casts the array directly, so the caller must pass a real String[], as
                // QuizClickListener2 does.
                return downloadFile((String[]) params);
            }
            default:
            {
                return downloadFile((String[]) params);
            }
        }
    }

    public final String downloadFile(String... params)
    {
        switch(mode)
        {
            case 0:
            {
                // Modes 0 and 1 both write ques.json, so each download replaces the previous quiz
                // file.
                String destinationFile = context.getFilesDir() + "/ques.json";
                // Mode 0 needs a second parameter. This read sits outside the try, so a
                // one-element array throws ArrayIndexOutOfBoundsException instead of returning
                // null.
                String query = params[1];

                try
                {
                    URL url = new URL(params[0]);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "application/json; utf-8");
                    connection.setRequestProperty("Accept", "application/json");
                    connection.setDoOutput(true);
                    // JSONObject.quote escapes the query so the body stays valid JSON. For
                    // example, the query say "hi" is sent as {"ques":"say \"hi\""}.
                    String jsonInputString = "{\"ques\":" + JSONObject.quote(query) + "}";

                    // The body has to be written and its stream closed before getInputStream is
                    // called, because that call sends the request and reads the response.
                    // Try-with-resources closes the stream.
                    try (OutputStream os = connection.getOutputStream())
                    {
                        byte[] input = jsonInputString.getBytes("utf-8");
                        os.write(input, 0, input.length);
                    }

                    // An error status such as 404 or 500 makes getInputStream throw an
                    // IOException, which ends in the null result.
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(connection.getInputStream());
                    FileOutputStream fileOutputStream = new FileOutputStream(destinationFile);

                    // Copies the response one byte at a time until read returns -1 at end of
                    // stream. The buffered stream serves most of these reads from memory.
                    for (int c = bufferedInputStream.read(); c != -1; c = bufferedInputStream.read())
                    {
                        fileOutputStream.write((byte) c);
                    }
                    fileOutputStream.close();
                    bufferedInputStream.close();

                    return destinationFile;
                }
                catch (IOException ex)
                {
                    // Null tells onQuizFetched the download failed, so it shows a toast instead of
                    // starting the quiz.
                    return null;
                }
            }
            case 1:
            {
                String destinationFile = context.getFilesDir() + "/ques.json";

                try
                {
                    URL url = new URL(params[0]);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // No request method is set, so this is a plain GET with no body or headers.
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(connection.getInputStream());
                    FileOutputStream fileOutputStream = new FileOutputStream(destinationFile);

                    for (int c = bufferedInputStream.read(); c != -1; c = bufferedInputStream.read())
                    {
                        fileOutputStream.write((byte) c);
                    }
                    fileOutputStream.close();
                    bufferedInputStream.close();

                    return destinationFile;
                }
                catch (IOException ex)
                {
                    return null;
                }
            }
            default:
            {
                // The default mode writes ques2.json, so it leaves the ques.json used by modes 0
                // and 1 untouched.
                String destinationFile = context.getFilesDir() + "/ques2.json";

                try
                {
                    URL url = new URL(params[0]);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(connection.getInputStream());
                    FileOutputStream fileOutputStream = new FileOutputStream(destinationFile);

                    for (int c = bufferedInputStream.read(); c != -1; c = bufferedInputStream.read())
                    {
                        fileOutputStream.write((byte) c);
                    }
                    fileOutputStream.close();
                    bufferedInputStream.close();

                    return destinationFile;
                }
                catch (IOException ex)
                {
                    // Only the default mode logs its failure; modes 0 and 1 return null without
                    // logging.
                    Log.e(this.tag, "error loading image: ", ex);
                    return null;
                }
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
                // Every mode shows the dialog with the stored context before the background work
                // starts; only the default mode's wording differs.
                this.progressDialog = ProgressDialog.show(context, "Please Wait", "Downloading Quiz");
                return;
            }
            case 1:
            {
                super.onPreExecute();
                this.progressDialog = ProgressDialog.show(context, "Please Wait", "Downloading Quiz");
                return;
            }
            default:
            {
                super.onPreExecute();
                this.progressDialog = ProgressDialog.show(context, "Wait", "downloading random Quiz");
                return;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result)
    {
        // Runs on the UI thread. Each branch passes the result on unchanged, so a failed download
        // arrives as null.
        switch(mode)
        {
            case 0:
            {
                this.onQuizFetched((String) result);
                return;
            }
            case 1:
            {
                this.onQuizFetched((String) result);
                return;
            }
            default:
            {
                this.onQuizFetched((String) result);
                return;
            }
        }
    }

    public final void onQuizFetched(String result)
    {
        switch(mode)
        {
            case 0:
            {
                super.onPostExecute(result);
                // The dialog is dismissed in both the success and the failure branch.
                if (result != null)
                {
                    progressDialog.dismiss();
                    Intent intent = new Intent(context, ActivityQuiz.class);
                    // If ActivityQuiz is already in the task, the activities above it are closed
                    // instead of a new copy being stacked on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((BookmarkedQuizFragment) owner).startActivity(intent);
                }
                else
                {
                    progressDialog.dismiss();
                    Toast.makeText(context, "Failed to fetch Quiz!!\n Make Sure you have Active Internet Connection!!",
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:
            {
                super.onPostExecute(result);
                if (result != null)
                {
                    progressDialog.dismiss();
                    Intent intent = new Intent(context, ActivityQuiz.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((QuizFragment2) owner).startActivity(intent);
                }
                else
                {
                    progressDialog.dismiss();
                    Toast.makeText(context, "Failed to fetch Quiz!!\n Make Sure you have Active Internet Connection!!",
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
            {
                super.onPostExecute(result);
                if (result != null)
                {
                    progressDialog.dismiss();
                    // In this mode the owner activity, not the context field, supplies the context
                    // for both the intent and the toast.
                    Intent intent = new Intent((ActivityQuizDownload) owner, ActivityQuiz.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((ActivityQuizDownload) owner).startActivity(intent);
                }
                else
                {
                    progressDialog.dismiss();
                    Toast.makeText((ActivityQuizDownload) owner, "Failed",
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
