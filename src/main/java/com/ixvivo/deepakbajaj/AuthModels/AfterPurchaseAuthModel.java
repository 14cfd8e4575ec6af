/*
 * Wraps a single email string with a getter and setter; it stays null until set.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class AfterPurchaseAuthModel {

    public String email_id;

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getEmail_id() {
        return email_id;
    }


}
