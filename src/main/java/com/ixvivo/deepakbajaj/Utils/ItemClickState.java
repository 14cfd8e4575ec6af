package com.ixvivo.deepakbajaj.Utils;

/**
 * Callback that receives the state name and an id named cityid.
 */
public interface ItemClickState {
    public abstract void StateList(String stateName,String cityid);
}
