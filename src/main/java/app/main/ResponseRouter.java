/*
 * The class plays two roles. The static getInstance lazily creates one instance holding a started
 * RequestQueue, and addRequest puts requests on that queue. Instances made with the constructor
 * have no queue and act as callbacks; kind decides how activity is cast and which reply handling
 * runs. onResponse handles server replies, onNavigationItemSelected forwards drawer choices, t
 * reports purchase results, and p and u pass on to a TaggedWrapper of the same activity and kind.
 * A callback built with the wrong activity for its kind fails with a ClassCastException when the
 * reply arrives.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.callatix.vocabjugad.AddWordActivity;
import com.callatix.vocabjugad.LoginActivity;
import com.callatix.vocabjugad.MyOrders;
import com.callatix.vocabjugad.VerifyPhoneActivity;
import com.callatix.vocabjugad.WordUploadActivity;
import com.callatix.vocabjugad.profile3;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.TaggedWrapper;
import app.libraries.DispatchHandler;
import common.ipc.DelegatingHandler;

/**
 * The app's Volley request queue (getInstance) and the success listeners of its requests. kind
 * picks the screen that activity must be: 19 AddWordActivity, 20 LoginActivity, 21 MyOrders, 22
 * VerifyPhoneActivity, 23 Welcome (drawer), 24 WordUploadActivity, 25 profile3, 26
 * purchaseActivity, 27 purchaseActivityNew.
 */
