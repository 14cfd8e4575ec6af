/*
 * Handles the profile reply for the user profile screen. It closes the progress dialog and copies
 * the returned user fields into the activity's preference manager. On "success" it sets the login
 * status and leaves the screen; any other message is shown in a toast. Errors show a fixed network
 * message.
 */
package app.profile.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Home.HomeActivity;
import com.ixvivo.deepakbajaj.Activity.Profile.UserProfileActivity;
import com.ixvivo.deepakbajaj.Models.SignInResponse;

import io.reactivex.observers.DisposableObserver;

public class ProfileSignInCallback extends DisposableObserver {
    public final UserProfileActivity activity;

    public ProfileSignInCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    // Receives the profile response and stores it in the preferences.
    @Override
    public void onNext(Object o) {
        SignInResponse signInResponse = (SignInResponse) o;
        activity.progressDialog.dismiss("");
        String msg = signInResponse.getMsg();
        {
            activity.prefManager.setFullname(signInResponse.getUser_name());
            activity.prefManager.setEmail(signInResponse.getEmail());
            activity.prefManager.setMobilenumber(signInResponse.getMobile_number());
            activity.prefManager.setDob(signInResponse.getDob_month());
            activity.prefManager.setLocation(signInResponse.getLocation());
            activity.prefManager.setCity(signInResponse.getCity());
            activity.prefManager.setCountry(signInResponse.getCountry());
            activity.prefManager.setState(signInResponse.getState());
            activity.prefManager.setProfile_pic(signInResponse.getProfile_pic());
            activity.prefManager.setProfession(signInResponse.getProfession());
            activity.prefManager.setZip_code(signInResponse.getZip_code());
            activity.prefManager.getState();
            if (msg.equals("success")) {
                // The login status is set only on success.
                activity.prefManager.setLogin_status("LoginApp");
                // With no account_type, Home is opened first. Otherwise finish() just returns to
                // the previous screen.
                if (activity.account_type == null) {
                    Intent intent = new Intent(activity.context, HomeActivity.class);
                    // CLEAR_TOP with NEW_TASK means that if Home is already in the task, the
                    // activities above it are closed instead of a new one being stacked on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                // Runs on every success path, so the profile screen always closes after a
                // successful save.
                activity.finish();
            } else {
                Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Request failed.
    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        activity.progressDialog.dismiss("");
    }

    @Override
    public void onComplete() {

    }
}
