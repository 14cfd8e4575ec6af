/*
 * Handles the reply to the sign-up OTP mail request from SignUpActivity. After the progress dialog
 * closes, an exact "mail sent" opens OtpVerificationActivity for a result, passing the activity's
 * otp and the trimmed address from editEmailId. No status extra is added, unlike the
 * forgot-password flow. The server message is shown as a toast either way, and failures show a
 * generic network toast.
 */
package app.auth.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Landing.OtpVerificationActivity;
import com.ixvivo.deepakbajaj.Activity.Landing.SignUpActivity;
import com.ixvivo.deepakbajaj.Models.SuccessResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the sign up OTP mail API response.
 */
public class SignUpOtpCallback extends DisposableObserver {

    public final SignUpActivity activity;

    public SignUpOtpCallback(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        SuccessResponse successResponse = (SuccessResponse) o;
        activity.progressDialog.dismiss("");
        String msg = successResponse.getMsg();
        if (msg.equals("mail sent")) {
            Intent i = new Intent(activity.context, OtpVerificationActivity.class);
            i.putExtra("otp", activity.otp);
            i.putExtra("email", activity.editEmailId.getText().toString().trim());
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 1 identifies this launch when SignUpActivity receives the result.
            activity.startActivityForResult(i, 1);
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
