/*
 * Wraps a code, a msg and a list of Gallery entries; each getter returns its stored field
 * unchanged and gives null until it is set.
 */
package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class GalleryResponse {
    public String code,msg;
    public ArrayList<Gallery> Gallery;

    public String getCode() {
        return code;
    }

    public ArrayList<Gallery> getGallery() {
        return Gallery;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGallery(ArrayList<Gallery> gallery) {
        // The bare name is the field here because the parameter differs in case; a parameter named
        // Gallery would hide the field and make this a self-assignment.
        Gallery = gallery;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
