/*
 * Handles the reply to an OTP mail request from OtpVerificationActivity. The progress dialog is
 * closed and whatever message the server returned is shown as a toast. Errors close the dialog
 * after a generic network toast.
 */
package app.auth.callbacks;

import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Landing.OtpVerificationActivity;
import com.ixvivo.deepakbajaj.Models.SuccessResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the OTP mail API response.
 */
public class OtpVerificationCallback extends DisposableObserver {

    public final OtpVerificationActivity activity;

    public OtpVerificationCallback(OtpVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        SuccessResponse successResponse = (SuccessResponse) o;
        // The dialog is dismissed before any check, so it closes on every reply.
        activity.progressDialog.dismiss("");
        String msg = successResponse.getMsg();
        if (msg.equals("mail sent")) {
        }
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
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
