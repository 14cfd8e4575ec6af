/*
 * Describes one course offer: a msg, large and small titles, course_img, the course id and name,
 * and two amount strings. The fields are public, and each getter and setter reads or writes its
 * field directly.
 */
package com.ixvivo.deepakbajaj.Models;

public class SocialCourseInfo {
    public String msg;
    public String large_title;
    public String small_title;
    public String course_img;
    /**
     * amount and amount_with_gst are separate strings, and amount_with_gst is not derived from
     * amount here, so changing one through its setter leaves the other as it was. For arithmetic,
     * parse them first: text with a decimal point such as "99.50" parses with Double.parseDouble
     * or BigDecimal but not with Integer.parseInt.
     */
    public String amount;
    public String amount_with_gst;
    public String course_id;
    public String course_name;

    public String getAmount() {
        return amount;
    }

    public String getAmount_with_gst() {
        return amount_with_gst;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_img() {
        return course_img;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getLarge_title() {
        return large_title;
    }

    public String getMsg() {
        return msg;
    }

    public String getSmall_title() {
        return small_title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmount_with_gst(String amount_with_gst) {
        this.amount_with_gst = amount_with_gst;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setLarge_title(String large_title) {
        this.large_title = large_title;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSmall_title(String small_title) {
        this.small_title = small_title;
    }
}
