/*
 * Robolectric tests for the premium plan screen, the PayNow checkout with its Razorpay and Play
 * Billing routes, the two product-purchase screens and the order list, all checked against the
 * test backend reached through post and backend. Tests usually call welcome, then login with a
 * number of days, then open the screen under test. Premium state is read back from the server
 * through premiumOnServer. The shared helpers click a view and then drain the main looper, so
 * dialogs, started activities and toasts exist before the next assertion. Because most checks read
 * the latest toast or dialog, each assertion has to follow the action that produced it.
 */
package com.callatix.vocabjugad;

import static com.callatix.vocabjugad.CloudJobsTest.lastStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.TaggedWrapper;
import app.libraries.DispatchHandler;
import app.main.PayNowErrorListener;
import app.main.PaymentCallbacks;

/** J27 plans, J28 Razorpay, J29 Play Billing, J30 purchase screens, J31 my orders. */
@RunWith(RobolectricTestRunner.class)
public class PremiumJobsTest extends StandInTest {
    /**
     * Toast expected when a billing call meets a client that never connected, which is the case
     * for every client in these tests.
     */
    static final String DISCONNECTED = "Service connection is disconnected.";
    /**
     * Compared with equals, so the line breaks and spacing must match what PayNow shows exactly.
     */
    static final String FAILED = "Payment Failed!\n Please Retry\n In case money was deducted from account, It will be refunded.";

