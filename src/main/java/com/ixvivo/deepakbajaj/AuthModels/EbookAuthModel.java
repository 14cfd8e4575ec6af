/*
 * Holds the five text values of an e-book request in public fields. Each setter stores its
 * argument unchanged and each getter returns it, so the fields and the accessors can be used
 * interchangeably.
 */
package com.ixvivo.deepakbajaj.AuthModels;

/**
 * E-book request with the contact details and the picked country and state names.
 */
public class EbookAuthModel {

    public String name;
    public String email_id;
    /**
     * Kept as a String, so leading zeros or a leading plus sign survive; no format is checked
     * here.
     */
    public String mobile_no;
    public String country;
    public String state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
