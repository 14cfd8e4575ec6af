package com.ixvivo.deepakbajaj.Utils;

/**
 * Callback that receives the task name and an id named isFreeid.
 */
public interface ItemClickTask {
    public abstract void selectTask(String taskName,String isFreeid);
}
