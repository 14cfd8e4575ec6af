package com.ixvivo.deepakbajaj.Utils;

/**
 * Callback that receives a task's id and "yes" when it is selected or "no" when it is deselected.
 */
public interface ItemClickTask {
    public abstract void selectTask(String taskId,String selected);
}
