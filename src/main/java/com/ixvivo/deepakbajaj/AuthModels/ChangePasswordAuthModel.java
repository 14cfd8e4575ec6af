/*
 * Holds the two values a password change sends, as public fields with a getter and setter each.
 * Nothing is checked or changed on the way in or out, so rules such as length live with the
 * caller.
 */
package com.ixvivo.deepakbajaj.AuthModels;

/**
 * New password for the given email id; both start null.
 */
public class ChangePasswordAuthModel {

    public String email_id;
    public String password;

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
