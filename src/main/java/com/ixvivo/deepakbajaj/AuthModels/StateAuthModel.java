/*
 * Single-field request holder. The id is a String, so a numeric id travels as text.
 */
package com.ixvivo.deepakbajaj.AuthModels;

/**
 * Asks for the states of one country, by the country id.
 */
public class StateAuthModel {

    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
