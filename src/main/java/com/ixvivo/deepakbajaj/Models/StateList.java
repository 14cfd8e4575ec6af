/*
 * Plain holder for one list entry, with public id and name fields and matching accessors.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * One state: its id and name.
 */
public class StateList {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
