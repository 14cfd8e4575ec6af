package com.ixvivo.deepakbajaj.Utils;

/**
 * Callback that receives a name and its id, in that order.
 */
public interface ItemClickCountry {
    public abstract void CountryList(String countryName,String countryid);
}