public final class ResponseRouter implements Response.Listener, s2.g_2, s2.b_2, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created once by getInstance and reused for the life of the process.
     */
    public static ResponseRouter instance;
    /**
     * Set only on the instance getInstance creates, so addRequest must be called on that instance.
     */
    public RequestQueue requestQueue;
    public final Object activity;
    public final int kind;

    public ResponseRouter(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public static synchronized ResponseRouter getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the long-lived queue does not hold on to the
            // calling activity.
            instance = new ResponseRouter(context.getApplicationContext(), 0);
            // Volley.newRequestQueue would do the same, but its class names the Apache HttpClient,
            // which a plain JVM can't load.
            instance.requestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            // The queue handles requests only once its cache and network threads have been
            // started.
            instance.requestQueue.start();
        }
        return instance;
    }

    public final void addRequest(Request request) {
        // Volley delivers listener calls on the main thread, so the handlers below can touch views
        // directly.
        requestQueue.add(request);
    }

    @Override
    public final void onResponse(Object response) {
        // Kinds without a case of their own, including 25, are handled as profile3 in the default
        // branch.
        switch (kind) {
            case 19: {
                // The upload reply is plain text; a JSON reply shows its message.
                String text = (String) response;
                try {
                    // If the text is not a JSON object with a message, the raw reply text is shown
                    // as it is.
                    text = new JSONObject(text).getString("message");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((AddWordActivity) activity).showToast(text);
                return;
            }
            case 20:
                // Same reply shape as the Google sign-in reply.
                new DispatchHandler(activity, 19).handleJsonResult((JSONObject) response);
                return;
            case 22: {
                // The server has recorded the verified phone, so the user logs in next.
                VerifyPhoneActivity verify = (VerifyPhoneActivity) activity;
                verify.progressDialog.dismiss();
                JSONObject json = (JSONObject) response;
                Toast.makeText(verify.getApplicationContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
                // optInt defaults to 1, so a reply without a status stays on this screen after the
                // toast.
                if (json.optInt("status", 1) == 0) {
                    verify.startActivity(new Intent(verify, LoginActivity.class));
                    verify.finish();
                }
                return;
            }
            case 21: {
                MyOrders myOrders = (MyOrders) activity;
                myOrders.progressBar.setVisibility(View.GONE);
                JSONObject json = (JSONObject) response;
                try {
                    if (json.getInt("status") != 0) {
                        // A non-zero status returns early and leaves the previous orders list
                        // untouched.
                        Toast.makeText(myOrders, json.getString("message"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONArray orders = json.getJSONArray("orders");
                    // Cleared before refilling so a repeated reply does not append duplicates.
                    myOrders.orders.clear();
                    for (int i = 0; i < orders.length(); i++) {
                        // Each order is shown as its fields, one "key: value" line each.
                        JSONObject order = orders.getJSONObject(i);
                        StringBuilder row = new StringBuilder();
                        for (Iterator keys = order.keys(); keys.hasNext(); ) {
                            String key = (String) keys.next();
                            if (row.length() > 0) row.append('\n');
                            // For example, {"id":5,"total":"99"} becomes the row "id: 5" with
                            // "total: 99" on the next line; key order follows the JSONObject's
                            // iteration.
                            row.append(key).append(": ").append(order.optString(key));
                        }
                        myOrders.orders.add(row.toString());
                    }
                    // A new adapter is set on every reply, wrapping the same refilled orders list.
                    myOrders.recyclerView.setAdapter(new OrdersAdapter(myOrders.orders));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(myOrders, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 24: {
                WordUploadActivity uploads = (WordUploadActivity) activity;
                JSONObject json = (JSONObject) response;
                try {
                    if (json.getInt("status") != 0) {
                        Toast.makeText(uploads, json.getString("message"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONArray words = json.getJSONArray("words");
                    // Same clear-and-refill as the orders case; notifyDataSetChanged then redraws
                    // from the refilled list.
                    uploads.words.clear();
                    for (int i = 0; i < words.length(); i++) {
                        // An entry without a "word" key throws and ends the loop, leaving only the
                        // words read so far and skipping the notify.
                        uploads.words.add(words.getJSONObject(i).getString("word"));
                    }
                    uploads.adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(uploads, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                profile3 profile = (profile3) activity;
                profile.progressDialog.dismiss();
                JSONObject json = (JSONObject) response;
                try {
                    if (json.getInt("status") != 0) {
                        Toast.makeText(profile.getApplicationContext(), json.getString("message"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // These are the keys populateProfileFields reads back.
                    SharedPreferences.Editor editor = profile.session.editor;
                    // Missing fields are stored as the text "null", and premium_till as "0",
                    // rather than left out.
                    editor.putString("name", json.optString("name", "null"));
                    editor.putString("email", json.optString("email", "null"));
                    editor.putString("email_verified", json.optString("email_verified", "null"));
                    editor.putString("phone", json.optString("phone", "null"));
                    editor.putString("phone_verified", json.optString("phone_verified", "null"));
                    editor.putString("premium_till", json.optString("premium_till", "0"));
                    // commit writes synchronously before returning, so populateProfileFields reads
                    // the new values.
                    editor.commit();
                    profile.populateProfileFields();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(profile.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The drawer routing stands in DelegatingHandler, which reads this listener's activity.
        return new DelegatingHandler(this, 13).onMenuItemSelected(null, item);
    }

    @Override
    public final void t(s2.f_2 billingResult, List purchases) {
        // A result with b 0 but a null purchase list matches no earlier branch and shows the text
        // of c.
        Context context = (Context) activity;
        // 0 is OK, 1 user cancelled and 6 ERROR; other codes show the result's own text.
        if (billingResult.b == 0 && purchases != null) {
            Toast.makeText(context, "Purchase Successful", Toast.LENGTH_SHORT).show();
        } else if (billingResult.b == 1) {
            Toast.makeText(context, "USER CANCELLED", Toast.LENGTH_SHORT).show();
        } else if (billingResult.b == 6) {
            Toast.makeText(context, "Payment Declined", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, String.valueOf(billingResult.c), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void p(s2.f_2 result) {
        // Forwarded with the same activity and kind, so TaggedWrapper decides what happens.
        new TaggedWrapper(activity, kind).p(result);
    }

    @Override
    public final void u() {
        new TaggedWrapper(activity, kind).u();
    }

    /** One text row per order. */
    public static final class OrdersAdapter extends RecyclerView.Adapter {
        /**
         * Kept by reference; the kind 21 handler passes MyOrders.orders, which it refills.
         */
        public final List orders;

        public OrdersAdapter(List orders) {
            this.orders = orders;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {};
        }

        /**
         * The root of simple_list_item_1 is itself a TextView, so itemView is cast directly.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText((String) orders.get(position));
        }

        @Override
        public int getItemCount() {
            return orders.size();
        }
    }
}
