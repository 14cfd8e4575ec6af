/*
 * Pairs an image with a line of text for display. Both are set at construction and can be replaced
 * later through the setters.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * One feature line of a course: a drawable resource id and its text.
 */
public class CourseInfoList {

    /**
     * An int resource id, unlike the image fields of the other models, which hold URL strings.
     */
    public int image;
    public String description;

    /**
     * This is the only constructor, so both values must be supplied up front; there is no
     * no-argument form.
     */
    public CourseInfoList(int image, String description) {
        this.image = image;
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
