/*
 * Pairs a msg with a list of Toolinfo items; both accessors pass the list reference through
 * unchanged, so any edits to it are shared.
 */
package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class ToolsResponse {
    public String msg;
    public ArrayList<Toolinfo> Toolinfo;

    public String getMsg() {
        return msg;
    }

    public ArrayList<Toolinfo> getToolinfo() {
        return Toolinfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setToolinfo(ArrayList<Toolinfo> toolinfo) {
        Toolinfo = toolinfo;
    }
}
