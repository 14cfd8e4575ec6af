/*
 * Click listener that dismisses the profile activity's stateDialog, which must already hold a
 * dialog when the click arrives.
 */
package app.profile.callbacks;

import android.view.View;

import com.ixvivo.deepakbajaj.Activity.Profile.UserProfileActivity;

public class CloseDialogListener implements View.OnClickListener {
    public final UserProfileActivity activity;

    public CloseDialogListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stateDialog.dismiss();
    }
}
