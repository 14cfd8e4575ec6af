/*
 * Stand-in for the billing gateway's own records (which can't be had here): which order each
 * payment id paid, held in memory. The billing stand-in records a payment here when a test
 * approves one; the server stand-in resolves the payment id the app sends to its order, as the
 * real gateway would.
 */
package stubserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PaymentGateway {
    private static final Map<String, String> ORDERS = new ConcurrentHashMap<>();

    private PaymentGateway() {
    }

    /** Records that the payment paid the order. */
    public static void record(String paymentId, String orderId) {
        ORDERS.put(paymentId, orderId);
    }

    /** The order the payment paid, or null for a payment the gateway never saw. */
    public static String orderOf(String paymentId) {
        return ORDERS.get(paymentId);
    }
}
