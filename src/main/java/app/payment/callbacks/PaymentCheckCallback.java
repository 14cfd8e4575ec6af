/*
 * Handles the payment verification reply for CourseCartCheckOutActivity. The progress dialog is
 * closed and the server message is always shown as a toast. Only an exact "success" then starts
 * HomeActivity in a new, cleared task and finishes checkout, so back cannot return to the cart.
 * Errors close the dialog after a generic network toast.
 */
package app.payment.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Home.HomeActivity;
import com.ixvivo.deepakbajaj.Activity.Payment.CourseCartCheckOutActivity;
import com.ixvivo.deepakbajaj.Models.CheckPaymentResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the payment check API response.
 */
public class PaymentCheckCallback extends DisposableObserver {

    public final CourseCartCheckOutActivity activity;

    public PaymentCheckCallback(CourseCartCheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        CheckPaymentResponse checkPaymentResponse = (CheckPaymentResponse) o;
        activity.progressDialog.dismiss("");
        String msg = checkPaymentResponse.getMsg();
        // The toast comes before the success check, so the user sees the message on both paths.
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
        if (msg.equals("success")) {
            Intent intent = new Intent(activity.context, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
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
