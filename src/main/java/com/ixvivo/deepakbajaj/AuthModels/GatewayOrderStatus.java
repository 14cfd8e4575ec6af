package com.ixvivo.deepakbajaj.AuthModels;

/**
 * Order amount, payment id and status, all kept as strings. The amount is never parsed here.
 * Fields are public, so the setters can be bypassed.
 */
public class GatewayOrderStatus {

    @b.d.b.b0.c_2("amount")
    public String amount;

    @b.d.b.b0.c_2("payment_id")
    public String paymentID;

    @b.d.b.b0.c_2("status")
    public String status;

    public String getAmount() {
        return amount;
    }

    public String getPaymentID() {
        return paymentID;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaymentID(String paymentID) {
        this.paymentID = paymentID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
