/*
 * Stand-in for Razorpay's PaymentResultListener (billing SDK, not available here): the callback
 * interface an activity implements to hear how a Checkout.open(...) ended.
 */
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
