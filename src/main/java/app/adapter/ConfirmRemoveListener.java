/*
 * YES-button listener for the remove-cart dialog; it passes its stored cart id to
 * CartAdapter.deleteCart, which performs the server removal.
 */
package app.adapter;

import android.content.DialogInterface;

public class ConfirmRemoveListener implements DialogInterface.OnClickListener {
    public final CartAdapter cartAdapter;
    public final String cartId;

    public ConfirmRemoveListener(CartAdapter cartAdapter, String cartId) {
        this.cartAdapter = cartAdapter;
        this.cartId = cartId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        cartAdapter.deleteCart(cartId);
    }
}
