/*
 * Pairs a course id with an email, both as strings with plain accessors; each field stays null
 * until its setter runs.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class AllWeeksAuthModel {

    public String course_id;
    public String email_id;

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getEmail_id() {
        return email_id;
    }
}
