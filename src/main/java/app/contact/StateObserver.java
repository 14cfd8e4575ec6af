/*
 * Turns a state-list reply into a picker dialog on the fragment. onNext closes the progress dialog
 * first. Only for a "success" message with a non-empty list does it build a Dialog from the
 * state_view layout, fill its vertical RecyclerView through a LocationAdapter and wire the OK row
 * to StateDialogCloseListener. It writes the fragment's stateItems, stateDialog and stateAdapter
 * fields, and the close listener later reads stateDialog. A stream error shows a network toast
 * instead.
 */
package app.contact;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LocationAdapter;

import com.ixvivo.deepakbajaj.Models.StateResponse;
import com.ixvivo.deepakbajaj.R;

import io.reactivex.observers.DisposableObserver;

public class StateObserver extends DisposableObserver {
    public final EbookFragment fragment;
    public StateObserver(EbookFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        StateResponse stateResponse = (StateResponse) o;
        fragment.progressDialog.dismiss("");
        if(stateResponse.getMsg().equals("success")){
            // Stored before the size check, so an empty "success" list still replaces earlier
            // items but opens no dialog.
            fragment.stateItems = stateResponse.getStateList();
            if(fragment.stateItems.size()!=0){
                // Each non-empty reply creates a new Dialog, and the field keeps only the newest,
                // which is what StateDialogCloseListener dismisses.
                fragment.stateDialog = new Dialog(fragment.context);
                fragment.stateDialog.setContentView(R.layout.state_view);
                // Full screen width, with the height following the list content.
                fragment.stateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                RecyclerView recyclerView = fragment.stateDialog.findViewById(R.id.recy_state_list);
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.context);
                layoutManager.setOrientation(RecyclerView.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                // The LocationAdapter is kept in stateAdapter and also receives the fragment.
                fragment.stateAdapter = new LocationAdapter(fragment.context,fragment.stateItems,fragment);
                recyclerView.setAdapter(fragment.stateAdapter);
                RelativeLayout ok = fragment.stateDialog.findViewById(R.id.rel_ok);
                ok.setOnClickListener(new StateDialogCloseListener(fragment));
                fragment.stateDialog.show();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(fragment.context,"Please Check Your Network..Unable to Connect Server!!",Toast.LENGTH_SHORT).show();
        fragment.progressDialog.dismiss("");
    }

    @Override
    public void onComplete() {

    }
}
