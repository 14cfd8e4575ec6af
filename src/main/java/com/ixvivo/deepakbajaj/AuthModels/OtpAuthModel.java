/*
 * Holds an email, a status, an otp and a device id as public strings with plain accessors; nothing
 * is checked.
 */
package com.ixvivo.deepakbajaj.AuthModels;

public class OtpAuthModel {

    /**
     * otp is a String, so a code such as "0427" keeps its leading zero, which it would lose as the
     * int 427.
     */
    public String email_id,status,otp,device_id;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getEmail_id() {
        return email_id;
    }

    public String getStatus() {
        return status;
    }

    public String getOtp() {
        return otp;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
