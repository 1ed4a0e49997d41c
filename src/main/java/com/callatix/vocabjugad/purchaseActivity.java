/*
 * Drives a Play Billing purchase. onCreate sets up the product list view, an empty pendingList and
 * a BillingConnection, then starts connecting. fetchProducts asks for two fixed in-app product
 * ids, with the reply going to a DispatchHandler, and buyNow launches the purchase flow for the
 * first SkuDetails in pendingList.
 */
package com.callatix.vocabjugad;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

import androidx.appcompat.app.AppCompatActivity;
import app.callbacks.TaggedWrapper;

import java.util.ArrayList;

import app.main.ResponseRouter;

import billing.BillingConnection;
import billing.PurchaseFlowBuilder;
import billing.PurchaseFlowParams;
import billing.ProductQuery;

import app.libraries.DispatchHandler;

public class purchaseActivity extends AppCompatActivity {
    public purchaseActivity activity;
    public RecyclerView productList;
    /**
     * Static, so each onCreate replaces the one connection shared by every instance of this class.
     */
    public static BillingConnection billingClient;
    public ArrayList skuDetailsList,pendingList;

    /**
     * Buys only the first entry of pendingList. fetchProducts must have run and filled the list
     * first. Before that, the list is null or empty and get(0) throws.
     */
    public void buyNow(View view) {



        PurchaseFlowBuilder builder = new PurchaseFlowBuilder();
        // The cast assumes pendingList holds SkuDetails, which the raw ArrayList does not enforce.
        SkuDetails skudet = (SkuDetails) pendingList.get(0);
        ArrayList selected = new ArrayList();
        // The flow gets a one-item list, so each purchase covers a single product.
        selected.add(skudet);
        builder.skuDetailsList = selected;
        PurchaseFlowParams billingFlowParams = builder.build();
        billingClient.launchPurchaseFlow(this, billingFlowParams);

    }

    public void fetchProducts(View view) {
        // Each fetch resets this list, which nothing reads; the details pile up in pendingList.
        skuDetailsList = new ArrayList();
        ArrayList list = new ArrayList();
        list.add("adfree_one_month");
        list.add("adfree_one_week");
        ArrayList productIds = new ArrayList<String>(list);
        ProductQuery query = new ProductQuery(0);
        // "inapp" asks for the two ids as one-time products rather than subscriptions.
        query.productType = "inapp";
        query.productIds = productIds;
        billingClient.queryProducts(query, new DispatchHandler(this,25));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        Button b1=(Button)findViewById(R.id.button7);
        activity=this;
        productList =  findViewById(R.id.act_purchase_rv_1);
        productList.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        productList.setLayoutManager(llm);

        ArrayList listingOfEvents = new ArrayList<>();
        pendingList = new ArrayList<>();


        // This receives purchase updates for the connection created next.
        ResponseRouter purchasesUpdatedListener = new ResponseRouter(this,26);


        billingClient = new BillingConnection(this, purchasesUpdatedListener);

        // Connecting starts here, and the TaggedWrapper receives the setup result.
        billingClient.connect(new TaggedWrapper(this,23));






    }



}
