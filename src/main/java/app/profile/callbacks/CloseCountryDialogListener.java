/*
 * Click listener for the country dialog's OK button that dismisses the activity's countryDialog;
 * CountryListCallback creates that dialog before wiring this listener.
 */
package app.profile.callbacks;

import android.view.View;

import com.ixvivo.deepakbajaj.Activity.Profile.UserProfileActivity;

public class CloseCountryDialogListener implements View.OnClickListener {
    public final UserProfileActivity activity;

    public CloseCountryDialogListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.countryDialog.dismiss();
    }
}
