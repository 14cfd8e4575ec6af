/*
 * Holds a payment-check result: order ID, purchased flag, message, email and a PDF name, all
 * strings with plain getters and setters.
 */
package com.ixvivo.deepakbajaj.Models;

public class CheckPaymentResponse {

    /**
     * All fields start null; the purchased flag is kept as text, so callers compare strings rather
     * than booleans.
     */
    public String order_id,is_couurse_purchsed,msg,email,pdf_name;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getIs_couurse_purchsed() {
        return is_couurse_purchsed;
    }

    public void setIs_couurse_purchsed(String is_couurse_purchsed) {
        this.is_couurse_purchsed = is_couurse_purchsed;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPdf_name() {
        return pdf_name;
    }

    public void setPdf_name(String pdf_name) {
        this.pdf_name = pdf_name;
    }
}
