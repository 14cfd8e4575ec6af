/*
 * Restores the checkout totals after a coupon is removed in CourseCartCheckOutActivity. The
 * success check expects an exact "success", not the "Succ" used when applying. On success the
 * server's subtotal, final amount and coupon discount go into the activity fields, and the price
 * and tax labels update as they do when applying. Otherwise the server message itself is shown as
 * a toast, and errors give a network toast.
 */
package app.payment.callbacks;

import android.view.View;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Payment.CourseCartCheckOutActivity;
import com.ixvivo.deepakbajaj.Models.RemoveCoupanResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the coupon remove API response.
 */
public class CouponRemoveCallback extends DisposableObserver {

    public final CourseCartCheckOutActivity activity;

    public CouponRemoveCallback(CourseCartCheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        RemoveCoupanResponse removeCoupanResponse = (RemoveCoupanResponse) o;
        activity.progressDialog.dismiss("");
        if (removeCoupanResponse.getMsg().equals("success")) {
            activity.subtotal = removeCoupanResponse.getSubtotal();
            activity.finalAmount = removeCoupanResponse.getFinal_amount();
            // The discount fields take whatever the server now reports; they are not zeroed here,
            // so the label reflects the reply.
            activity.couponDiscountAmount = removeCoupanResponse.getCoupan_dis_amount();
            activity.couponDiscountPercentage = removeCoupanResponse.getCoupan_dis_percentage();
            activity.subTotalText.setText("\u20B9 " + activity.subtotal);
            activity.totalText.setText("\u20B9 " + activity.finalAmount);
            activity.couponDiscountText.setText("- \u20B9 " + activity.couponDiscountAmount + "(" + activity.couponDiscountPercentage + "%)");
            // As when applying, the other discount row always shows zero after this update.
            activity.discountAmountText.setText("- \u20B9 0.00");
            activity.cgstText.setText(removeCoupanResponse.getCGST());
            activity.sgstText.setText(removeCoupanResponse.getSGST());
            activity.igstText.setText(removeCoupanResponse.getIgst());

            // Example: an IGST of "18.00" hides the CGST and SGST rows and shows IGST, while
            // "0.00" does the reverse.
            if (removeCoupanResponse.getIgst().equals("0.00")) {
                activity.cgstLayout.setVisibility(View.VISIBLE);
                activity.sgstLayout.setVisibility(View.VISIBLE);
                activity.igstLayout.setVisibility(View.GONE);
            } else {
                activity.cgstLayout.setVisibility(View.GONE);
                activity.sgstLayout.setVisibility(View.GONE);
                activity.igstLayout.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(activity.context, removeCoupanResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        activity.progressDialog.dismiss("");
    }

    @Override
    public void onComplete() {

    }
}
