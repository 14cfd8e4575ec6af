/*
 * Single-field reply holder with a public field and matching accessors; nothing here checks msg.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * Logout reply; msg is "success" when the session was closed.
 */
public class LogoutResponse {

    public String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
