/*
 * Drives the app's cart and payment screens under Robolectric. Users are signed in through the
 * Screens helper, Home's join buttons lead to CourseCartCheckOutActivity, and each test then
 * checks both the on-screen texts and the records kept by Screens.server(). Each test picks its
 * own email and reads server records by that email. The private helpers chain: signedIn registers
 * and signs in, checkout adds openCheckout on top of it, and openCheckout asserts the screen class
 * before returning it. A Pay tap succeeds only after Checkout.approveNextPayment has queued an id;
 * without one it ends in a failure toast.
 */
package com.ixvivo.deepakbajaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivo.deepakbajaj.Activity.Home.HomeActivity;
import com.ixvivo.deepakbajaj.Activity.Payment.CourseCartCheckOutActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The cart and payment jobs, through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CartPaymentJobsTest {

    /** Checkout lists the cart's line and its totals with CGST and SGST; an empty cart shows its text. */
    @Test
    public void checkoutListsCartLinesAndTotals() {
        Activity checkout = checkout("checkout-1@example.com", R.id.btn_join_now);
        List<String> texts = Screens.texts(checkout);
        assertTrue(texts.toString(), texts.contains("Ultimate Network Marketing Course"));
        assertEquals("₹ 5000.00", text(checkout, R.id.txt_sub_total));
        assertEquals("- ₹ 0.00(0%)", text(checkout, R.id.txt_coupon_discount));
        // The expected figures fit a 9% CGST plus 9% SGST split of the subtotal for a buyer in the
        // seller's state: 5000 × 0.09 = 450 each, and 5000 + 450 + 450 = 5900.
        assertEquals("450.00", text(checkout, R.id.txt_cgst));
        assertEquals("450.00", text(checkout, R.id.txt_sgst));
        assertTrue(checkout.findViewById(R.id.lin_cgst).isShown());
        assertFalse(checkout.findViewById(R.id.lin_igst).isShown());
        assertEquals("₹ 5900.00", text(checkout, R.id.txt_total));

        // A second user opens checkout directly with no join tap, so the cart holds nothing and
        // the Pay button must be hidden.
        signedIn("checkout-2@example.com");
        Activity empty = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), CourseCartCheckOutActivity.class));
        assertTrue(Screens.texts(empty).contains("Your cart is empty"));
        assertFalse(empty.findViewById(R.id.btn_pay).isShown());
    }

    /** IGST branch: a buyer outside the seller's state sees the IGST row instead of CGST and SGST. */
    @Test
    public void checkoutShowsIgstOutsideSellersState() {
        // completeProfile sets a state other than the default one that signedIn uses, and that is
        // what moves checkout onto the IGST branch.
        Screens.register("checkout-3@example.com", "secret12", "Ravi Kumar");
        Screens.completeProfile("checkout-3@example.com", "Ravi Kumar", "Karnataka", "Bengaluru");
        Activity home = Screens.signIn("checkout-3@example.com", "secret12");
        // The online course's join id is used both as the opener on Home and as the join button on
        // its page. Its subtotal is 2500: IGST 450 is 18% of it, and 2500 + 450 = 2950.
        Activity checkout = openCheckout(home, home.findViewById(R.id.btn_online_join_now), R.id.btn_online_join_now);
        assertEquals("₹ 2500.00", text(checkout, R.id.txt_sub_total));
        assertEquals("450.00", text(checkout, R.id.txt_igst));
        assertTrue(checkout.findViewById(R.id.lin_igst).isShown());
        assertFalse(checkout.findViewById(R.id.lin_cgst).isShown());
        assertFalse(checkout.findViewById(R.id.lin_sgst).isShown());
        assertEquals("₹ 2950.00", text(checkout, R.id.txt_total));
    }

    /** Blank code errors without a request, unknown and inactive codes are invalid, a valid one recomputes, Remove undoes it. */
    @Test
    public void couponAppliesAndRemoves() {
        Activity checkout = checkout("coupon-1@example.com", R.id.btn_join_now);
        EditText code = checkout.findViewById(R.id.edit_coupon_code);
        // Request count before the blank attempt. An equal count afterwards shows the blank check
        // happens on the device without calling the server.
        int sent = Screens.server().requests().size();
        code.setText("   ");
        Screens.click(checkout.findViewById(R.id.lin_apply));
        assertEquals("Coupan Code can't be blank", String.valueOf(code.getError()));
        assertEquals(sent, Screens.server().requests().size());

        // An unknown code and a code the server holds but treats as inactive both give the same
        // toast and leave the total at 5900.
        for (String bad : new String[]{"NOPE99", "SUMMER50"}) {
            code.setText(bad);
            Screens.click(checkout.findViewById(R.id.lin_apply));
            assertEquals("Coupan Code Invalid", ShadowToast.getTextOfLatestToast());
            assertEquals("₹ 5900.00", text(checkout, R.id.txt_total));
        }

        // With 10% off, 5000 − 500 = 4500 is taxable, 9% of 4500 = 405 for each of CGST and SGST,
        // and 4500 + 810 = 5310. The subtotal line stays at the undiscounted 5000.
        code.setText("WELCOME10");
        Screens.click(checkout.findViewById(R.id.lin_apply));
        assertEquals("₹ 5000.00", text(checkout, R.id.txt_sub_total));
        assertEquals("- ₹ 500.00(10%)", text(checkout, R.id.txt_coupon_discount));
        assertEquals("405.00", text(checkout, R.id.txt_cgst));
        assertEquals("405.00", text(checkout, R.id.txt_sgst));
        assertEquals("₹ 5310.00", text(checkout, R.id.txt_total));

        // Remove restores the no-coupon figures: no discount, 450 per tax row and 5900 in total.
        Screens.click(checkout.findViewById(R.id.lin_remove));
        assertEquals("- ₹ 0.00(0%)", text(checkout, R.id.txt_coupon_discount));
        assertEquals("450.00", text(checkout, R.id.txt_cgst));
        assertEquals("₹ 5900.00", text(checkout, R.id.txt_total));
    }

    /** A line's remove button asks YES/NO; NO keeps the line, YES removes it and the cart reloads empty. */
    @Test
    public void removingALineAsksFirst() {
        Activity checkout = checkout("removeline-1@example.com", R.id.btn_join_now);
        RecyclerView lines = checkout.findViewById(R.id.recy_cart_info);

        // The first bound row's remove control opens a confirm dialog, read through ShadowDialog's
        // latest dialog.
        Screens.click(lines.getChildAt(0).findViewById(R.id.lin_remove_cart));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("NO", ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // NO only dismisses the dialog, so both the server cart and the adapter still hold the one
        // line.
        Screens.click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(ask.isShowing());
        assertEquals(1, Screens.server().cart("removeline-1@example.com").size());
        assertEquals(1, lines.getAdapter().getItemCount());

        // The same row is tapped again because NO left the list unchanged. YES deletes the line on
        // the server, and the screen reloads into its empty text.
        Screens.click(lines.getChildAt(0).findViewById(R.id.lin_remove_cart));
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("YES", ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Screens.click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Screens.server().cart("removeline-1@example.com").isEmpty());
        assertTrue(Screens.texts(checkout).contains("Your cart is empty"));
    }

    /** Unpaid checkout keeps the cart; a test-set payment records the purchase and Home shows the after-purchase card. */
    @Test
    public void payingRecordsThePurchase() {
        String email = "purchase-1@example.com";
        Activity checkout = checkout(email, R.id.btn_join_now);
        // No payment is queued yet, so this tap fails: no next activity starts, the cart keeps its
        // line and no expiry is recorded for course id "1".
        Screens.click(checkout.findViewById(R.id.btn_pay));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Payment failed"));
        assertNull(shadowOf(checkout).getNextStartedActivity());
        assertEquals(1, Screens.server().cart(email).size());
        assertNull(Screens.server().purchaseExpiry(email, "1"));

        // Queue one approved payment id so that the next Pay tap succeeds.
        Checkout.approveNextPayment("pay_purchase1");
        Screens.click(checkout.findViewById(R.id.btn_pay));
        // Screens.follow opens the activity that checkout started. Checkout finishes itself, and
        // Home shows the after-purchase card in place of the before-purchase one.
        Activity home = Screens.follow(checkout);
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(checkout.isFinishing());
        assertTrue(home.findViewById(R.id.card_after_purches).isShown());
        assertFalse(home.findViewById(R.id.card_before_purches).isShown());
        // The server side of success is an expiry for the course, an emptied cart and a single
        // payment record.
        assertNotNull(Screens.server().purchaseExpiry(email, "1"));
        assertTrue(Screens.server().cart(email).isEmpty());
        assertEquals(1, Screens.server().payments(email).size());
    }

    /** Account's Payment History lists the payments and View Invoice opens the served invoice; none shows the empty view. */
    @Test
    public void paymentHistoryListsPayments() throws Exception {
        // Screens.buy goes through a paid checkout with the given payment id and returns the
        // screen it lands on.
        Activity home = Screens.buy(signedIn("history-1@example.com"), R.id.btn_join_now, "pay_history1");
        assertEquals(HomeActivity.class, home.getClass());
        openPaymentHistory(home);
        RecyclerView list = home.findViewById(R.id.recy_history);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // The order id is read from the server's payment record, so the row's text can be compared
        // exactly, including its leading space.
        String order = Screens.server().payments("history-1@example.com").get(0).get("order_id").getAsString();
        assertEquals(" Order Id : " + order, ((TextView) row.findViewById(R.id.txt_order_id)).getText().toString());
        assertEquals("Ultimate Network Marketing Course", ((TextView) row.findViewById(R.id.txt_course_name)).getText().toString());
        assertEquals("New Purchase", ((TextView) row.findViewById(R.id.txt_course_type)).getText().toString());
        assertEquals("₹ 5900.00", ((TextView) row.findViewById(R.id.txt_payment_total)).getText().toString());

        Screens.click(row.findViewById(R.id.btn_view_invoice));
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The invoice link is fetched over real HTTP. A 200 answer whose first four bytes are the
        // PDF signature shows that a PDF file is served.
        HttpURLConnection invoice = (HttpURLConnection) new URL(view.getDataString()).openConnection();
        assertEquals(200, invoice.getResponseCode());
        assertEquals("%PDF", new String(invoice.getInputStream().readNBytes(4), StandardCharsets.US_ASCII));

        // A fresh user with no payments sees the empty view and its text instead of rows.
        Activity none = signedIn("history-2@example.com");
        openPaymentHistory(none);
        assertTrue(none.findViewById(R.id.rel_empty).isShown());
        assertTrue(Screens.texts(none).contains("No payments yet"));
    }

    /** Two lines: the coupon, sent with both cart ids, takes its percent off both, and one order pays both at the discounted total. */
    @Test
    public void twoLinesShareTheCouponAndOneOrder() {
        String email = "coupon-2@example.com";
        Activity home = signedIn(email);
        // Open the first course's checkout, then back out of checkout and its sales page and let
        // Screens.settle run pending work so Home is on top again. The first line stays in the
        // cart.
        Activity first = openCheckout(home, home.findViewById(R.id.btn_join_now), R.id.btn_join_now);
        first.onBackPressed();
        home.onBackPressed();
        Screens.settle();
        // The second course joins the same cart: 5000 + 2500 = 7500, and 7500 × 1.18 = 8850.
        Activity checkout = openCheckout(home, home.findViewById(R.id.btn_online_join_now), R.id.btn_online_join_now);
        assertEquals(2, ((RecyclerView) checkout.findViewById(R.id.recy_cart_info)).getAdapter().getItemCount());
        assertEquals("₹ 7500.00", text(checkout, R.id.txt_sub_total));
        assertEquals("₹ 8850.00", text(checkout, R.id.txt_total));

        ((EditText) checkout.findViewById(R.id.edit_coupon_code)).setText("WELCOME10");
        Screens.click(checkout.findViewById(R.id.lin_apply));
        // 10% of 7500 is 750, leaving 6750. 9% of 6750 is 607.50 per tax row, and 6750 + 2 ×
        // 607.50 = 7965.
        assertEquals("- ₹ 750.00(10%)", text(checkout, R.id.txt_coupon_discount));
        assertEquals("607.50", text(checkout, R.id.txt_cgst));
        assertEquals("₹ 7965.00", text(checkout, R.id.txt_total));

        Checkout.approveNextPayment("pay_coupon2");
        Screens.click(checkout.findViewById(R.id.btn_pay));
        Activity after = Screens.follow(checkout);
        assertTrue(after.findViewById(R.id.card_after_purches).isShown());
        assertTrue(after.findViewById(R.id.card_online_after_purches).isShown());
        // There is one payment record per cart line, both under the same order id, and their
        // prices add up to the discounted 7965 rather than 8850.
        List<JsonObject> paid = Screens.server().payments(email);
        assertEquals(2, paid.size());
        assertEquals(paid.get(0).get("order_id"), paid.get(1).get("order_id"));
        assertEquals(new BigDecimal("7965.00"), new BigDecimal(paid.get(0).get("price").getAsString())
                .add(new BigDecimal(paid.get(1).get("price").getAsString())));
    }

    /** Renewal: the renew tile's checkout pays with renew_plan "yes", which extends the running access by a year and is listed as a renewal. */
    @Test
    public void renewingExtendsTheRunningAccess() {
        String email = "purchase-2@example.com";
        Screens.buy(signedIn(email), R.id.btn_join_now, "pay_purchase2");
        // Move the recorded expiry to ten days ahead, so that the relaunched Home shows the renew
        // tile.
        long nearEnd = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(10);
        Screens.server().setPurchaseExpiry(email, "1", nearEnd);
        Activity home = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(home.findViewById(R.id.rel_ultimate_course_renew).isShown());

        // The renew tile opens the sales page, and the ultimate course's join id completes the
        // path to checkout.
        Activity checkout = openCheckout(home, home.findViewById(R.id.rel_ultimate_course_renew), R.id.btn_join_now);
        Checkout.approveNextPayment("pay_purchase3");
        Screens.click(checkout.findViewById(R.id.btn_pay));
        assertEquals(HomeActivity.class, Screens.follow(checkout).getClass());
        // The new expiry is the old one plus 365 days, so renewal adds a year to the access that
        // is still running rather than counting from the payment.
        assertEquals(Long.valueOf(nearEnd + TimeUnit.DAYS.toMillis(365)), Screens.server().purchaseExpiry(email, "1"));
        assertEquals("Renewal", Screens.server().payments(email).get(0).get("type").getAsString());
    }

    // ---- helpers

    /** Registers and signs in a user (state Maharashtra); returns Home. */
    private static Activity signedIn(String email) {
        Screens.register(email, "secret12", "Asha Rao");
        Activity home = Screens.signIn(email, "secret12");
        // Sign-in must land on Home; any other screen fails the calling test here.
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    /** Signs in, taps the course card's Join Now on Home, then Join on its sales page; returns the checkout screen. */
    private static Activity checkout(String email, int joinButton) {
        Activity home = signedIn(email);
        return openCheckout(home, home.findViewById(joinButton), joinButton);
    }

    /** Taps the Home view that opens a sales page, then the page's Join; returns the checkout screen it opens. */
    private static Activity openCheckout(Activity home, View opener, int joinButton) {
        Activity checkout = Screens.openCheckout(home, opener, joinButton);
        assertEquals(CourseCartCheckOutActivity.class, checkout.getClass());
        return checkout;
    }

    /** Opens the Account tab and taps its Payment History row. */
    private static void openPaymentHistory(Activity home) {
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.account);
        // Pending work is run so the Account tab's views exist before the Payment History card is
        // looked up and tapped.
        Screens.settle();
        Screens.click(home.findViewById(R.id.card_payment));
    }

    /**
     * Reads the current text of a TextView on the activity, because the assertions compare strings
     * exactly, currency sign and spacing included.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
