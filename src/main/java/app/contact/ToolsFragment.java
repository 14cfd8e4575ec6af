/*
 * Shows a two-column grid of downloadable tools and fetches them from the server as soon as the
 * view is created. onCreateView sets up the RecyclerView, shows a progress dialog and subscribes
 * ToolsSubscriber. ToolsSubscriber later dismisses the dialog and attaches a ToolsDownloadsAdapter
 * to toolsList. The back button pops the fragment back stack.
 */
package app.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ToolsDownloadsAdapter;

import com.ixvivo.deepakbajaj.Models.Toolinfo;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ToolsFragment extends Fragment implements View.OnClickListener {

    public ImageView backButton;
    public Context context;
    public RecyclerView toolsList;
    public ToolsDownloadsAdapter toolsAdapter;
    public CustomProgressDialog progressDialog;
    public ArrayList<Toolinfo> toolItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.fragment_tools_and_downloads, container, false);
        context = getActivity();
        backButton = rootview.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        toolsList = rootview.findViewById(R.id.recy_pdf);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
        // two-column vertical grid
        toolsList.setLayoutManager(layoutManager);
        // Stays empty until ToolsSubscriber replaces it with the list from the response.
        toolItems = new ArrayList<>();
        progressDialog = new CustomProgressDialog(context);
        // The dialog must exist before subscribing, because ToolsSubscriber dismisses it on both
        // success and error.
        progressDialog.show("Loading");
        // The request runs on the io thread and results arrive on the main thread, so the
        // subscriber may touch views. The fields it reads (context, toolsList, progressDialog) are
        // already set above.
        WebServiceModel.getRestApi()
                .getTools()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ToolsSubscriber(this));


        return rootview;
    }


    @Override
    public void onClick(View v) {
        // Back leaves this screen by popping the back stack.
        if (v.getId() == backButton.getId()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
