/*
 * Holds a msg and a Weeklist list; the setter stores the given list reference and the getter
 * returns it, or null if none has been set.
 */
package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class WeeklistResponse {
    public String msg;
    public ArrayList<Weeklist> Weeklist;

    public String getMsg() {
        return msg;
    }

    public ArrayList<Weeklist> getWeeklist() {
        return Weeklist;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setWeeklist(ArrayList<Weeklist> weeklist) {
        Weeklist = weeklist;
    }
}
