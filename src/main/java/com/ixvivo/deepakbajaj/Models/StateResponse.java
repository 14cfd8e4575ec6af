/*
 * Wraps a msg and a StateList list; the getter returns the stored list itself, which is null until
 * the setter or a direct field write supplies one.
 */
package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class StateResponse {
    public String msg;
    public ArrayList<StateList> StateList;

    public String getMsg() {
        return msg;
    }

    public ArrayList<StateList> getStateList() {
        return StateList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStateList(ArrayList<StateList> stateList) {
        StateList = stateList;
    }
}
