/*
 * Groups a msg with a set of price figures: the coupan discount percentage and amount, CGST, SGST,
 * igst, subtotal and final_amount. Every accessor reads or writes its field directly.
 */
package com.ixvivo.deepakbajaj.Models;

public class RemoveCoupanResponse {
    public String msg;
    public String coupan_dis_percentage;
    public String coupan_dis_amount;
    /**
     * Each figure is a String, so nothing here rounds or adds them up; final_amount is taken as
     * given, and any check that it agrees with subtotal and the taxes must parse the values first.
     */
    public String CGST;
    public String SGST;
    public String igst;
    public String subtotal;
    public String final_amount;

    public String getCGST() {
        return CGST;
    }

    public String getCoupan_dis_amount() {
        return coupan_dis_amount;
    }

    public String getCoupan_dis_percentage() {
        return coupan_dis_percentage;
    }

    public String getFinal_amount() {
        return final_amount;
    }

    public String getIgst() {
        return igst;
    }

    public String getMsg() {
        return msg;
    }

    public String getSGST() {
        return SGST;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setCGST(String CGST) {
        this.CGST = CGST;
    }

    public void setCoupan_dis_amount(String coupan_dis_amount) {
        this.coupan_dis_amount = coupan_dis_amount;
    }

    public void setCoupan_dis_percentage(String coupan_dis_percentage) {
        this.coupan_dis_percentage = coupan_dis_percentage;
    }

    public void setFinal_amount(String final_amount) {
        this.final_amount = final_amount;
    }

    public void setIgst(String igst) {
        this.igst = igst;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSGST(String SGST) {
        this.SGST = SGST;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }
}
