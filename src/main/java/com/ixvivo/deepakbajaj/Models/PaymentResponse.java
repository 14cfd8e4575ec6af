/*
 * Holds the three values of a created payment order as public fields with plain accessors.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * Payment order made by the server: its id, the amount and the currency handed to checkout.
 */
public class PaymentResponse {

    public String id;
    /**
     * A double, unlike the String price in Paymenthistory. Nothing here scales or rounds it, so
     * its unit is whatever the reply carries.
     */
    public double amount;
    public String currency;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
