/*
 * Receives the logout reply on the main thread. On a success message it marks the user as logged
 * out in preferences and restarts at the sign-in screen in a fresh task. An error shows a network
 * toast instead.
 */
package app.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Landing.SignInActivity;
import com.ixvivo.deepakbajaj.Models.LogoutResponse;

import io.reactivex.observers.DisposableObserver;

public class LogoutObserver extends DisposableObserver {

    private final AccountFragment accountFragment;
    private final DialogInterface dialog;

    public LogoutObserver(AccountFragment accountFragment, DialogInterface dialog) {
        this.accountFragment = accountFragment;
        this.dialog = dialog;
    }

    @Override
    public void onNext(Object o) {
        LogoutResponse logoutResponse = (LogoutResponse) o;
        accountFragment.progressDialog.dismiss("");
        // Any message other than success only hides the progress dialog, and the user stays on
        // this screen.
        if(logoutResponse.getMsg().equals("success")) {
            accountFragment.preferences.setLogin_status("LogoutApp");
            Intent intent = new Intent(accountFragment.context, SignInActivity.class);
            // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so Back
            // cannot return to the account screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            accountFragment.context.startActivity(intent);
            dialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(accountFragment.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        accountFragment.progressDialog.dismiss("");

    }

    @Override
    public void onComplete() {
    }
}
