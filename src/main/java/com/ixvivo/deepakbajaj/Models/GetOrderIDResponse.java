/*
 * Carries one order ID string; the annotation maps the JSON key order_id to this field when Gson
 * reads or writes it.
 */
package com.ixvivo.deepakbajaj.Models;

import com.google.gson.annotations.SerializedName;

public class GetOrderIDResponse {

    @SerializedName("order_id")
    public String orderID;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}
