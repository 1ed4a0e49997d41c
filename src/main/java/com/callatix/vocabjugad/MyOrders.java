/*
 * Shows the signed-in customer's orders screen. It applies the stored theme and sets up a toolbar
 * with an up button and a vertical RecyclerView. It then posts the customer id and token as JSON
 * to the my-orders endpoint through the shared ResponseRouter queue. The success response goes to
 * a ResponseRouter callback and errors go to a TaggedWrapper, both holding this activity. onCreate
 * itself only builds and queues the request.
 */
package com.callatix.vocabjugad;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.internal.firebase_auth_api.StringHelpers;

import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.TaggedWrapper;

import app.main.UserPrefs;
import app.main.ResponseRouter;
import app.main.AppPrefs;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;


import config.RemoteConfigHelper;

public class MyOrders extends AppCompatActivity {
    public ArrayList orders;
    public RecyclerView recyclerView;
    public MyOrders activity;

    public String url;
    public ProgressBar progressBar;
    public UserPrefs session;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        session = UserPrefs.getInstance(this); //pref instance
        AppPrefs.getInstance(this); //pref instance
        // The theme has to be applied before super.onCreate and setContentView, or the views
        // inflated below would use the default theme.
        if (session.isDarkTheme()) setTheme(R.style.AppTheme_Dark);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);

        Toolbar toolbar=( Toolbar)findViewById(R.id.toolbar_general); //setup custom toolbar
        toolbar.setTitle("My Orders");
        setSupportActionBar(toolbar);

        if (getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        activity=this;

        RemoteConfigHelper.getInstance();
        ProgressBar spinner = findViewById(R.id.awod_pb_spinner);
        url= StringHelpers.withBaseUrl(new StringBuilder(), "/myorders.php");
        progressBar = findViewById(R.id.myorders_pb_spinner);
        recyclerView =  findViewById(R.id.myorder_recyclerview);
        // setHasFixedSize tells RecyclerView that adapter changes won't alter its own size,
        // letting it skip a full relayout on updates.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        orders = new ArrayList<>();
        JSONObject postData=new JSONObject();
        // A JSONException is only printed, so the request still goes out with whatever keys were
        // added before the failure.
        try {
            postData.put("id",session.getCustId());
            postData.put("token",session.getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest;
        jsonObjectRequest = new JsonObjectRequest(url, postData,
            new ResponseRouter(this,21),
            new TaggedWrapper(this,18));
        ResponseRouter.getInstance(this).addRequest(jsonObjectRequest);

    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
