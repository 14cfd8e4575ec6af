package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class ToolsResponse {
    public String msg;
    /**
     * Inside this class, Toolinfo as an expression names this list, not the type; null until set.
     */
    public ArrayList<Toolinfo> Toolinfo;

    public String getMsg() {
        return msg;
    }

    public java.util.ArrayList<com.ixvivo.deepakbajaj.Models.Toolinfo> getToolinfo() {
        return Toolinfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setToolinfo(java.util.ArrayList<com.ixvivo.deepakbajaj.Models.Toolinfo> toolinfo) {
        Toolinfo = toolinfo;
    }
}
