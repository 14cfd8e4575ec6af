/*
 * Wraps a msg and the UpcomingEvent list; the field reuses the type's name, so inside this class a
 * bare UpcomingEvent in an expression such as UpcomingEvent.size() means the field.
 */
package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class UpcomingEventResponse {
    public String msg;
    public ArrayList<UpcomingEvent> UpcomingEvent;

    public String getMsg() {
        return msg;
    }

    public ArrayList<UpcomingEvent> getUpcomingEvent() {
        return UpcomingEvent;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setUpcomingEvent(ArrayList<UpcomingEvent> upcomingEvent) {
        UpcomingEvent = upcomingEvent;
    }
}
