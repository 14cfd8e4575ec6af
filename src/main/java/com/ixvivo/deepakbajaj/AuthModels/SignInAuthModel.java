/*
 * Holds the sign-in fields (email, password, device id, language, name and location) as public
 * strings with plain getters and setters; nothing is checked, and each stays null until set.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class SignInAuthModel {

    public String email_id;
    public String password;
    public String device_id;
    public String device_language;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_language() {
        return device_language;
    }

    public void setDevice_language(String device_language) {
        this.device_language = device_language;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Declared after their accessors; field position in a Java class does not affect
     * getDevice_name, getLocation or their setters.
     */
    public String device_name;
    public String location;

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

}
