/*
 * Completes sign-up for SignUpActivity once the server replies with an exact "success". Every
 * stored field in spManager is rewritten: the email comes from the response, and the name and
 * mobile number come from the activity's trimmed input fields. The course purchase flag is set to
 * "no" and the rest to empty strings. The user then moves to UserProfileActivity and the sign-up
 * screen finishes. Other messages are shown as a toast, and errors show a network toast.
 */
package app.auth.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Landing.SignUpActivity;
import com.ixvivo.deepakbajaj.Activity.Profile.UserProfileActivity;
import com.ixvivo.deepakbajaj.Models.SignupResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the sign up API response.
 */
public class SignUpProfileCallback extends DisposableObserver {

    public final SignUpActivity activity;

    public SignUpProfileCallback(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        SignupResponse signupResponse = (SignupResponse) o;
        activity.progressDialog.dismiss("");
        String msg = signupResponse.getMsg();
        if (msg.equals("success")) {
            activity.spManager.setEmail(signupResponse.getEmail());
            activity.spManager.setFullname(activity.editFullName.getText().toString().trim());
            activity.spManager.setMobilenumber(activity.editMobileNo.getText().toString().trim());
            // Writing every field also replaces values left in spManager by an earlier session.
            activity.spManager.setDob("");
            activity.spManager.setLocation("");
            activity.spManager.setCity("");
            activity.spManager.setCountry("");
            activity.spManager.setIs_course_purchsed("no");
            activity.spManager.setState("");
            activity.spManager.setProfile_pic("");
            activity.spManager.setProfession("");
            activity.spManager.setZip_code("");
            Intent i = new Intent(activity.context, UserProfileActivity.class);
            // CLEAR_TOP and NEW_TASK, together with finish, keep back from returning to the
            // sign-up form.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
            activity.finish();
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
