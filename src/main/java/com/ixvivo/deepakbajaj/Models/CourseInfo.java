/*
 * Holds one course's ID, name, two titles, message, price with and without GST, and an image
 * string, each with plain accessors.
 */
package com.ixvivo.deepakbajaj.Models;

public class CourseInfo {

    /**
     * amount and amount_with_gst are independent strings; nothing here derives one from the other,
     * so they agree only if the source sets both, and course_img is held as text and never loaded
     * here.
     */
    public String course_id,course_name,large_title,small_title,msg,amount,amount_with_gst,course_img;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getLarge_title() {
        return large_title;
    }

    public void setLarge_title(String large_title) {
        this.large_title = large_title;
    }

    public String getSmall_title() {
        return small_title;
    }

    public void setSmall_title(String small_title) {
        this.small_title = small_title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_with_gst() {
        return amount_with_gst;
    }

    public void setAmount_with_gst(String amount_with_gst) {
        this.amount_with_gst = amount_with_gst;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }
}
