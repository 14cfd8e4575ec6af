/*
 * Wraps a single cart id string with a getter and setter; it is null until set.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class CartAuthModel {

    public String cart_id;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }
}
