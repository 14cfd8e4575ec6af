/*
 * Handles the country-list reply for the user profile screen. With "openPopup" the progress dialog
 * is closed and errors are toasted. In that mode a non-empty list opens a dialog of countries, and
 * an empty list moves on to loading states. With any other action the list is only stored on the
 * activity and nothing is shown. The activity supplies the shared fields and also acts as the
 * ItemClickCountry listener for the rows.
 */
package app.profile.callbacks;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CountryAdapter;

import com.ixvivo.deepakbajaj.Activity.Profile.UserProfileActivity;
import com.ixvivo.deepakbajaj.Models.CountryResponse;
import com.ixvivo.deepakbajaj.R;

import io.reactivex.observers.DisposableObserver;

public class CountryListCallback extends DisposableObserver {
    public final UserProfileActivity activity;
    /**
     * Only "openPopup" is matched; any other value means a silent load.
     */
    public final String action;

    public CountryListCallback(UserProfileActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    // Receives the country list; with "openPopup" it is shown in a dialog.
    @Override
    public void onNext(Object o) {
        CountryResponse countryResponse = (CountryResponse) o;
        if (action.equals("openPopup")) {
            activity.progressDialog.dismiss("");
        }
        String msg = countryResponse.getMsg();
        // Any message other than "success" ends the call with nothing shown, after the popup-mode
        // progress dialog has already closed.
        if (msg.equals("success")) {
            // Stored for every action and replaces the previous list, so later code reads the
            // activity's copy.
            activity.countryList = countryResponse.getCountryList();
            if (action.equals("openPopup")) {
                if (activity.countryList.size() != 0) {
                    activity.countryDialog = new Dialog(activity.context);
                    activity.countryDialog.setContentView(R.layout.country_view);
                    // Set after setContentView: full width, with height sized to the content.
                    activity.countryDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    RecyclerView locationList = activity.countryDialog.findViewById(R.id.recy_country_list);
                    LinearLayoutManager locationLayoutManager = new LinearLayoutManager(activity.getApplicationContext());
                    locationLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    locationList.setLayoutManager(locationLayoutManager);
                    // The activity itself becomes the row click listener.
                    activity.countryAdapter = new CountryAdapter(activity.context, activity.countryList, activity);
                    locationList.setAdapter(activity.countryAdapter);
                    RelativeLayout rel_ok = activity.countryDialog.findViewById(R.id.rel_ok);
                    rel_ok.setOnClickListener(new CloseCountryDialogListener(activity));
                    activity.countryDialog.show();
                } else {
                    // An empty country list skips the dialog and goes straight to the state list,
                    // still in popup mode.
                    activity.loadStates("openPopup");
                }
            }
        }
    }

    // Request failed.
    @Override
    public void onError(Throwable e) {
        if (action.equals("openPopup")) {
            Toast.makeText(activity.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss("");
        }
    }

    @Override
    public void onComplete() {

    }
}
