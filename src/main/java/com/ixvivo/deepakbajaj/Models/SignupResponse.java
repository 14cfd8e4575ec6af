/*
 * Plain two-field reply with accessors. Both fields start null and stay null unless the reply
 * fills them.
 */
package com.ixvivo.deepakbajaj.Models;

/**
 * Sign-up reply: msg is "success" when the account was made, email the registered id.
 */
public class SignupResponse {

    public String msg;
    public String email;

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
}
