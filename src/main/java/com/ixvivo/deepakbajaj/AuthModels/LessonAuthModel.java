/*
 * Holds the four identifiers of a lesson request (course, week, device and email) as public
 * strings with plain getters and setters.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class LessonAuthModel {

    /**
     * Ids are kept as text, so a value such as "007" keeps its leading zeros; nothing here parses,
     * checks or derives one id from another.
     */
    public String course_id;
    public String week_id;
    public String device_id;
    public String email_id;

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setWeek_id(String week_id) {
        this.week_id = week_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getWeek_id() {
        return week_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getEmail_id() {
        return email_id;
    }

}
