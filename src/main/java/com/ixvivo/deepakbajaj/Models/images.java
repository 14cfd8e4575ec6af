/*
 * Holds one image link. Because its only field is a String, serialization needs no custom code.
 */
package com.ixvivo.deepakbajaj.Models;

import java.io.Serializable;

/**
 * One image of a gallery. Serializable because a Gallery holding it is put in a Bundle.
 */
public class images implements Serializable {

    public String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
