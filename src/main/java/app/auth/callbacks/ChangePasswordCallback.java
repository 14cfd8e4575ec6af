/*
 * Handles the reply to a password-change request from ChangePasswordActivity, closing its progress
 * dialog first. An exact "success" ends the screen. Any other message is shown as a toast and the
 * screen stays open. Errors of any kind close the dialog after a generic network toast.
 */
package app.auth.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Landing.ChangePasswordActivity;
import com.ixvivo.deepakbajaj.Activity.Landing.SignInActivity;
import com.ixvivo.deepakbajaj.Models.SuccessResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the change password API response.
 */
public class ChangePasswordCallback extends DisposableObserver {

    public final ChangePasswordActivity activity;

    public ChangePasswordCallback(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        SuccessResponse successResponse = (SuccessResponse) o;
        activity.progressDialog.dismiss("");
        String msg = successResponse.getMsg();
        if (msg.equals("success")) {
            // A non-null initialEmail selects the restart at sign-in; with null the activity just
            // finishes and the previous screen resumes.
            if (activity.initialEmail!= null){
                Intent i = new Intent(activity.context, SignInActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so back cannot
                // return to the password screens after the change.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(i);
                activity.finish();
                Toast.makeText(activity.context, "Successfully done", Toast.LENGTH_SHORT).show();
            }else {

                Toast.makeText(activity.context, "Successfully done", Toast.LENGTH_SHORT).show();
                activity.finish();
            }

        } else {
            Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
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
