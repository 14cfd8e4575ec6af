/*
 * Holds one row of payment history. Every value is a String stored and returned unchanged, so any
 * parsing of dates or prices happens in the caller.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * One past payment: order id, course name and type, date, price and invoice link, all as
 * server strings.
 */
public class Paymenthistory {

    public String order_id;
    public String name;
    public String type;
    /**
     * Kept in the reply's own text form; nothing here parses or reformats it.
     */
    public String payment_date;
    /**
     * Text, not a number, so a caller that sums or compares prices must convert it first.
     */
    public String price;
    /**
     * Starts null and stays null unless it is set, so a row without a link reads as null here.
     */
    public String invoice_link;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayment_date() {
        return payment_date;
    }

    public void setPayment_date(String payment_date) {
        this.payment_date = payment_date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInvoice_link() {
        return invoice_link;
    }

    public void setInvoice_link(String invoice_link) {
        this.invoice_link = invoice_link;
    }
}
