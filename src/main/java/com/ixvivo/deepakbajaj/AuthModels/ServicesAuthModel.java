/*
 * Holds a service request form of twelve public string fields: contact details (user name, email,
 * number, organazation_name, profile), training details (tentative dates, duration, location,
 * topics, number of participants) and web_link and entry_from. Each field has one plain setter and
 * one plain getter, and no setter checks, trims or converts its value, so unset fields read back
 * as null. No field depends on another.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class ServicesAuthModel {

    public String user_name;
    public String email_id;
    /**
     * A String rather than a number, so a leading "+" or leading zeros are kept as typed.
     */
    public String number;
    public String organazation_name;
    public String profile;
    /**
     * Free text: no date parsing or ordering check happens here.
     */
    public String tentative_dates;
    /**
     * Kept as given, with no unit or range attached.
     */
    public String duration_of_training;
    public String location;

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrganazation_name(String organazation_name) {
        this.organazation_name = organazation_name;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setTentative_dates(String tentative_dates) {
        this.tentative_dates = tentative_dates;
    }

    public void setDuration_of_training(String duration_of_training) {
        this.duration_of_training = duration_of_training;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTopics_to_be_covered(String topics_to_be_covered) {
        this.topics_to_be_covered = topics_to_be_covered;
    }

    /**
     * The count is a string, so "12" and "twelve" are both stored without any check.
     */
    public void setNum_of_participants(String num_of_participants) {
        this.num_of_participants = num_of_participants;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    public void setEntry_from(String entry_from) {
        this.entry_from = entry_from;
    }

    /**
     * A second block of fields placed between the setters and getters; declaration order does not
     * change how they are accessed.
     */
    public String topics_to_be_covered;
    public String num_of_participants;
    public String web_link;
    public String entry_from;

    public String getUser_name() {
        return user_name;
    }

    public String getEmail_id() {
        return email_id;
    }

    public String getNumber() {
        return number;
    }

    public String getOrganazation_name() {
        return organazation_name;
    }

    public String getProfile() {
        return profile;
    }

    public String getTentative_dates() {
        return tentative_dates;
    }

    public String getDuration_of_training() {
        return duration_of_training;
    }

    public String getLocation() {
        return location;
    }

    public String getTopics_to_be_covered() {
        return topics_to_be_covered;
    }

    public String getNum_of_participants() {
        return num_of_participants;
    }

    public String getWeb_link() {
        return web_link;
    }

    public String getEntry_from() {
        return entry_from;
    }

}
