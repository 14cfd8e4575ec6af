/*
 * Holds coupon pricing data: subtotal, tax parts and final amount, the coupon discount amount, two
 * percentage fields and the coupon ID, plus a message and a type, all strings with plain
 * accessors.
 */
package com.ixvivo.deepakbajaj.Models;

public class CoupanCodeResponse {

    /**
     * Both coupan_per and coupan_dis_percentage exist with separate accessors; nothing links them,
     * so each holds only what was set into it.
     */
    public String subtotal, CGST, SGST, igst, final_amount, coupan_dis_amount, coupan_per, coupans_id, coupan_dis_percentage;
    /**
     * type is free text; this class defines no allowed values for it.
     */
    public String msg, type;

    public String getCoupan_dis_amount() {
        return coupan_dis_amount;
    }

    public void setCoupan_dis_amount(String coupan_dis_amount) {
        this.coupan_dis_amount = coupan_dis_amount;
    }

    public String getCoupan_per() {
        return coupan_per;
    }

    public void setCoupan_per(String coupan_per) {
        this.coupan_per = coupan_per;
    }

    public String getCoupans_id() {
        return coupans_id;
    }

    public void setCoupans_id(String coupans_id) {
        this.coupans_id = coupans_id;
    }

    public String getCoupan_dis_percentage() {
        return coupan_dis_percentage;
    }

    public void setCoupan_dis_percentage(String coupan_dis_percentage) {
        this.coupan_dis_percentage = coupan_dis_percentage;
    }

    /**
     * These pricing fields have the same names as those in CartInfoResponse, but the two classes
     * are unrelated types, so copying values between them is up to the caller.
     */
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
