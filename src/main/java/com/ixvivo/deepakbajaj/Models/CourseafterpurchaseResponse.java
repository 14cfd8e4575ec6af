/*
 * Holds a course progress snapshot for a user: current day, week and lesson, video and lesson
 * counts, completion and missed percentages, and a message, all strings set and read through
 * matching getters and setters.
 */
package com.ixvivo.deepakbajaj.Models;

public class CourseafterpurchaseResponse {

    /**
     * Counts and percentages are separate fields with no link between them, so for example
     * number_of_video_watched of 3 and number_of_vedio_tot of 4 do not produce a
     * video_watched_percentage of 75 here; the source must supply that value itself. Accessor
     * names follow the field spellings exactly, such as number_off_leson_completed and
     * crrent_week_id.
     */
    public String course_id,course_name,user_name,current_day,current_week,cur_lesson_id,
            cur_lesson_title,number_of_vedio,number_of_vedio_tot,number_of_video_watched,
            number_off_leson_completed,total_lesson,vedio_missed_percentage,number_off_vedio_missed,
            leson_completed_percentage,video_watched_percentage,msg,crrent_week_id;

    /**
     * No constructor exists, so every field starts null; a caller parsing a count with
     * Integer.parseInt gets a NumberFormatException for null or empty text.
     */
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

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCurrent_day() {
        return current_day;
    }

    public void setCurrent_day(String current_day) {
        this.current_day = current_day;
    }

    public String getCurrent_week() {
        return current_week;
    }

    public void setCurrent_week(String current_week) {
        this.current_week = current_week;
    }

    /**
     * The current lesson has both an ID and a title, set separately; nothing checks that they
     * describe the same lesson.
     */
    public String getCur_lesson_id() {
        return cur_lesson_id;
    }

    public void setCur_lesson_id(String cur_lesson_id) {
        this.cur_lesson_id = cur_lesson_id;
    }

    public String getCur_lesson_title() {
        return cur_lesson_title;
    }

    public void setCur_lesson_title(String cur_lesson_title) {
        this.cur_lesson_title = cur_lesson_title;
    }

    public String getNumber_of_vedio() {
        return number_of_vedio;
    }

    public void setNumber_of_vedio(String number_of_vedio) {
        this.number_of_vedio = number_of_vedio;
    }

    /**
     * number_of_vedio and number_of_vedio_tot are distinct fields with no relation defined here.
     */
    public String getNumber_of_vedio_tot() {
        return number_of_vedio_tot;
    }

    public void setNumber_of_vedio_tot(String number_of_vedio_tot) {
        this.number_of_vedio_tot = number_of_vedio_tot;
    }

    public String getNumber_of_video_watched() {
        return number_of_video_watched;
    }

    public void setNumber_of_video_watched(String number_of_video_watched) {
        this.number_of_video_watched = number_of_video_watched;
    }

    public String getNumber_off_leson_completed() {
        return number_off_leson_completed;
    }

    public void setNumber_off_leson_completed(String number_off_leson_completed) {
        this.number_off_leson_completed = number_off_leson_completed;
    }

    public String getTotal_lesson() {
        return total_lesson;
    }

    public void setTotal_lesson(String total_lesson) {
        this.total_lesson = total_lesson;
    }

    /**
     * vedio_missed_percentage and video_watched_percentage are independent too; nothing forces
     * them to sum to 100.
     */
    public String getVedio_missed_percentage() {
        return vedio_missed_percentage;
    }

    public void setVedio_missed_percentage(String vedio_missed_percentage) {
        this.vedio_missed_percentage = vedio_missed_percentage;
    }

    public String getNumber_off_vedio_missed() {
        return number_off_vedio_missed;
    }

    public void setNumber_off_vedio_missed(String number_off_vedio_missed) {
        this.number_off_vedio_missed = number_off_vedio_missed;
    }

    public String getLeson_completed_percentage() {
        return leson_completed_percentage;
    }

    public void setLeson_completed_percentage(String leson_completed_percentage) {
        this.leson_completed_percentage = leson_completed_percentage;
    }

    public String getVideo_watched_percentage() {
        return video_watched_percentage;
    }

    public void setVideo_watched_percentage(String video_watched_percentage) {
        this.video_watched_percentage = video_watched_percentage;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * crrent_week_id sits beside current_week, and either can be set without the other.
     */
    public String getCrrent_week_id() {
        return crrent_week_id;
    }

    public void setCrrent_week_id(String crrent_week_id) {
        this.crrent_week_id = crrent_week_id;
    }
}
