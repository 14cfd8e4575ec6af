/*
 * Builds a vertical list screen of four fixed service entries: each time the view is created it
 * inflates the layout, attaches a vertical LinearLayoutManager to the RecyclerView, fills a new
 * list of Services and hands it to a ServicesAdapter.
 */
package app.services.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ServicesAdapter;

import com.ixvivo.deepakbajaj.Models.Services;
import com.ixvivo.deepakbajaj.R;

import java.util.ArrayList;

public class ServicesFragment extends Fragment {
    public RecyclerView recyclerView;
    public ServicesAdapter adapter;
    public ArrayList<Services> services;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_services, container, false);
        // The host activity serves as the Context for both the layout manager and the adapter.
        context=getActivity();
        recyclerView=view.findViewById(R.id.recy_services);
        // Vertical is already LinearLayoutManager's default orientation, so the setOrientation
        // call only states it explicitly.
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The list is created anew each time the view is created, so entries never pile up across
        // view re-creation; the adapter is given this list with the four entries in this order.
        services=new ArrayList<>();
        services.add(new Services(R.drawable.deepak2,"High Performance Coaching","Work directly with Arlo to Multiply Success on Fast Track","High Performance Coaching"));
        services.add(new Services(R.drawable.homeservice1,"Corporate Training","Customized workshops for Massive Success in record time","Corporate Trainings"));
        services.add(new Services(R.drawable.homeservice2,"Motivation Speeches","There are lives made out of speeches and there are speeches made out of lives","Motivational Speeches"));
        services.add(new Services(R.drawable.deepak1,"Collaborations & Partnerships","Alone we can do so little, together we can do so much","Collabrations and Partnerships"));
        adapter=new ServicesAdapter(context,services);
        recyclerView.setAdapter(adapter);

        return view;
    }

}
