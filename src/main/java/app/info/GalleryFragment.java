/*
 * Shows a vertical list of gallery items loaded from the REST getGalleryList call. onCreateView
 * sets up the list, the back button and the progress dialog, shows "Loading", then subscribes a
 * GalleryObserver with the request on the io scheduler and delivery on the main thread. That
 * observer reads and writes this fragment's public fields (progressDialog, context, galleries,
 * adapter, recyclerView), so all of them must be set before the subscribe call. Back clicks pop
 * the fragment back stack.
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

public class GalleryFragment extends Fragment implements View.OnClickListener {
    public RecyclerView recyclerView;
    public GalleryAdapter adapter;
    public Context context;
    public LinearLayoutManager layoutManager;
    public ImageView backButton;
    public CustomProgressDialog progressDialog;
    public ArrayList<Gallery> galleries;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        context = getActivity();
        recyclerView = view.findViewById(R.id.recy_gallery);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        progressDialog = new CustomProgressDialog(context);
        // Starts as an empty list, so the field is non-null until the observer replaces it with
        // the server's list.
        galleries = new ArrayList<>();
        progressDialog.show("Loading");
        // Delivery on the main thread lets GalleryObserver touch views and show toasts directly.
        WebServiceModel.getRestApi().getGalleryList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GalleryObserver(this));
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
