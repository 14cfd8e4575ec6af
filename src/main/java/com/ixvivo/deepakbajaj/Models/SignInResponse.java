/*
 * Carries a user's profile: a status msg plus contact, address, birth date, picture, profession
 * and purchase fields. Every value is a String kept in a public field with a plain getter and
 * setter. A reply that omits a field leaves it null, so callers must check before use.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * Profile reply of sign-in and of profile update. The purchase flag keeps the server's
 * spelling is_couurse_purchsed.
 */
public class SignInResponse {

    public String msg;
    public String user_name;
    public String email;
    public String mobile_number;
    /**
     * Held as text. The profile test reads 1990-03-05 from the server's dob_month while the screen
     * shows 05 Mar 1990, so any conversion between the two happens outside this class.
     */
    public String dob_month;
    public String location;
    public String city;
    public String state;
    public String country;
    /**
     * Text, so a code with leading zeros keeps them.
     */
    public String zip_code;
    /**
     * A picture URL as a String. The profile test fetches the server's profile_pic URL and decodes
     * the image it points to.
     */
    public String profile_pic;
    public String profession;
    /**
     * A String rather than a boolean, so callers test it by comparing text.
     */
    public String is_couurse_purchsed;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getDob_month() {
        return dob_month;
    }

    public void setDob_month(String dob_month) {
        this.dob_month = dob_month;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZip_code() {
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getIs_couurse_purchsed() {
        return is_couurse_purchsed;
    }

    public void setIs_couurse_purchsed(String is_couurse_purchsed) {
        this.is_couurse_purchsed = is_couurse_purchsed;
    }
}
