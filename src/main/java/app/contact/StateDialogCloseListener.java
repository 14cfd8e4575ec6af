/*
 * Click handler that dismisses the fragment's stateDialog; StateObserver attaches it to the OK row
 * of the dialog it builds.
 */
package app.contact;

import android.view.View;

public class StateDialogCloseListener implements View.OnClickListener {
    public final EbookFragment fragment;
    public StateDialogCloseListener(EbookFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.stateDialog.dismiss();
    }
}
