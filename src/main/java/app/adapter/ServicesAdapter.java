/*
 * Shows service cards with a local image, a title and a description, and opens a detail screen for
 * the tapped service. Binding reads an image resource id and two strings from the Services item at
 * each position. The Book Now listener is set once per holder. It gives the button a short press
 * effect, then builds a ServiceDetailFragment whose "pagetitle" argument is the service's page
 * name. It adds that fragment to the R.id.services container on the hosting activity's back stack,
 * so the host must be an AppCompatActivity that contains that container.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivo.deepakbajaj.Models.Services;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;

import java.util.ArrayList;

import app.services.ui.ServiceDetailFragment;

public class ServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Services> services;

    public ServicesAdapter(Context context, ArrayList<Services> services) {
        this.context = context;
        this.services = services;
    }

    public class ServicesViewHolder extends RecyclerView.ViewHolder {
        public TextView descriptionText, titleText;
        public RoundedImageView serviceImage;
        public Button bookNowButton;

        public ServicesViewHolder(View itemView) {
            super(itemView);
            descriptionText = itemView.findViewById(R.id.txt_service_desc);
            titleText = itemView.findViewById(R.id.txt_service_title);
            serviceImage = itemView.findViewById(R.id.img_services);
            CardView card = itemView.findViewById(R.id.card_services);
            bookNowButton = itemView.findViewById(R.id.btn_book_now);
            bookNowButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Applies the pressed look right away. The posted runnable switches back to
                    // the normal background and white text after 500 ms, while the fragment
                    // transaction below goes ahead without waiting for it.
                    bookNowButton.setBackground(context.getResources().getDrawable(R.drawable.button_efect));
                    bookNowButton.setTextColor(Color.parseColor("#dd3243"));
                    bookNowButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bookNowButton.setBackground(context.getResources().getDrawable(R.drawable.button_corner));
                            bookNowButton.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }, 500);
                    // The cast only succeeds if the item view was inflated with an
                    // AppCompatActivity context. Any other context type throws ClassCastException
                    // here.
                    AppCompatActivity activity = (AppCompatActivity) v.getContext();
                    Bundle bundle = new Bundle();
                    // The detail fragment receives the service's page name under the key
                    // "pagetitle". The value comes from the position at tap time.
                    bundle.putString("pagetitle", services.get(getAdapterPosition()).getServices_page_name());
                    Fragment myFragment = new ServiceDetailFragment();
                    myFragment.setArguments(bundle);
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    // add, not replace, so the detail fragment is layered over what is already in
                    // the container. addToBackStack(null) lets Back pop it and show the list
                    // again.
                    transaction.add(R.id.services, myFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.services_view, parent, false);
        return new ServicesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServicesViewHolder viewHolder = (ServicesViewHolder) holder;
        // getImage is used as a drawable resource id and resolved locally through ContextCompat.
        // An id that does not exist makes getDrawable throw Resources.NotFoundException.
        int imageResId = services.get(position).getImage();
        viewHolder.serviceImage.setImageDrawable(ContextCompat.getDrawable(context, imageResId));
        viewHolder.titleText.setText(services.get(position).getServicesTitle());
        viewHolder.descriptionText.setText(services.get(position).getServices_description());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor.
        return services.size();
    }
}
