/*
 * Holds the text of a contact form (email, full name, message, mobile number, subject) as public
 * string fields with plain getters and setters; no value is checked or trimmed, and unset fields
 * stay null.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class ContactUsAuthModel {

    public String email_id,full_name,mesg,mob_num;

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setMesg(String mesg) {
        this.mesg = mesg;
    }

    public void setMob_num(String mob_num) {
        this.mob_num = mob_num;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getEmail_id() {
        return email_id;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getMesg() {
        return mesg;
    }

    public String getMob_num() {
        return mob_num;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Declared after its accessors, which does not matter in Java: setSubject and getSubject work
     * the same as for the other fields.
     */
    public String subject;
}
