/*
 * Bundles one week's lesson listing: course and week identifiers, a msg, three progress figures
 * kept as strings and the LessonList entries. The accessors only return or replace fields, so
 * values are null until set.
 */
package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class LessonListResponse {
    public String course_id;
    public String msg;
    public String week_name;
    /**
     * number_of_lesson, watched_lesson and watched_percentage are Strings; a caller doing
     * arithmetic must parse them, and Integer.parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    public String number_of_lesson;
    public String watched_lesson;
    public String watched_percentage;
    public ArrayList<LessonList> LessonList;

    public String getCourse_id() {
        return course_id;
    }

    public ArrayList<LessonList> getLessonList() {
        return LessonList;
    }

    public String getMsg() {
        return msg;
    }

    public String getNumber_of_lesson() {
        return number_of_lesson;
    }

    public String getWatched_lesson() {
        return watched_lesson;
    }

    public String getWatched_percentage() {
        return watched_percentage;
    }

    public String getWeek_name() {
        return week_name;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setLessonList(ArrayList<LessonList> lessonList) {
        // The bare name is the field because the parameter is lowercase; renaming the parameter to
        // LessonList would turn this into a self-assignment.
        LessonList = lessonList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNumber_of_lesson(String number_of_lesson) {
        this.number_of_lesson = number_of_lesson;
    }

    public void setWatched_lesson(String watched_lesson) {
        this.watched_lesson = watched_lesson;
    }

    public void setWatched_percentage(String watched_percentage) {
        this.watched_percentage = watched_percentage;
    }

    public void setWeek_name(String week_name) {
        this.week_name = week_name;
    }
}
