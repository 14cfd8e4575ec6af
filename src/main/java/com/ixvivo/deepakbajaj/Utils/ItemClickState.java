package com.ixvivo.deepakbajaj.Utils;

/**
 * Callback that receives a state's id and its name, in that order.
 */
public interface ItemClickState {
    public abstract void StateList(String stateId,String stateName);
}
