/*
 * Downloads the word list from the server in numbered batches on a background thread and stores
 * each word through the host's word database, while driving its progress bar and buttons on the UI
 * thread. Mode 0 fetches from word 1 up to a given total using a configured batch size, and any
 * other mode resumes a given start-to-end range in batches of 20. Each batch is a POST whose first
 * reply line is kept in BuildDatabase.lastStatus, decoded with BuildDatabase.storedKey into
 * BuildDatabase.lastError, then parsed as a JSON array of word objects. The background work
 * returns "xd" on success or an error text, which showResult turns into a toast before the host is
 * recreated.
 */
package app.main;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.callatix.vocabjugad.BuildDatabase;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import codec.PayloadDecoder;

/**
 * Raw AsyncTask: the bridge methods below cast the arguments to String arrays and the progress
 * values to Integer arrays.
 */
public final class WordFetchTask extends AsyncTask {
    /**
     * Zero selects the full download and any other value the ranged resume. It also decides
     * whether the word list reloads during and after the run and whether the resume button is
     * disabled.
     */
    public final int mode;
    /**
     * Host screen supplying the progress bar, buttons, config store, word view model and word
     * database helper used throughout.
     */
    public final BuildDatabase database;

    /**
     * Runs on the worker thread. Returns "xd" once every batch is stored, or else the first
     * failure: either an exception message prefixed with a space or a title containing
     * ERROR_FAILED. Returning early stops the loop, so words from earlier batches stay stored.
     */
    public final String fetchWords(String... args) {
        String postBody;
        String id;
        String urlString;
        String urlString2;
        String custId;
        String token;
        String reply;
        switch (mode) {
            case 0: {
                // Arguments in this mode are the total word count, the customer id and the token.
                int total = Integer.parseInt(args[0]);
                // Batch size comes from the config store; for example, total 45 with packet size
                // 20 requests 1-20, 21-40 and 41-45.
                int packetSize = (int) database.configStore.getLong("word_fetch_packet");
                database.downloadProgressBar.setMax(total);

                String postData = "";
                // A JSON body is built only when both id and token are non-empty. A missing
                // argument is caught and leaves the body empty, so the request is posted without
                // one.
                try {
                    custId = args[1];
                    token = args[2];
                    if (!custId.isEmpty() && !token.isEmpty())
                        postData = "{\"id\":" + JSONObject.quote(custId) + ",\"token\": " + JSONObject.quote(token) + " }";
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                for (int from = 0; from < total; from += packetSize) {
                    // Clamp the last batch so it never asks past the total.
                    int to = from + packetSize;
                    if (to > total)
                        to = total;

                    // The server range is 1-based and inclusive while from is 0-based, hence
                    // from+1.
                    String queryStrings = "?f=" + Integer.toString(from+1) + "&t="
                            + Integer.toString(to);

                    String urlString3 = BuildDatabase.apiUrl;
                     urlString2 = new StringBuilder()
                            .append(urlString3)
                            .append(queryStrings)
                            .toString();
                    try {
                        URL url = new URL(urlString2);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setRequestProperty("Content-Type", "application/json; utf-8");
                        conn.setRequestProperty("Accept", "application/json");
                        conn.setDoOutput(true);
                        if(!postData.isEmpty()) {
                            try (OutputStream os = conn.getOutputStream()) {
                                byte[] input = postData.getBytes(StandardCharsets.UTF_8);
                                os.write(input, 0, input.length);
                            }
                        }

                        // Only the first line of the reply is read, so the whole payload must
                        // arrive on one line.
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                            reply = reader.readLine();
                        }
                        // The raw and decoded replies pass between steps through static fields on
                        // BuildDatabase, which are shared beyond this task instance.
                        BuildDatabase.lastStatus = reply;

                        // The raw reply is decoded before it is parsed as JSON
                        try {
                            // If this call throws, the task ends with its message, so an earlier
                            // batch's lastError is never parsed again.
                            String result = PayloadDecoder.decode(BuildDatabase.storedKey, BuildDatabase.lastStatus);
                            BuildDatabase.lastError = result;

                        } catch (Exception e) {
                            return " " + e.getMessage();
                        }
                    } catch (IOException e) {
                        return " " + e.getMessage();
                    }

                    // Reports the batch's 0-based start after the fetch but before its words are
                    // stored, so the bar shows how many words were done before this batch.
                    super.publishProgress(new Integer[]{from});
                    try {
                        JSONArray jsonArray = new JSONArray(BuildDatabase.lastError);
                        for (int index = 0; index < jsonArray.length(); index++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                            // The id arrives as a string and is parsed to the int key passed to
                            // insertWord.
                            int wordId = Integer.parseInt(jsonObject.getString("id"));
                            String title = jsonObject.getString("word_title");
                            // A title containing ERROR_FAILED ends the whole task and becomes the
                            // toast text. Words already inserted from this batch stay stored.
                            if (title.contains("ERROR_FAILED")) {
                                return title;
                            } else {
                                String tpos = jsonObject.getString("word_tpos");
                                String meaning = jsonObject.getString("word_meaning");
                                String keyword = jsonObject.getString("word_keyword");
                                String skd = jsonObject.getString("word_skd");
                                String syn = jsonObject.getString("word_synonym");
                                String ant = jsonObject.getString("word_antonym");
                                String img = jsonObject.getString("word_image");
                                String usg = jsonObject.getString("word_usages");
                                WordDatabase wordDatabase = database.databaseHelper;
                                wordDatabase.insertWord(wordId, title, tpos, meaning, keyword, skd, syn, ant, img, usg);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return " " + e.getMessage();
                    }
                }
                // 9999 tells the progress handler that the download is finished
                super.publishProgress(new Integer[]{9999});
                // Success marker that showResult checks for.
                return "xd";
            }
            default: {
                // Arguments in this mode are the 0-based start offset, the end count, the customer
                // id and the token. For example, start 40 and end 95 request 41-60, 61-80 and
                // 81-95.
                int start = Integer.parseInt(args[0]);
                int end = Integer.parseInt(args[1]);
                postBody = "";
                try {
                    custId = args[2];
                    token = args[3];
                    if (!custId.isEmpty() && !token.isEmpty())
                        postBody = "{\"id\":" + JSONObject.quote(custId) + ",\"token\": " + JSONObject.quote(token) + " }";
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                // The bar's maximum is the end count, so progress picks up part-way at the start
                // offset.
                database.downloadProgressBar.setMax(end);
                while (start < end) {
                    // Batch size here is fixed at 20 and is not read from the config store.
                    int batchEnd = start + 20;
                    if (batchEnd > end)
                        batchEnd = end;
                    String queryStrings = "?f=" + Integer.toString(start + 1) + "&t=" + Integer.toString(batchEnd);

                    urlString = BuildDatabase.apiUrl;
                    String url = new StringBuilder()
                            .append(urlString)
                            .append(queryStrings)
                            .toString();
                    try {
                        URL requestUrl = new URL(url);
                        HttpURLConnection conn = (HttpURLConnection) requestUrl.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setRequestProperty("Content-Type", "application/json; utf-8");
                        conn.setRequestProperty("Accept", "application/json");
                        conn.setDoOutput(true);
                        if(!postBody.isEmpty()) {
                            try (OutputStream os = conn.getOutputStream()) {
                                byte[] input = postBody.getBytes(StandardCharsets.UTF_8);
                                os.write(input, 0, input.length);
                            }
                        }

                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                            reply = reader.readLine();
                        }
                        BuildDatabase.lastStatus = reply;

                        try {
                            String result = PayloadDecoder.decode(BuildDatabase.storedKey, BuildDatabase.lastStatus);
                            BuildDatabase.lastError = result;
                        } catch (Exception e) {
                            return " " + e.getMessage();
                        }
                    } catch (IOException e) {
                        return " " + e.getMessage();
                    }

                    super.publishProgress(new Integer[]{start});
                    try {
                        JSONArray jsonArray = new JSONArray(BuildDatabase.lastError);
                        for (int index = 0; index < jsonArray.length(); index++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                            id = jsonObject.getString("id");
                            int wordId = Integer.parseInt(id);
                            String title = jsonObject.getString("word_title");
                            if (title.contains("ERROR_FAILED")) {
                                return title;
                            } else {
                                String tpos = jsonObject.getString("word_tpos");
                                String meaning = jsonObject.getString("word_meaning");
                                String keyword = jsonObject.getString("word_keyword");
                                String skd = jsonObject.getString("word_skd");
                                String synonym = jsonObject.getString("word_synonym");
                                String antonym = jsonObject.getString("word_antonym");
                                String image = jsonObject.getString("word_image");
                                String usages = jsonObject.getString("word_usages");
                                WordDatabase wordDatabase = database.databaseHelper;
                                wordDatabase.insertWord(wordId, title, tpos, meaning, keyword, skd,
                                        synonym, antonym, image, usages);
                            }
                        }
                        // start advances only after the whole batch has been parsed and stored.
                        // Every failure path returns instead, so a batch is never requested twice.
                        start += 20;

                    } catch (JSONException e) {
                        return " " + e.getMessage();
                    }
                }
                super.publishProgress(new Integer[]{9999});
                return "xd";
            }
        }
    }

    /**
     * Runs on the UI thread with the worker's result.
     */
    public final void showResult(String result) {
        switch (mode) {
            case 0:
                super.onPostExecute(result);
                // An unresolved-host message from the connection exception gets a connectivity
                // hint. The != check compares references and matches success because fetchWords
                // returns the literal "xd", which Java interns, so any other text is shown as it
                // is.
                if (result.contains("Unable to resolve host"))
                    Toast.makeText(database.self, "Something Went Wrong!!\nMake Sure you have Active INTERNET Connetion!!", Toast.LENGTH_LONG).show();
                else if (result != "xd")
                    Toast.makeText(database.self, result, Toast.LENGTH_LONG).show();

                // Mode 0 refreshes the word list before recreate() rebuilds the host screen; the
                // other mode only recreates.
                database.wordViewModel.reloadWords();
                database.recreate();
                return;
            default:
                super.onPostExecute(result);
                if(result.contains("Unable to resolve host"))
                    Toast.makeText(database.self,"Something Went Wrong!!\nMake Sure you have Active INTERNET Connetion!!",Toast.LENGTH_LONG).show();
                else if(result != "xd")
                    Toast.makeText(database.self,result,Toast.LENGTH_LONG).show();

                database.recreate();
        }
    }

    /**
     * Called on the UI thread for each published value. 9999 is the completion sentinel, on which
     * the bar is hidden and the build button is enabled again.
     */
    public final void updateProgress(Integer... values) {
        switch (mode) {
            case 0:
                super.onProgressUpdate(values);
                database.downloadProgressBar.setProgress(values[0]);
                if (values[0] == 9999) {
                    database.downloadProgressBar.setVisibility(View.GONE);
                    database.buildButton.setEnabled(true);
                }
                // Reloading on every update lets the visible list fill in as batches arrive.
                database.wordViewModel.reloadWords();
                return;
            default:
                super.onProgressUpdate(values);
                database.downloadProgressBar.setProgress(values[0]);
                if(values[0] == 9999){
                    database.downloadProgressBar.setVisibility(View.GONE);
                    database.buildButton.setEnabled(true);
                }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                return fetchWords((String[]) params);
            default:
                return fetchWords((String[]) params);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
                showResult((String) result);
                return;
            default:
                showResult((String) result);
        }
    }

    @Override
    public final void onPreExecute() {
        // Shows the bar and disables the build button for the length of the run. The resume mode
        // also disables the resume button.
        switch (mode) {
            case 0:
                super.onPreExecute();
                database.downloadProgressBar.setVisibility(View.VISIBLE);
                database.buildButton.setEnabled(false);
                return;
            default:
                super.onPreExecute();
                database.downloadProgressBar.setVisibility(View.VISIBLE);
                database.buildButton.setEnabled(false);
                database.resumeButton.setEnabled(false);
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        switch (mode) {
            case 0:
                updateProgress((Integer[]) values);
                return;
            default:
                updateProgress((Integer[]) values);
        }
    }

    /**
     * Only stores the host and mode. The run starts when the caller executes the task with the
     * string arguments that fetchWords expects for that mode.
     */
    public WordFetchTask(BuildDatabase database, int mode) {
        this.mode = mode;
        this.database = database;
    }
}
