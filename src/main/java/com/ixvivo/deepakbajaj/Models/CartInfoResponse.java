/*
 * Holds a cart summary: subtotal, tax parts, coupon discount figures and a final amount as
 * strings, a message, and the list of cart lines.
 */
package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class CartInfoResponse {

    /**
     * Amounts arrive as strings and nothing here adds them up, so final_amount is taken as given
     * rather than checked against subtotal, taxes and discount.
     */
    public String subtotal,CGST,SGST,igst,final_amount,coupan_dis_amount,coupan_dis_percentage;

    public String getCoupan_dis_percentage() {
        return coupan_dis_percentage;
    }

    public void setCoupan_dis_percentage(String coupan_dis_percentage) {
        this.coupan_dis_percentage = coupan_dis_percentage;
    }

    public String msg;

    public String getCoupan_dis_amount() {
        return coupan_dis_amount;
    }

    public void setCoupan_dis_amount(String coupan_dis_amount) {
        this.coupan_dis_amount = coupan_dis_amount;
    }


    /**
     * The field shares its name with its element type; the getter returns this same list object
     * and the setter stores the caller's list itself, so changes through either reference show in
     * both.
     */
    public ArrayList<Cartinfo> Cartinfo;

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getCGST() {
        return CGST;
    }

    public void setCGST(String CGST) {
        this.CGST = CGST;
    }

    public String getSGST() {
        return SGST;
    }

    public void setSGST(String SGST) {
        this.SGST = SGST;
    }

    public String getIgst() {
        return igst;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public String getFinal_amount() {
        return final_amount;
    }

    public void setFinal_amount(String final_amount) {
        this.final_amount = final_amount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<Cartinfo> getCartinfo() {
        return Cartinfo;
    }

    public void setCartinfo(ArrayList<Cartinfo> cartinfo) {
        Cartinfo = cartinfo;
    }

}
