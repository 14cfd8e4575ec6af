/*
 * Holds a code, a message and a list of CountryList entries, each read and replaced through plain
 * accessors.
 */
package com.ixvivo.deepakbajaj.Models;

import java.util.ArrayList;

public class CountryResponse {

    public String code, msg;

    public ArrayList<CountryList> CountryList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<CountryList> getCountryList() {
        return CountryList;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show here.
     */
    public void setCountryList(ArrayList<CountryList> CountryList) {
        this.CountryList = CountryList;
    }
}
