/*
 * Shows a non-cancelable loading dialog with a colored progress bar and a message. The instance
 * built from a context acts as a holder: show creates a themed inner dialog and keeps it in the
 * dialog field, and dismiss closes that inner dialog.
 */
package com.ixvivo.deepakbajaj.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvivo.deepakbajaj.R;

public class CustomProgressDialog extends Dialog {
    public MaterialProgressBar progressBar;
    public TextView tvLoadingText;
    public CustomProgressDialog dialog;
    public Context mContext = null;

    public CustomProgressDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Leaves mContext null, so show must be called on an instance made with the one-argument
     * constructor.
     */
    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * The message is ignored. Returns the held dialog, which is still null if show was never
     * called.
     */
    public CustomProgressDialog dismiss(CharSequence message) {

        if (dialog != null) {
            dialog.dismiss();
        }
        return dialog;
    }

    public CustomProgressDialog show(CharSequence message) {
        // Each call builds a new dialog and replaces the reference, so an earlier one still
        // showing is closed first; dismiss closes the latest one.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new CustomProgressDialog(mContext, R.style.ProgressDialog);
        dialog.setContentView(R.layout.view_material_progress);
        progressBar = dialog.findViewById(R.id.progress1);
        tvLoadingText = dialog.findViewById(R.id.tv_loading_Text);
        tvLoadingText.setText(message);
        progressBar.setColorSchemeResources(R.color.red, R.color.hats_off_yellow, R.color.black, R.color.orange);
        progressBar.setVisibility(View.VISIBLE);
        // Not cancelable, so the back key does not close it; only dismiss does.
        dialog.setCancelable(false);
        dialog.setTitle("Loading...");
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

}
