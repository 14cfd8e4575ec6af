/*
 * Holds the six strings of an add-to-cart request (course id and title, buyer name, email, mobile
 * number, amount paid) as public fields with plain getters and setters; nothing is validated, and
 * every value is null until set.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class AddToCartAuthModel {

    /**
     * The amount and the phone number are plain text, so no arithmetic or format check happens
     * here, and leading zeros or a "+" survive.
     */
    public String course_id,course_title,buyer_name,email_id,mobile_number,amount_paid;

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_title(String course_title) {
        this.course_title = course_title;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setAmount_paid(String amount_paid) {
        this.amount_paid = amount_paid;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_title() {
        return course_title;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getEmail_id() {
        return email_id;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getAmount_paid() {
        return amount_paid;
    }
}
