/*
 * Carries an order's amount, payment id and status as strings.
 */
package com.ixvivo.deepakbajaj.AuthModels;

import com.google.gson.annotations.SerializedName;

public class GatewayOrderStatus {

    @SerializedName("amount")
    public String amount;

    @SerializedName("payment_id")
    public String paymentID;

    @SerializedName("status")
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
