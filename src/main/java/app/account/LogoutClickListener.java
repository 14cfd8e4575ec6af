/*
 * Handles YES in the logout dialog. It shows the fragment's progress dialog, sends the stored
 * email to the logout endpoint and hands the reply to LogoutObserver, together with the
 * confirmation dialog so that the observer can close it.
 */
package app.account;

import android.content.DialogInterface;

import com.ixvivo.deepakbajaj.AuthModels.LogoutAuthModel;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LogoutClickListener implements DialogInterface.OnClickListener {
    private final AccountFragment accountFragment;

    public LogoutClickListener(AccountFragment accountFragment) {
        this.accountFragment = accountFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Shown before the request starts; LogoutObserver dismisses it when either a reply or an
        // error arrives.
        accountFragment.progressDialog.show("Loading");

        LogoutAuthModel logoutAuthModel = new LogoutAuthModel();
        // The server identifies the user only by the email read from preferences.
        logoutAuthModel.setEmail_id(accountFragment.preferences.getEmail());

        // send the logout request and handle the response in LogoutObserver
        WebServiceModel.getRestApi().getLogout(logoutAuthModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LogoutObserver(accountFragment, dialog));
    }
}
