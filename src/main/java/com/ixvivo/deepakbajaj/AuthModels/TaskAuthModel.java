/*
 * Holds a task update as seven public strings: course, week and lesson ids, completed_task, email,
 * all_courses_view and device id. Each has one plain setter and getter, and none is checked or
 * converted, so unset fields read back as null.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class TaskAuthModel {

    public String course_id;
    public String week_id;
    public String lesson_id;
    /**
     * Kept as text like every other field, so whatever value the caller puts in is stored as is
     * and no conversion to boolean or number happens here.
     */
    public String completed_task;
    public String email_id;
    /**
     * Also plain text; this class never reads it to change any other field.
     */
    public String all_courses_view;
    public String device_id;

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setWeek_id(String week_id) {
        this.week_id = week_id;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setCompleted_task(String completed_task) {
        this.completed_task = completed_task;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public void setAll_courses_view(String all_courses_view) {
        this.all_courses_view = all_courses_view;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getWeek_id() {
        return week_id;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getCompleted_task() {
        return completed_task;
    }

    public String getEmail_id() {
        return email_id;
    }

    public String getAll_courses_view() {
        return all_courses_view;
    }

    public String getDevice_id() {
        return device_id;
    }
}
