/*
 * Holds an email and a cart_ids string with plain accessors; both stay null until set.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class PaymentAuthModel {

    public String email_id;

    public String getCart_ids() {
        return cart_ids;
    }

    public void setCart_ids(String cart_ids) {
        this.cart_ids = cart_ids;
    }

    /**
     * Declared between accessors; its position in the class makes no difference to getCart_ids or
     * setCart_ids.
     */
    public String cart_ids;

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getEmail_id() {
        return email_id;
    }
}
