/*
 * Describes one lesson: its id, title, image link, two long descriptions, several status strings,
 * two resolution strings and a list of task items. Every field is public and has a getter and
 * setter with no checks, so a field stays null until it is assigned. Because ArrayList and task
 * are both Serializable, Java serialization can write a whole lesson together with its tasks.
 */
package com.ixvivo.deepakbajaj.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class LessonList implements Serializable {
    public String lesson_id;
    public String lesson_title;
    public String image_link;
    public String long_desc_eng;
    public String long_desc_ar_hindi;
    /**
     * satus, current_lesson, isimplementaion and status_complete are plain strings that this class
     * never compares or parses, so whatever their values mean is left to callers.
     */
    public String satus;
    public String current_lesson;
    public String isimplementaion;
    public String low_resolution;
    public String heigh_resolution;

    /**
     * The field has the same name as the task type; inside this class a bare name in an expression
     * such as task.size() resolves to this field, not to the class.
     */
    public ArrayList<task> task;

    public String status_complete;

    public String getCurrent_lesson() {
        return current_lesson;
    }

    public String getHeigh_resolution() {
        return heigh_resolution;
    }

    public String getImage_link() {
        return image_link;
    }

    public String getIsimplementaion() {
        return isimplementaion;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getLesson_title() {
        return lesson_title;
    }

    public String getLong_desc_ar_hindi() {
        return long_desc_ar_hindi;
    }

    public String getLong_desc_eng() {
        return long_desc_eng;
    }

    public String getLow_resolution() {
        return low_resolution;
    }

    public String getSatus() {
        return satus;
    }

    public String getStatus_complete() {
        return status_complete;
    }

    public ArrayList<task> getTask() {
        return task;
    }

    public void setCurrent_lesson(String current_lesson) {
        this.current_lesson = current_lesson;
    }

    public void setHeigh_resolution(String heigh_resolution) {
        this.heigh_resolution = heigh_resolution;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public void setIsimplementaion(String isimplementaion) {
        this.isimplementaion = isimplementaion;
    }

    public void setLesson_id(String lesson_id) {
        this.lesson_id = lesson_id;
    }

    public void setLesson_title(String lesson_title) {
        this.lesson_title = lesson_title;
    }

    public void setLong_desc_ar_hindi(String long_desc_ar_hindi) {
        this.long_desc_ar_hindi = long_desc_ar_hindi;
    }

    public void setLong_desc_eng(String long_desc_eng) {
        this.long_desc_eng = long_desc_eng;
    }

    public void setLow_resolution(String low_resolution) {
        this.low_resolution = low_resolution;
    }

    public void setSatus(String satus) {
        this.satus = satus;
    }

    public void setStatus_complete(String status_complete) {
        this.status_complete = status_complete;
    }

    /**
     * Stores the given list itself rather than a copy, and getTask hands back that same list.
     */
    public void setTask(ArrayList<task> task) {
        this.task = task;
    }
}
