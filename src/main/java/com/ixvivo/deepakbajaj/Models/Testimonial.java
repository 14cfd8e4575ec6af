/*
 * Holds one testimonial as four public String fields with plain accessors.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * One testimonial: who gave it, their designation, the text and a picture URL.
 */
public class Testimonial {

    public String author;
    public String designation;
    public String description;
    /**
     * A URL string, unlike CourseInfoList's int resource id, so it must be loaded rather than
     * looked up as a resource.
     */
    public String image;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
