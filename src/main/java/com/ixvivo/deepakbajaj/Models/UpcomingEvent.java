/*
 * Describes one event with an id, a title, from and to dates, a display form of the end date, a
 * time, an address and an image URL, all as Strings. The getters and setters only read and write
 * the public fields.
 */
package com.ixvivo.deepakbajaj.Models;

public class UpcomingEvent {
    public String event_id;
    public String title;
    /**
     * Dates and time are plain strings with no format enforced. date_to_display is stored apart
     * from date_to and is not derived from it, so updating date_to leaves the display text
     * unchanged, and sorting events by these fields compares text rather than dates.
     */
    public String date_from;
    public String date_to;
    public String date_to_display;
    public String time;
    public String address;
    public String image_url;

    public String getAddress() {
        return address;
    }

    public String getDate_from() {
        return date_from;
    }

    public String getDate_to() {
        return date_to;
    }

    public String getDate_to_display() {
        return date_to_display;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDate_from(String date_from) {
        this.date_from = date_from;
    }

    public void setDate_to(String date_to) {
        this.date_to = date_to;
    }

    public void setDate_to_display(String date_to_display) {
        this.date_to_display = date_to_display;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
