/*
 * Carries a progress snapshot for one course: user_name, the course id and name, the current week,
 * day and lesson, and counts and percentages for videos and lessons. Every value is a String with
 * a public field and a plain getter and setter. Nothing is validated, parsed or derived here, and
 * any value that is not set stays null.
 */
package com.ixvivo.deepakbajaj.Models;

public class SocialCourseAfterPurchesResponse {
    public String msg;
    public String user_name;
    /**
     * crrent_week_id, current_week and current_day are three independent strings; nothing ties
     * them together, so setting one leaves the others unchanged.
     */
    public String crrent_week_id;
    public String cur_lesson_id;
    public String cur_lesson_title;
    public String current_week;
    public String current_day;
    /**
     * number_of_vedio, number_off_vedio_missed and vedio_missed_percentage are stored as sent, and
     * the percentage is never recomputed from the counts. To compute with any of them, parse the
     * text first; Integer.parseInt throws NumberFormatException on null or on text such as "12.5".
     */
    public String number_of_vedio;
    public String number_off_vedio_missed;
    public String vedio_missed_percentage;
    /**
     * The lesson figures work the same way: setting number_off_leson_completed to "5" when
     * total_lesson is "10" does not change leson_completed_percentage to "50", which keeps
     * whatever value was last set.
     */
    public String number_off_leson_completed;
    public String leson_completed_percentage;
    public String total_lesson;
    public String course_id;
    public String course_name;
    /**
     * number_of_vedio_tot, number_of_video_watched and video_watched_percentage sit alongside
     * number_of_vedio and the missed figures; the class keeps both groups side by side without
     * relating one to the other.
     */
    public String number_of_vedio_tot;
    public String number_of_video_watched;
    public String video_watched_percentage;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCrrent_week_id() {
        return crrent_week_id;
    }

    public String getCur_lesson_id() {
        return cur_lesson_id;
    }

    public String getCur_lesson_title() {
        return cur_lesson_title;
    }

    public String getCurrent_day() {
        return current_day;
    }

    public String getCurrent_week() {
        return current_week;
    }

    public String getLeson_completed_percentage() {
        return leson_completed_percentage;
    }

    public String getMsg() {
        return msg;
    }

    public String getNumber_of_vedio_tot() {
        return number_of_vedio_tot;
    }

    public String getNumber_off_leson_completed() {
        return number_off_leson_completed;
    }

    public String getNumber_off_vedio_missed() {
        return number_off_vedio_missed;
    }

    public String getNumber_of_vedio() {
        return number_of_vedio;
    }

    public String getNumber_of_video_watched() {
        return number_of_video_watched;
    }

    public String getTotal_lesson() {
        return total_lesson;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getVedio_missed_percentage() {
        return vedio_missed_percentage;
    }

    public String getVideo_watched_percentage() {
        return video_watched_percentage;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCrrent_week_id(String crrent_week_id) {
        this.crrent_week_id = crrent_week_id;
    }

    public void setCur_lesson_id(String cur_lesson_id) {
        this.cur_lesson_id = cur_lesson_id;
    }

    public void setCur_lesson_title(String cur_lesson_title) {
        this.cur_lesson_title = cur_lesson_title;
    }

    public void setCurrent_day(String current_day) {
        this.current_day = current_day;
    }

    public void setCurrent_week(String current_week) {
        this.current_week = current_week;
    }

    public void setLeson_completed_percentage(String leson_completed_percentage) {
        this.leson_completed_percentage = leson_completed_percentage;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNumber_of_vedio_tot(String number_of_vedio_tot) {
        this.number_of_vedio_tot = number_of_vedio_tot;
    }

    public void setNumber_off_leson_completed(String number_off_leson_completed) {
        this.number_off_leson_completed = number_off_leson_completed;
    }

    public void setNumber_off_vedio_missed(String number_off_vedio_missed) {
        this.number_off_vedio_missed = number_off_vedio_missed;
    }

    public void setNumber_of_vedio(String number_of_vedio) {
        this.number_of_vedio = number_of_vedio;
    }

    public void setNumber_of_video_watched(String number_of_video_watched) {
        this.number_of_video_watched = number_of_video_watched;
    }

    public void setTotal_lesson(String total_lesson) {
        this.total_lesson = total_lesson;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setVedio_missed_percentage(String vedio_missed_percentage) {
        this.vedio_missed_percentage = vedio_missed_percentage;
    }

    public void setVideo_watched_percentage(String video_watched_percentage) {
        this.video_watched_percentage = video_watched_percentage;
    }
}
