/*
 * Shows a vertical list of media events from the REST getMediaevents call, using the same Gallery
 * model and GalleryAdapter as the gallery screen. onCreateView sets the context, the progress
 * dialog, the back button and the list. It then shows "Loading" and subscribes a
 * MediaEventsObserver on the io scheduler with delivery on the main thread. That observer writes
 * galleries and adapter back into this fragment's public fields. Back clicks pop the fragment back
 * stack.
 */
package app.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GalleryAdapter;

import com.ixvivo.deepakbajaj.Models.Gallery;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MediaEventsFragment extends Fragment implements View.OnClickListener {
    public RecyclerView recyclerView;
    public Context context;
    public GalleryAdapter adapter;
    public CustomProgressDialog progressDialog;
    /**
     * Stays null until a "success" reply arrives; GalleryFragment instead starts its list empty.
     */
    public ArrayList<Gallery> galleries;
    public ImageView backButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media_events, container, false);
        context = getActivity();
        progressDialog = new CustomProgressDialog(context);
        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        recyclerView = view.findViewById(R.id.recy_media_events);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Shown before subscribing, so the dismiss in either observer callback has an open dialog
        // to close.
        progressDialog.show("Loading");
        // Main-thread delivery lets MediaEventsObserver update the RecyclerView and show toasts
        // directly.
        WebServiceModel.getRestApi().getMediaevents().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MediaEventsObserver(this));
        return view;
    }

    @Override
    public void onClick(View view) {
        // back button returns to the previous screen
        if(view.getId() == backButton.getId()){
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
