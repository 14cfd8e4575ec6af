/*
 * Carries a result code and message plus, for two courses, a purchased flag, a renewal date and a
 * renewal status, all as strings exposed through getters and setters.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * Only the implicit no-argument constructor exists, so every field is null until a setter or a
 * direct field write fills it.
 */
public class AllCourseInfo {

    /**
     * Dates and statuses are raw strings; no parsing or comparison happens here, so date format
     * and status values are whatever the source supplied.
     */
    public String code, msg, ultimate_network_course_purchesd, ultimate_network_renew_date, ultimate_network_renew_status,
            social_media_course_purchesd, social_media_renew_date, social_media_renew_status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUltimate_network_course_purchesd() {
        return ultimate_network_course_purchesd;
    }

    public void setUltimate_network_course_purchesd(String ultimate_network_course_purchesd) {
        this.ultimate_network_course_purchesd = ultimate_network_course_purchesd;
    }

    public String getUltimate_network_renew_date() {
        return ultimate_network_renew_date;
    }

    public void setUltimate_network_renew_date(String ultimate_network_renew_date) {
        this.ultimate_network_renew_date = ultimate_network_renew_date;
    }

    public String getUltimate_network_renew_status() {
        return ultimate_network_renew_status;
    }

    public void setUltimate_network_renew_status(String ultimate_network_renew_status) {
        this.ultimate_network_renew_status = ultimate_network_renew_status;
    }

    public String getSocial_media_course_purchesd() {
        return social_media_course_purchesd;
    }

    public void setSocial_media_course_purchesd(String social_media_course_purchesd) {
        this.social_media_course_purchesd = social_media_course_purchesd;
    }

    public String getSocial_media_renew_date() {
        return social_media_renew_date;
    }

    public void setSocial_media_renew_date(String social_media_renew_date) {
        this.social_media_renew_date = social_media_renew_date;
    }

    public String getSocial_media_renew_status() {
        return social_media_renew_status;
    }

    /**
     * Each course has its own three setters; filling one course's fields leaves the other course's
     * fields null.
     */
    public void setSocial_media_renew_status(String social_media_renew_status) {
        this.social_media_renew_status = social_media_renew_status;
    }
}
