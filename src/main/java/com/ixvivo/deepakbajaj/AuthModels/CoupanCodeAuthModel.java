/*
 * Holds cart_ids, a coupon string and an email for a coupon request, with plain accessors.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class CoupanCodeAuthModel {

    /**
     * cart_ids is one string even when it names several carts; nothing here splits or joins it.
     */
    public String cart_ids,coupan,email_id;

    public String getCart_ids() {
        return cart_ids;
    }

    public String getCoupan() {
        return coupan;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setCart_ids(String cart_ids) {
        this.cart_ids = cart_ids;
    }

    public void setCoupan(String coupan) {
        this.coupan = coupan;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

}