    /**
     * Finds the view by its exact text and clicks it, then idles the main looper so work the click
     * posted (dialogs, started activities, toasts) has run before the caller asserts.
     */
    static void tap(Activity activity, String text) {
        withText(activity.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Like tap, but finds the view by id; a missing id gives a null view and a
     * NullPointerException, which fails the test.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** goPro as the drawer opens it, and the PayNow its monthly plan opens. */
    static PayNow payNowForMonth() {
        // The intent from the one-month button is replayed into PayNow, so PayNow gets exactly the
        // plan extras the plans screen put there.
        goPro plans = Robolectric.buildActivity(goPro.class).setup().get();
        click(plans, R.id.act_goPro_btn_buy_oneMonth);
        return Robolectric.buildActivity(PayNow.class, shadowOf(plans).getNextStartedActivity()).setup().get();
    }

    /**
     * Fetches the user's record and compares premium_till, which is in seconds, with now in
     * milliseconds; for example, premium_till 100 becomes 100000 ms, which is long past, so the
     * result is false.
     */
    static boolean premiumOnServer(JSONObject user) throws Exception {
        JSONObject reply = post("/uinit.php", new JSONObject().put("id", user.getString("id")).put("token", user.getString("token")));
        return reply.getLong("premium_till") * 1000 > System.currentTimeMillis();
    }

    @Test
    public void plansShowPricesLinksAndPremiumUntil() throws Exception {
        welcome();
        // With login(30) the user is premium, so the until line appears and the why-ads row is
        // hidden. With login(0), the razorpay test shows premiumOnServer false before payment.
        login(30);
        goPro plans = Robolectric.buildActivity(goPro.class).setup().get();
        // Prices are read from the week, month and year rows in that order.
        assertEquals(Arrays.asList("49", "149", "999"), Arrays.asList(text(plans, R.id.act_gopro_tv_oneWeek_price),
                text(plans, R.id.act_gopro_tv_oneMonth_price), text(plans, R.id.act_gopro_tv_oneYear_price)));
        // The until text is filled in after an asynchronous fetch, so the test polls for it.
        waitFor(() -> plans.premiumTillText.getVisibility() == View.VISIBLE);
        assertTrue(plans.premiumTillText.getText().toString().startsWith("You have an active Premium membership until "));
        assertEquals(View.GONE, plans.whyAdsLayout.getVisibility());

        click(plans, R.id.rl_premiumExplain);
        // Each info row opens a view intent for a page under the test server's base address.
        assertEquals(base + "/premiumbenefits", shadowOf(plans).getNextStartedActivity().getDataString());
        click(plans, R.id.goPro_rl_whyads);
        assertEquals(base + "/whyads", shadowOf(plans).getNextStartedActivity().getDataString());
        click(plans, R.id.act_goPro_btn_buy_oneWeek);
        Intent pay = shadowOf(plans).getNextStartedActivity();
        assertEquals(PayNow.class.getName(), pay.getComponent().getClassName());
        // The four extras PayNow reads: display name, plan id, sale price and the original price
        // that is shown struck through.
        assertEquals(Arrays.asList("One Week Premium ( 7 Days)", "premium_one_week", "49", "99"), Arrays.asList(
                pay.getStringExtra("plan_name"), pay.getStringExtra("plan_id"), pay.getStringExtra("plan_price"),
                pay.getStringExtra("plan_price_original")));
    }

    @Test
    public void plansAskALoggedOutUserToLogIn() throws Exception {
        welcome();
        goPro plans = Robolectric.buildActivity(goPro.class).setup().get();
        click(plans, R.id.act_goPro_btn_buy_oneYear);
        // Buying while logged out shows a login dialog instead of starting PayNow; button1 is the
        // dialog's positive button, which leads to LoginActivity.
        assertEquals("Please Login/Register", dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), lastStarted(plans));
        tap(plans, "Support");
        assertEquals(SupportPage.class.getName(), lastStarted(plans));
        // Logged out, the until line stays hidden.
        assertEquals(View.GONE, plans.premiumTillText.getVisibility());
    }

    @Test
    public void razorpayAnswersUnpaidAndATestsOwnPaymentMakesItPremium() throws Exception {
        welcome();
        JSONObject user = login(0);
        PayNow pay = payNowForMonth();
        assertEquals(Arrays.asList("One Month Premium ( 30 Days)", "149", "299", "51 % OFF"), Arrays.asList(
                text(pay, R.id.product_name), text(pay, R.id.tv_amount_rs), text(pay, R.id.tv_original_amount_rs), text(pay, R.id.offer)));
        // The strike-through bit is tested with a bitwise AND because other paint flags may also
        // be set.
        assertTrue((((TextView) pay.findViewById(R.id.tv_original_amount_rs)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // The backend reports this order unpaid, so PayNow shows FAILED, closes its loading dialog
        // and leaves the user without premium.
        click(pay, R.id.upi_rp);
        waitFor(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PayNow.loadingDialog.isShowing());
        assertFalse(premiumOnServer(user));

        // The payment is recorded for PayNow's own order id first, so when onPaymentSuccess is
        // called directly the server can match pay_T100 and grant premium.
        backend.recordPayment(pay.orderId, "pay_T100");
        pay.onPaymentSuccess("pay_T100");
        // After the payment is verified, PayNow moves on to profile3.
        waitFor(() -> profile3.class.getName().equals(lastStarted(pay)));
        assertTrue(premiumOnServer(user));
    }

    @Test
    public void razorpayRowsFollowTheSettingAndErrorsShowTheirMessage() throws Exception {
        // The setting is applied around welcome, so PayNow reads razorpay_enabled as false and
        // hides all four Razorpay rows but keeps the Play Store row.
        withConfig(StandInTest::welcome, "razorpay_enabled", "false");
        login(0);
        PayNow pay = payNowForMonth();
        for (int id : new int[]{R.id.upi_rp, R.id.debit_credit_card_rp, R.id.net_banking_rp, R.id.wallets_rp})
            assertEquals(View.GONE, pay.findViewById(id).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.google_play_store).getVisibility());

        // A session the server no longer knows: its message is shown
        pay.session.editor.putString("token", "expired").commit();
        // The token is committed before startCheckout so the request carries the token the server
        // rejects.
        pay.startCheckout();
        waitFor(() -> "Your session has expired. Please login again".equals(ShadowToast.getTextOfLatestToast()));
        // A progress dialog is opened first so the error listener has one to dismiss, which the
        // last assertion checks.
        pay.showProgressDialog();
        new PayNowErrorListener(pay, 1).onErrorResponse(new VolleyError("timeout"));
        // The toast is fixed text followed by the VolleyError's message, here "timeout".
        assertEquals("Something Went Wrong\nCould not connect to server\ntimeout", ShadowToast.getTextOfLatestToast());
        assertFalse(PayNow.loadingDialog.isShowing());
    }

    @Test
    public void playBillingAnswersUnavailableAndATestsOwnPurchaseIsPostedAndConsumed() throws Exception {
        welcome();
        JSONObject user = login(0);
        PayNow pay = payNowForMonth();
        // No Play Store here: the SKU query answers unavailable and no flow starts
        click(pay, R.id.google_play_store);
        assertFalse(pay.billingClient.isReady());
        assertEquals(0, ShadowToast.shownToastCount());

        // The callbacks are built directly on PayNow so purchase results can be fed in without a
        // store; each call is followed by the toast that result produces.
        PaymentCallbacks purchases = new PaymentCallbacks(pay);
        purchases.t(new s2.f_2(1, ""), null);
        assertEquals("USER CANCELLED", ShadowToast.getTextOfLatestToast());
        purchases.t(new s2.f_2(6, ""), null);
        assertEquals("Payment Declined", ShadowToast.getTextOfLatestToast());

        // A purchased but unacknowledged purchase whose order id and token match the record made
        // on the next line.
        Purchase purchase = new Purchase(new JSONObject().put("orderId", "GPA.3300-0001").put("productId", "premium_one_month")
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 1).put("purchaseToken", "tok-0001")
                .put("acknowledged", false).toString(), "signature");
        // Without this record the server would not accept the posted order, and the user would not
        // become premium.
        backend.recordPayment("GPA.3300-0001", "tok-0001");
        purchases.t(new s2.f_2(0, ""), List.of(purchase));
        // The loading dialog closes once posting the purchase has finished.
        waitFor(() -> !PayNow.loadingDialog.isShowing());
        assertTrue(premiumOnServer(user));
        // The order is stored; consuming then meets the unavailable client
        assertEquals(DISCONNECTED, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Minimal SkuDetails JSON for an in-app product; the title is the product id itself.
     */
    static SkuDetails sku(String id, String price) throws Exception {
        return new SkuDetails(new JSONObject().put("productId", id).put("type", "inapp").put("price", price)
                .put("title", id).put("description", "Ad free").toString());
    }

    @Test
    public void purchaseScreensListTheProductsAndBuyTheFirst() throws Exception {
        purchaseActivity old = Robolectric.buildActivity(purchaseActivity.class).setup().get();
        click(old, R.id.button7);
        // The store's answer, which the unavailable client can't give
        new DispatchHandler(old, 25).i(new s2.f_2(0, ""),
                new ArrayList<>(List.of(sku("adfree_one_month", "₹99"), sku("adfree_one_week", "₹49"))));
        // Two SKUs give two rows, and the row's Buy then meets the client that never connected.
        assertEquals(2, old.productList.getAdapter().getItemCount());
        tap(old, "Buy");
        assertEquals(DISCONNECTED, ShadowToast.getTextOfLatestToast());

        purchaseActivityNew screen = Robolectric.buildActivity(purchaseActivityNew.class).setup().get();
        click(screen, R.id.button7);
        new TaggedWrapper(screen, 24).i(new s2.f_2(0, ""), new ArrayList<>(List.of(sku("adfree_one_month", "₹99"))));
        assertEquals(1, screen.productList.getAdapter().getItemCount());
        tap(screen, "Buy");
        // shownToastCount counts every toast in this test, the old screen's DISCONNECTED included.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void myOrdersListsTheUsersOrders() throws Exception {
        welcome();
        JSONObject user = login(0);
        // An order is created directly through the API, so the list should hold exactly this one.
        JSONObject order = post("/rpaypreorder2.php", new JSONObject().put("id", user.getString("id"))
                .put("token", user.getString("token")).put("pack_id", "premium_one_week").put("price", "49"));
        MyOrders orders = Robolectric.buildActivity(MyOrders.class).setup().get();
        // The progress bar is hidden when the order fetch ends, so the list is filled by then.
        waitFor(() -> orders.progressBar.getVisibility() == View.GONE);
        RecyclerView list = orders.findViewById(R.id.myorder_recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(orders.orders.get(0).toString().contains("order_id: " + order.getString("order_id")));

        // A failed request toasts only the error's message.
        new TaggedWrapper(orders, 18).onErrorResponse(new VolleyError("timeout"));
        assertEquals("timeout", ShadowToast.getTextOfLatestToast());
    }
}
