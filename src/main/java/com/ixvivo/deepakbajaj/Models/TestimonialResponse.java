/*
 * Holds a msg and a list of Testimonial entries; getTestimonial returns the same list object that
 * setTestimonial stored, with no copy made.
 */
package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class TestimonialResponse {
    public String msg;
    public ArrayList<Testimonial> Testimonial;

    public String getMsg() {
        return msg;
    }

    public ArrayList<Testimonial> getTestimonial() {
        return Testimonial;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTestimonial(ArrayList<Testimonial> testimonial) {
        Testimonial = testimonial;
    }
}
