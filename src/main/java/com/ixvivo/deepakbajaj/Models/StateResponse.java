package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class StateResponse {
    public String msg;
    /**
     * Inside this class, StateList as an expression names this list, not the type; null until set.
     */
    public ArrayList<StateList> StateList;

    public String getMsg() {
        return msg;
    }

    public java.util.ArrayList<StateList> getStateList() {
        return StateList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStateList(java.util.ArrayList<StateList> stateList) {
        StateList = stateList;
    }
}
