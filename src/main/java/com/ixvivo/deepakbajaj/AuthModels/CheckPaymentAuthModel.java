/*
 * Holds a payment id and a renew_plan value as strings with plain accessors; neither is checked,
 * and both stay null until set.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class CheckPaymentAuthModel {

    public String payment_id,renew_plan;

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setRenew_plan(String renew_plan) {
        this.renew_plan = renew_plan;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getRenew_plan() {
        return renew_plan;
    }
}
