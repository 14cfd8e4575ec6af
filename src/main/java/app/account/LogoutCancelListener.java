/*
 * Dismisses the logout confirmation dialog when the user picks NO, and leaves the user signed in.
 */
package app.account;

import android.content.DialogInterface;

public class LogoutCancelListener implements DialogInterface.OnClickListener {
    public LogoutCancelListener(AccountFragment accountFragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
