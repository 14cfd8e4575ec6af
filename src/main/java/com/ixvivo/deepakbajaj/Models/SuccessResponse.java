/*
 * Single-field reply holder; nothing here inspects or checks msg.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * Reply of the requests that only report an outcome in msg.
 */
public class SuccessResponse {

    public String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
