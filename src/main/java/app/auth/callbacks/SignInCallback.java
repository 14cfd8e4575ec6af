/*
 * Processes the sign-in reply for SignInActivity. On an exact "success", every profile field in
 * the response is copied into the activity's spManager. State and city are then read back to
 * choose the next screen. If either is empty, openUserProfile collects the missing details;
 * otherwise the login status is recorded and HomeActivity starts. Other messages are shown as a
 * toast, and errors show a network toast.
 */
package app.auth.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Home.HomeActivity;
import com.ixvivo.deepakbajaj.Activity.Landing.SignInActivity;
import com.ixvivo.deepakbajaj.Models.SignInResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the sign in API response.
 */
public class SignInCallback extends DisposableObserver {

    public final SignInActivity activity;

    public SignInCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        SignInResponse signInResponse = (SignInResponse) o;
        activity.progressDialog.dismiss("");
        String msg = signInResponse.getMsg();

        if (msg.equals("success")) {
            // All setters run before the state and city check, so the values read back from
            // spManager drive the routing below.
            activity.spManager.setFullname(signInResponse.getUser_name());
            activity.spManager.setEmail(signInResponse.getEmail());
            activity.spManager.setMobilenumber(signInResponse.getMobile_number());
            activity.spManager.setDob(signInResponse.getDob_month());
            activity.spManager.setLocation(signInResponse.getLocation());
            activity.spManager.setCity(signInResponse.getCity());
            activity.spManager.setCountry(signInResponse.getCountry());
            activity.spManager.setIs_course_purchsed(signInResponse.getIs_couurse_purchsed());
            activity.spManager.setState(signInResponse.getState());
            activity.spManager.setProfile_pic(signInResponse.getProfile_pic());
            activity.spManager.setProfession(signInResponse.getProfession());
            activity.spManager.setZip_code(signInResponse.getZip_code());
            String state = activity.spManager.getState();
            activity.spManager.getCountry();
            String city = activity.spManager.getCity();

            // Example: state "Kerala" with city "" still routes to the profile screen; both must
            // be non-empty to reach home.
            if (state.equals("") || city.equals("")) {
                activity.openUserProfile(signInResponse.getEmail(), signInResponse.getUser_name());
            } else {
                // The login status is set only on this path, so a user sent to the profile screen
                // is not yet marked as logged in here.
                activity.spManager.setLogin_status("LoginApp");
                Intent i = new Intent(activity.context, HomeActivity.class);
                // CLEAR_TOP and NEW_TASK, together with finish, keep back from returning to the
                // sign-in screen.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(i);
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
