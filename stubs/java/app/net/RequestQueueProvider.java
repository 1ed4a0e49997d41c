// The app's Volley queue under a second name: get(context) is ResponseRouter.getInstance(context)'s queue.
package app.net;

import android.content.Context;

import com.android.volley.RequestQueue;

import app.main.ResponseRouter;

public final class RequestQueueProvider {
    public static RequestQueue get(Context context) {
        return ResponseRouter.getInstance(context).requestQueue;
    }
}
