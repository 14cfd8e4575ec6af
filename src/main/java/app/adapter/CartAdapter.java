/*
 * Lists cart entries, each with its event name and price, and removes an entry through a confirm
 * dialog and a server call. Tapping a row's remove area reads that row's cart id and shows a
 * dialog whose YES button hands the id to ConfirmRemoveListener, which calls back into deleteCart.
 * deleteCart shows a progress dialog, sends the id on an IO thread and handles the reply on the
 * main thread. On a "success" reply the adapter leaves its own list as it is and notifies the
 * CartReferesh listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivo.deepakbajaj.AuthModels.CartAuthModel;
import com.ixvivo.deepakbajaj.Models.Cartinfo;
import com.ixvivo.deepakbajaj.Models.SuccessResponse;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CartReferesh;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class CartAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Cartinfo> cartItems;
    /**
     * Called with "done" after a successful removal. cartItems is never edited in this class.
     */
    public CartReferesh cartListener;

    public CartAdapter(Context context, ArrayList<Cartinfo> cartItems, CartReferesh cartListener) {
        this.context = context;
        this.cartItems = cartItems;
        this.cartListener = cartListener;
    }

    @NonNull
    @Override
    public CartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cart_checkout_view, parent, false);
        return new CartHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CartHolder cartHolder = (CartHolder) holder;

        cartHolder.courseName.setText(cartItems.get(position).getEvent_name());
        // Price and total show the same value with the rupee sign U+20B9 and no quantity applied,
        // so an item priced 499 shows "₹ 499" in both views.
        cartHolder.priceView.setText("\u20B9 " + cartItems.get(position).getPrice());
        cartHolder.totalView.setText("\u20B9 " + cartItems.get(position).getPrice());


    }

    @Override
    public int getItemCount() {
        return cartItems.size();
    }

    public class CartHolder extends RecyclerView.ViewHolder {
        public TextView courseName, priceView, totalView;
        public LinearLayout removeButton;

        public CartHolder(@NonNull View itemView) {
            super(itemView);

            courseName = itemView.findViewById(R.id.txt_course_name);
            priceView = itemView.findViewById(R.id.txt_price);
            totalView = itemView.findViewById(R.id.txt_title_total);
            removeButton = itemView.findViewById(R.id.lin_remove_cart);

            // Asks for confirmation before removing the item from the cart.
            removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cart id is captured when the dialog opens, so YES removes that entry
                    // even if rows shift while the dialog is showing.
                    String cart_id = cartItems.get(getAdapterPosition()).getCart_id();
                    // Uses the adapter's context, which has to be an activity context able to host
                    // an AlertDialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("REMOVE CART");
                    builder.setMessage("Are you sure you want to Remove Cart?");
                    builder.setPositiveButton("YES", new ConfirmRemoveListener(CartAdapter.this, cart_id));
                    builder.setNegativeButton("NO", new CancelDialogListener(CartAdapter.this));
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            });

        }
    }

    /**
     * Reached through ConfirmRemoveListener with the id captured at click time. Both the success
     * and the error path dismiss the progress dialog.
     */
    public final void deleteCart(String cart_id) {
        final CustomProgressDialog progressDialog = new CustomProgressDialog(context);
        progressDialog.show("Loading");
        CartAuthModel authModel = new CartAuthModel();
        authModel.setCart_id(cart_id);
        // subscribeOn runs the request on an IO thread. observeOn delivers onNext and onError on
        // the main thread, which the Toast and dialog calls need.
        WebServiceModel.getRestApi().removeCart(authModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    // Refreshes the cart once the item is removed.
                    @Override
                    public void onNext(Object o) {
                        // The observer is raw, so this cast is the only check that removeCart
                        // emits a SuccessResponse.
                        SuccessResponse successResponse = (SuccessResponse) o;
                        progressDialog.dismiss("");
                        String msg = successResponse.getMsg();
                        // Exact, case-sensitive match. Any other message only closes the progress
                        // dialog, and msg must be non-null.
                        if (msg.equals("success")) {
                            cartListener.CartInfoList("done");
                        }
                    }

                    // Request failed.
                    @Override
                    public void onError(Throwable e) {
                        // Every error shows this same network message, whatever its cause.
                        Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
