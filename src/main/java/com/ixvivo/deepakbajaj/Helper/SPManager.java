/*
 * Persists user profile, address, payment, renewal, purchase, login and popup values as strings in
 * one Android SharedPreferences file, read and written through paired getters and setters. The
 * constructor opens the file and one Editor, and every setter reuses that Editor, putting one key
 * and committing at once, so each write is done before the call returns. Each getter reads its key
 * with an empty-string default and copies the result into a matching public field, so those fields
 * hold whatever was last read, not what was last set.
 */
package com.ixvivo.deepakbajaj.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SPManager {

    /**
     * Every SPManager opens this same file name whatever Context it is given, so separate
     * instances read and write one shared store.
     */
    public static final String PREF_NAME = "UserPrefs";
    /**
     * These key strings are what actually lands in storage; changing one leaves values saved under
     * the old key unreachable by the getters, even though the Java constant name stays the same.
     */
    public static final String FULL_NAME = "fullname";
    public static final String EMAIL = "email";
    public static final String MOBILE_NUMBER = "mobilenumber";
    public static final String DOB = "dob";
    public static final String PROFESSION = "profession";
    public static final String LOCATION = "location";
    public static final String ORDERID = "orderid";
    public static final String TRANSACTIONID = "transactionid";
    public static final String PAYMENTSTATUS = "paymentstatus";
    public static final String PAYMENTID = "paymentid";
    public static final String RENEW_STATUS = "renewstatus";
    /**
     * PROFILE_PIC is stored under the key "profile", so constant names and stored keys do not
     * always match.
     */
    public static final String PROFILE_PIC = "profile";
    public static final String LOGINSTATUS = "loginstatus";
    public static final String ONLINECOURSEPURCHSED = "onlinecourse";
    public static final String COURSEPURCHSED = "course";
    public static final String DISCLAIMER = "desclimerpopup";
    public static final String COUNTRY = "country";
    public static final String STATE = "state";
    public static final String CITY = "city";
    /**
     * Backs getZip_code and setZip_code, so the zip code is stored under the pincode key.
     */
    public static final String PINCODE = "pincode";

    /**
     * Opened once in the constructor and shared by all getters.
     */
    public SharedPreferences pref;
    /**
     * Created once and reused by every setter; each setter commits right after its put, so no
     * change is left pending on this Editor between calls.
     */
    public SharedPreferences.Editor editor;
    public Context context;

    /**
     * These cache fields are overwritten only by their getters; a setter writes storage but leaves
     * its field unchanged, so read values through the getter rather than the field.
     */
    public String paymentID;
    public String orderID;
    public String transactionID;
    public String paymentStatus;
    public String renew_status;
    public String profile_pic;

    public String is_course_purchsed;
    public String is_online_course_purchsed;
    public String login_status;

    public String fullname,email,mobilenumber,dob,profession,location;

    public String country;
    public String state;
    public String city;
    public String zip_code;

    public String desclimerPopup;

    /**
     * Zero is the value of Context.MODE_PRIVATE, the mode passed when the file is opened.
     */
    public int PRIVATE_MODE = 0;


    /**
     * Keeps the Context and opens the preference file and its Editor immediately; a null context
     * fails here with a NullPointerException, before any accessor can run.
     */
    public SPManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Returns "" when the key was never set or was removed, so callers can't tell an unset name
     * from one stored as empty.
     */
    public String getFullname() {
        fullname = pref.getString(FULL_NAME, "");
        return fullname;
    }

    /**
     * commit() writes synchronously and its boolean success result is discarded; per
     * SharedPreferences, putting null removes the key, after which the getter returns "".
     */
    public void setFullname(String fullname) {
        editor.putString(FULL_NAME, fullname);
        editor.commit();
    }

    public String getEmail() {
        email = pref.getString(EMAIL, "");
        return email;
    }

    public void setEmail(String email) {
        editor.putString(EMAIL, email);
        editor.commit();
    }

    public String getMobilenumber() {
        mobilenumber = pref.getString(MOBILE_NUMBER, "");
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        editor.putString(MOBILE_NUMBER, mobilenumber);
        editor.commit();
    }

    public String getDob() {
        dob = pref.getString(DOB, "");
        return dob;
    }

    public void setDob(String dob) {
        editor.putString(DOB, dob);
        editor.commit();
    }

    public String getProfession() {
        profession = pref.getString(PROFESSION, "");
        return profession;
    }

    public void setProfession(String profession) {
        editor.putString(PROFESSION, profession);
        editor.commit();
    }

    public String getLocation() {
        location = pref.getString(LOCATION, "");
        return location;
    }

    public void setLocation(String location) {
        editor.putString(LOCATION, location);
        editor.commit();
    }

    public String getCountry() {
        country = pref.getString(COUNTRY, "");
        return country;
    }

    public void setCountry(String country) {
        editor.putString(COUNTRY, country);
        editor.commit();
    }

    public String getState() {
        state = pref.getString(STATE, "");
        return state;
    }

    public void setState(String state) {
        editor.putString(STATE, state);
        editor.commit();
    }

    public String getCity() {
        city = pref.getString(CITY, "");
        return city;
    }

    public void setCity(String city) {
        editor.putString(CITY, city);
        editor.commit();
    }

    public String getZip_code() {
        zip_code = pref.getString(PINCODE, "");
        return zip_code;
    }

    public void setZip_code(String zip_code) {
        editor.putString(PINCODE, zip_code);
        editor.commit();
    }

    /**
     * Order and transaction IDs are read here while their setters come later in the class; each
     * getter and setter pair still uses the same key constant.
     */
    public String getOrderID() {
        orderID = pref.getString(ORDERID, "");
        return orderID;
    }

    public String getTransactionID() {
        transactionID = pref.getString(TRANSACTIONID, "");
        return transactionID;
    }

    /**
     * Payment status, renewal status and the purchase and login flags are plain strings; whatever
     * token the caller writes comes back unchanged, and nothing here checks it against a fixed
     * set.
     */
    public void setPaymentStatus(String paymentStatus) {
        editor.putString(PAYMENTSTATUS, paymentStatus);
        editor.commit();
    }

    public String getPaymentStatus() {
        paymentStatus = pref.getString(PAYMENTSTATUS, "");
        return paymentStatus;
    }

    public String getPaymentID() {
        paymentID = pref.getString(PAYMENTID, "");
        return paymentID;
    }

    public void setPaymentID(String paymentID) {
        editor.putString(PAYMENTID, paymentID);
        editor.commit();
    }

    public String getRenew_status() {
        renew_status = pref.getString(RENEW_STATUS, "");
        return renew_status;
    }

    public void setRenew_status(String renew_status) {
        editor.putString(RENEW_STATUS, renew_status);
        editor.commit();
    }

    public String getProfile_pic() {
        profile_pic = pref.getString(PROFILE_PIC, "");
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        editor.putString(PROFILE_PIC, profile_pic);
        editor.commit();
    }

    public void setOrderID(String orderID) {
        editor.putString(ORDERID, orderID);
        editor.commit();
    }

    public void setTransactionID(String transactionID) {
        editor.putString(TRANSACTIONID, transactionID);
        editor.commit();
    }

    public String getIs_course_purchsed() {
        is_course_purchsed = pref.getString(COURSEPURCHSED, "");
        return is_course_purchsed;
    }

    public void setIs_course_purchsed(String is_course_purchsed) {
        editor.putString(COURSEPURCHSED, is_course_purchsed);
        editor.commit();
    }

    public String getIs_online_course_purchsed() {
        is_online_course_purchsed = pref.getString(ONLINECOURSEPURCHSED, "");
        return is_online_course_purchsed;
    }

    public void setIs_online_course_purchsed(String is_online_course_purchsed) {
        editor.putString(ONLINECOURSEPURCHSED, is_online_course_purchsed);
        editor.commit();
    }

    /**
     * An empty string comes back before the first setLogin_status call, so a caller's check must
     * treat "" as its not-yet-set case.
     */
    public String getLogin_status() {
        login_status = pref.getString(LOGINSTATUS, "");
        return login_status;
    }

    public void setLogin_status(String login_status) {
        editor.putString(LOGINSTATUS, login_status);
        editor.commit();
    }

    public String getDesclimerPopup() {
        desclimerPopup = pref.getString(DISCLAIMER, "");
        return desclimerPopup;
    }

    /**
     * Like every setter, this overwrites any earlier value under the same key.
     */
    public void setDesclimerPopup(String desclimerPopup) {
        editor.putString(DISCLAIMER, desclimerPopup);
        editor.commit();
    }

}
