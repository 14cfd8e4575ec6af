/*
 * Single-field reply holder with plain accessors for msg.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * Reply to saving a lesson's completed tasks.
 */
public class TaskResponse {

    public String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
