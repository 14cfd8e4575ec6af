/*
 * Stand-in for Razorpay's Checkout (billing SDK and service, not available here). It takes no
 * money: open(...) reports onPaymentError to the activity, as an unpaid checkout would. Only a
 * test may make it report a payment, by calling approveNextPayment(paymentId) first; the next
 * open(...) then records that payment for the order in its options with the gateway the server
 * stand-in asks (stubserver.PaymentGateway) and reports onPaymentSuccess(paymentId) once.
 */
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import stubserver.PaymentGateway;

public class Checkout {

    /** Error code reported when no payment was made. */
    private static final int NETWORK_ERROR = 2;

    private static String approvedPaymentId;

    private String keyId;

    /** Real SDK: loads checkout resources ahead of time. Nothing to load here. */
    public static void preload(Context context) {
    }

    /**
     * For tests only: the next open(...) reports a successful payment with this id, once.
     */
    public static synchronized void approveNextPayment(String paymentId) {
        approvedPaymentId = paymentId;
    }

    private static synchronized String takeApprovedPayment() {
        String paymentId = approvedPaymentId;
        approvedPaymentId = null;
        return paymentId;
    }

    public void setKeyID(String keyId) {
        // The key is kept but never read here, while the real Checkout sends it to Razorpay.
        this.keyId = keyId;
    }

    /**
     * Reports the outcome to the activity, if it is a PaymentResultListener, on the main looper:
     * unpaid unless a test approved this payment beforehand.
     */
    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        final PaymentResultListener listener = (PaymentResultListener) activity;
        final String paymentId = takeApprovedPayment();
        if (paymentId != null) {
            PaymentGateway.record(paymentId, options.optString("order_id"));
        }
        // No payment screen opens; the outcome is posted straight to the main looper, where the
        // real SDK first shows its checkout activity.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paymentId != null) {
                    listener.onPaymentSuccess(paymentId);
                } else {
                    listener.onPaymentError(NETWORK_ERROR,
                            "Payment not completed: no payment service is reachable");
                }
            }
        });
    }
}
