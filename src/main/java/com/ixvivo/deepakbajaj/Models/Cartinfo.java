/*
 * Describes one cart line: user, cart, session, coupon, event and course identifiers alongside
 * price, sale price, quantity, discount and ticket name, each a string set and read through plain
 * accessors.
 */
package com.ixvivo.deepakbajaj.Models;

public class Cartinfo {
    /**
     * Numeric-looking fields such as price, sale_price, qty, dis and dis_percentage are strings,
     * so a caller doing arithmetic must parse them; Integer.parseInt or Double.parseDouble throws
     * NumberFormatException on empty or non-numeric text, and a null value fails as well.
     */
    public String user_id, cart_id, coupan_id, event_id, event_name, payment_request_id, price, qty, ticket_nm,sale_price,session_id,dis,dis_percentage;

    /**
     * Declared apart from the other identifiers but behaves the same; a line can carry both an
     * event_id and a course_id, and nothing here requires either.
     */
    public String course_id;

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public String getDis_percentage() {
        return dis_percentage;
    }

    public void setDis_percentage(String dis_percentage) {
        this.dis_percentage = dis_percentage;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getCoupan_id() {
        return coupan_id;
    }

    public void setCoupan_id(String coupan_id) {
        this.coupan_id = coupan_id;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getPayment_request_id() {
        return payment_request_id;
    }

    public void setPayment_request_id(String payment_request_id) {
        this.payment_request_id = payment_request_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getTicket_nm() {
        return ticket_nm;
    }

    /**
     * No constructor exists, so any field not set stays null.
     */
    public void setTicket_nm(String ticket_nm) {
        this.ticket_nm = ticket_nm;
    }
}
