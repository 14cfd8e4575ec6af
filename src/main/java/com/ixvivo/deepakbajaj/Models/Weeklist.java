/*
 * Describes one week of a course: week_id and week_name, the number_of_lesson and watched_lesson
 * counts, a percentage, an is_current_week flag and satus. Every value is a String that is read
 * and written without checks.
 */
package com.ixvivo.deepakbajaj.Models;

public class Weeklist {
    public String week_id;
    public String week_name;
    public String number_of_lesson;
    public String watched_lesson;
    /**
     * is_current_week is text, not a boolean, so callers must compare it as a string; nothing here
     * stops two weeks in one list from both being marked current.
     */
    public String is_current_week;
    /**
     * The percentage is never recomputed from the two counts: with watched_lesson "3" of
     * number_of_lesson "4", percentage_of_total_lesson_watched keeps whatever was set rather than
     * becoming "75".
     */
    public String percentage_of_total_lesson_watched;
    public String satus;

    public String getIs_current_week() {
        return is_current_week;
    }

    public String getNumber_of_lesson() {
        return number_of_lesson;
    }

    public String getPercentage_of_total_lesson_watched() {
        return percentage_of_total_lesson_watched;
    }

    public String getSatus() {
        return satus;
    }

    public String getWatched_lesson() {
        return watched_lesson;
    }

    public String getWeek_id() {
        return week_id;
    }

    public String getWeek_name() {
        return week_name;
    }

    public void setIs_current_week(String is_current_week) {
        this.is_current_week = is_current_week;
    }

    public void setNumber_of_lesson(String number_of_lesson) {
        this.number_of_lesson = number_of_lesson;
    }

    public void setPercentage_of_total_lesson_watched(String percentage_of_total_lesson_watched) {
        this.percentage_of_total_lesson_watched = percentage_of_total_lesson_watched;
    }

    public void setSatus(String satus) {
        this.satus = satus;
    }

    public void setWatched_lesson(String watched_lesson) {
        this.watched_lesson = watched_lesson;
    }

    public void setWeek_id(String week_id) {
        this.week_id = week_id;
    }

    public void setWeek_name(String week_name) {
        this.week_name = week_name;
    }
}
