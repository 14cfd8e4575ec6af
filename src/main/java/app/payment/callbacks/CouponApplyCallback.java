/*
 * Applies a coupon result to the checkout screen of CourseCartCheckOutActivity. On an exact
 * "Succ", the subtotal, final amount and coupon discount figures are stored in the activity's
 * fields and then written to its price labels. The tax rows shown depend on the IGST value. Any
 * other reply shows a fixed invalid-coupon toast instead of the server message, and errors show a
 * network toast.
 */
package app.payment.callbacks;

import android.view.View;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Payment.CourseCartCheckOutActivity;
import com.ixvivo.deepakbajaj.Models.CoupanCodeResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the coupon apply API response.
 */
public class CouponApplyCallback extends DisposableObserver {

    public final CourseCartCheckOutActivity activity;

    public CouponApplyCallback(CourseCartCheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        CoupanCodeResponse coupanCodeResponse = (CoupanCodeResponse) o;
        activity.progressDialog.dismiss("");
        String msg = coupanCodeResponse.getMsg();
        if (msg.equals("Succ")) {
            // The amounts are kept in activity fields as well as shown, so other code in the
            // activity can read the figures after the coupon.
            activity.subtotal = coupanCodeResponse.getSubtotal();
            activity.finalAmount = coupanCodeResponse.getFinal_amount();
            activity.couponDiscountAmount = coupanCodeResponse.getCoupan_dis_amount();
            activity.couponDiscountPercentage = coupanCodeResponse.getCoupan_dis_percentage();
            activity.subTotalText.setText("\u20B9 " + activity.subtotal);
            activity.totalText.setText("\u20B9 " + activity.finalAmount);
            // Example: an amount of 150 and a percentage of 10 render as "- ₹ 150(10%)".
            activity.couponDiscountText.setText("- \u20B9 " + activity.couponDiscountAmount + "(" + activity.couponDiscountPercentage + "%)");
            // The other discount row is reset to zero whenever a coupon is applied.
            activity.discountAmountText.setText("- \u20B9 0.00");
            activity.cgstText.setText(coupanCodeResponse.getCGST());
            activity.sgstText.setText(coupanCodeResponse.getSGST());
            activity.igstText.setText(coupanCodeResponse.getIgst());

            // Only the exact string "0.00" shows the CGST and SGST rows and hides IGST; any other
            // value, even "0", shows only IGST.
            if (coupanCodeResponse.getIgst().equals("0.00")) {
                activity.cgstLayout.setVisibility(View.VISIBLE);
                activity.sgstLayout.setVisibility(View.VISIBLE);
                activity.igstLayout.setVisibility(View.GONE);
            } else {
                activity.cgstLayout.setVisibility(View.GONE);
                activity.sgstLayout.setVisibility(View.GONE);
                activity.igstLayout.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(activity.context, "Coupan Code Invalid", Toast.LENGTH_SHORT).show();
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
