/*
 * Callback that hands a single message string to its implementer.
 */
package com.ixvivo.deepakbajaj.Utils;

public interface CartReferesh {
    public abstract void CartInfoList(String message);
}
