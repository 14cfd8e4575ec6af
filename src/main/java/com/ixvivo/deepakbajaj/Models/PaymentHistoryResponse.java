/*
 * Holds a msg and a list of Paymenthistory records; the getter hands back the stored list itself
 * and the setter keeps whatever reference it is given.
 */
package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class PaymentHistoryResponse {
    public String msg;
    public ArrayList<Paymenthistory> Paymenthistory;

    public String getMsg() {
        return msg;
    }

    public ArrayList<Paymenthistory> getPaymenthistory() {
        return Paymenthistory;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPaymenthistory(ArrayList<Paymenthistory> paymenthistory) {
        Paymenthistory = paymenthistory;
    }
}
