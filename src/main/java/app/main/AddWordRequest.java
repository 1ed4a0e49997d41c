/*
 * Volley POST request that submits a new word entry and hands the server's reply, decoded as text,
 * to a listener. Volley calls getBodyContentType and getBody to build the request. When the
 * AddWordActivity has an attached content URI, the body is that content's raw bytes; otherwise the
 * five fields from getParams are form-encoded. parseNetworkResponse turns the reply into a String,
 * and deliverResponse passes that String to the stored listener.
 */
package app.main;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.callatix.vocabjugad.AddWordActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AddWordRequest extends Request<String> {
    /**
     * Guards the read of listener in deliverResponse; no other method in this class takes it.
     */
    public final Object lock;
    public final AddWordActivity activity;
    public final Response.Listener listener;
    public final String word, trick, examples, otherInfo, upiAddress;

    public AddWordRequest(AddWordActivity activity,
                          String url, ResponseRouter listener, app.callbacks.TaggedWrapper errorListener,
                          String word, String trick, String examples, String otherInfo, String upiAddress) {
        // The error listener goes to Volley's Request base class, which reports failures to it;
        // successful replies reach the listener through deliverResponse instead.
        super(Method.POST, url, errorListener);
        this.lock = new Object();
        this.activity = activity;
        this.word = word;
        this.trick = trick;
        this.examples = examples;
        this.otherInfo = otherInfo;
        this.upiAddress = upiAddress;
        this.listener = listener;
    }


    @Override
    protected void deliverResponse(String response) {
        Response.Listener listener;

        // Copies the field while holding the lock, then calls the listener outside it, so the
        // callback never runs with the lock held.
        synchronized (lock) {
            listener = this.listener;
        }

        if (listener != null)
            listener.onResponse(response);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("word", word);
        map.put("trick", trick);
        map.put("examples", examples);
        map.put("otherInfo", otherInfo);
        map.put("upiAddress", upiAddress);
        return map;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Uses the charset named in the Content-Type header, or ISO-8859-1 when none is named;
            // an unsupported charset name falls back to the platform default decoding below.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "ISO-8859-1"));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        // The reply's cache headers decide how Volley may cache this entry.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public Map<String, String> getHeaders() {
        // No extra headers are sent; the content type comes from getBodyContentType instead.
        return Collections.emptyMap();
    }

    @Override
    public String getBodyContentType() {
        // The content type must agree with the body built in getBody(): an octet stream when a file is
        // attached, form-encoded fields otherwise.
        if(activity.attachedUri != null)
            return "application/octet-stream";
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if(activity.attachedUri != null) {
            // send the bytes of the attached content
            try {
                InputStream inputStream = activity.getContentResolver().openInputStream(activity.attachedUri);
                ByteArrayOutputStream outputBuffer = new ByteArrayOutputStream();

                int numRead;
                // Copies the stream 4096 bytes at a time until read returns -1, so the whole
                // attachment is held in memory before it is sent.
                byte[] buf = new byte[4096];
                while ((numRead = inputStream.read(buf)) != -1)
                    outputBuffer.write(buf, 0, numRead);
                inputStream.close();

                return outputBuffer.toByteArray();
            } catch (IOException e) {
                // A read failure is printed, and execution falls through to sending the form
                // fields instead.
                e.printStackTrace();
            }
        }

        // try sending params otherwise
        Map params = getParams();
        // getParams() always puts five keys, so this always encodes the fields.
        return (params.size() > 0) ? super.getBody() : null;
    }
}
