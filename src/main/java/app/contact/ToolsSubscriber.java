/*
 * Receives the tools request result for ToolsFragment and writes into its public fields, closing
 * its progress dialog in both the success and error paths.
 */
package app.contact;

import android.widget.Toast;

import app.adapter.ToolsDownloadsAdapter;

import com.ixvivo.deepakbajaj.Models.ToolsResponse;

import io.reactivex.observers.DisposableObserver;

public class ToolsSubscriber extends DisposableObserver {
    public final ToolsFragment toolsFragment;

    public ToolsSubscriber(ToolsFragment toolsFragment) {
        this.toolsFragment = toolsFragment;
    }

    @Override
    public void onNext(Object value) {
        // The raw DisposableObserver receives an Object, so a value of any other type would throw
        // ClassCastException here.
        ToolsResponse response = (ToolsResponse) value;
        toolsFragment.progressDialog.dismiss("");
        // Only the message "success" fills the grid. Any other message closes the dialog and
        // leaves the list empty without notice.
        if (response.getMsg().equals("success")) {
            toolsFragment.toolItems = response.getToolinfo();
            toolsFragment.toolsAdapter = new ToolsDownloadsAdapter(toolsFragment.context, toolsFragment.toolItems);
            toolsFragment.toolsList.setAdapter(toolsFragment.toolsAdapter);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Every error gets the same network toast.
        Toast.makeText(toolsFragment.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        toolsFragment.progressDialog.dismiss("");
    }


    @Override
    public void onComplete() {

    }


}
