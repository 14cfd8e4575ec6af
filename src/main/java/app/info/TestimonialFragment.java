/*
 * Shows a vertical list of testimonials from the REST getTestimonial call. onCreateView creates
 * the list, the back button and the progress dialog, shows "Loading", then subscribes a
 * TestimonialObserver that runs the request on the io scheduler and delivers on the main thread.
 * The observer writes testimonials and adapter back into this fragment's public fields and uses
 * its context and progressDialog, so those must be set before subscribing. Back clicks pop the
 * fragment back stack.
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

import app.adapter.TestimonialAdapter;

import com.ixvivo.deepakbajaj.Models.Testimonial;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TestimonialFragment extends Fragment implements View.OnClickListener {
    public Context context;
    public RecyclerView recyclerView;
    public ArrayList<Testimonial> testimonials;
    public TestimonialAdapter adapter;
    public ImageView backButton;
    public CustomProgressDialog progressDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_testimonials, container, false);
        context = getActivity();
        // Empty until TestimonialObserver swaps in the server list; nothing in this fragment reads
        // it before then.
        testimonials = new ArrayList<>();
        recyclerView = view.findViewById(R.id.recy_testimonial);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        progressDialog = new CustomProgressDialog(context);
        // Shown before subscribing, so the observer's dismiss always has an open dialog to close.
        progressDialog.show("Loading");
        // Main-thread delivery lets the observer set the adapter and show toasts without switching
        // threads.
        WebServiceModel.getRestApi().getTestimonial().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TestimonialObserver(this));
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
