/*
 * Carries everything a sign-up submits, as public String fields with matching accessors. Setters
 * store their arguments unchanged and getters return them, so validation happens before a value
 * reaches this class.
 */
package com.ixvivo.deepakbajaj.AuthModels;

/**
 * Sign-up request: email, name, password with its confirmation, mobile number and device id,
 * all as strings that start null.
 */
public class SignupAuthModel {

    public String email_id;
    public String user_name;
    public String password;
    /**
     * Sits beside password, but nothing here compares the two, so any "must match" rule belongs to
     * the caller.
     */
    public String cpassword;
    /**
     * Held as text, so no digit count or format is enforced at this point.
     */
    public String mobile_number;
    /**
     * Set by the caller like the other fields; this class never fills it in itself.
     */
    public String device_id;

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCpassword() {
        return cpassword;
    }

    public void setCpassword(String cpassword) {
        this.cpassword = cpassword;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
