package com.ixvivo.deepakbajaj.Utils;

/**
 * Callback that receives an id and its name, in that order.
 */
public interface ItemClickCountry {
    public abstract void CountryList(String countryId,String countryName);
}
