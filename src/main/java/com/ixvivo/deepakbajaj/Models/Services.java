/*
 * Describes one services entry built in code through the four-argument constructor: an int image,
 * a title, a description and a page name.
 */
package com.ixvivo.deepakbajaj.Models;

public class Services {
    /**
     * Unlike the image fields in the other models, this one is an int rather than a String.
     */
    public int image;
    public String servicesTitle;
    public String services_description;
    public String services_page_name;

    /**
     * Declaring this constructor means Java gives the class no no-argument constructor, so every
     * instance must supply all four values; the strings may still be null because none of them is
     * checked.
     */
    public Services(int image, String servicesTitle, String services_description, String services_page_name) {
        this.image = image;
        this.servicesTitle = servicesTitle;
        this.services_description = services_description;
        this.services_page_name = services_page_name;
    }

    public int getImage() {
        return image;
    }

    public String getServicesTitle() {
        return servicesTitle;
    }

    public String getServices_description() {
        return services_description;
    }

    public String getServices_page_name() {
        return services_page_name;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setServicesTitle(String servicesTitle) {
        this.servicesTitle = servicesTitle;
    }

    public void setServices_description(String services_description) {
        this.services_description = services_description;
    }

    public void setServices_page_name(String services_page_name) {
        this.services_page_name = services_page_name;
    }
}
