/*
 * Holds one gallery entry with a title, a title image, a list of images and a pdf_url. The public
 * fields and their getters and setters share the same storage, so a value written one way is read
 * back the other.
 */
package com.ixvivo.deepakbajaj.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class Gallery implements Serializable {
    public String title;
    public String title_image;
    /**
     * getImages returns this list itself and setImages keeps the caller's list, so edits are
     * shared by every holder; the field is null until set.
     */
    public ArrayList<images> images;
    public String pdf_url;

    public ArrayList<images> getImages() {
        return images;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_image() {
        return title_image;
    }

    public void setImages(ArrayList<images> images) {
        this.images = images;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_image(String title_image) {
        this.title_image = title_image;
    }
}
