/*
 * Wraps one cart_ids string with a getter and setter; it is null until set.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class RemoveCoupanCodeAuthModel {

    public String cart_ids;

    public String getCart_ids() {
        return cart_ids;
    }

    public void setCart_ids(String cart_ids) {
        this.cart_ids = cart_ids;
    }

}
