/*
 * Holds a profile update as twelve public string fields: email, user name, dob_month, profile
 * picture, city, state, country, zip code, location, mobile number, device id and profession. Each
 * field has one plain setter and getter, and no setter checks or converts its value, so unset
 * fields read back as null. location is stored separately from city, state, country and zip code,
 * and nothing here derives one from another. profession's accessors come last but behave like the
 * rest.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class UpdateProfileAuthModel {


    public String email_id;
    public String user_name;
    /**
     * Stored exactly as given: no month parsing or range check happens here.
     */
    public String dob_month;
    /**
     * Stored as an opaque string; this class neither reads nor encodes it.
     */
    public String profile_pic;
    public String city;
    public String state;
    public String country;
    /**
     * A String rather than an int, so a code such as "01234" keeps its leading zero.
     */
    public String zip_code;
    public String location;
    /**
     * Kept as text, so a leading "+" or leading zeros survive.
     */
    public String mobile_number;
    public String device_id;
    public String profession;

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setDob_month(String dob_month) {
        this.dob_month = dob_month;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getEmail_id() {
        return email_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getDob_month() {
        return dob_month;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCountry() {
        return country;
    }

    public String getZip_code() {
        return zip_code;
    }

    public String getLocation() {
        return location;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }
}
