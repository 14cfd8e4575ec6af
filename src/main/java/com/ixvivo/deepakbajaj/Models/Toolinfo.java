/*
 * Holds two link strings for one tool, each with a plain getter and setter; nothing here checks
 * either link.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * One downloadable tool: its banner image and its PDF link.
 */
public class Toolinfo {

    public String banner_image;
    public String pdf_url;

    public String getBanner_image() {
        return banner_image;
    }

    public void setBanner_image(String banner_image) {
        this.banner_image = banner_image;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }
}
