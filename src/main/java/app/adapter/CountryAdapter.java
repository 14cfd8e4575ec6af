/*
 * Shows each CountryList name in a row and, on a tap, passes that country's id and name to an
 * ItemClickCountry listener. Rows are bound only from the list given to the constructor, and the
 * Context argument is not stored.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivo.deepakbajaj.Models.CountryList;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Utils.ItemClickCountry;

import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter {
    public ArrayList<CountryList> countries;
    public ItemClickCountry itemClickListener;

    /**
     * CountryListCallback creates this adapter with the user profile activity as the listener.
     */
    public CountryAdapter(Context context, ArrayList<CountryList> countries, ItemClickCountry itemClickListener) {
        this.countries = countries;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public CountryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.location_view, parent, false);
        return new CountryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CountryHolder countryHolder = (CountryHolder) holder;
        countryHolder.nameView.setText(countries.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public class CountryHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RelativeLayout container;

        public CountryHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_location);
            // The whole row container is the tap target, not only the text.
            container = itemView.findViewById(R.id.rel_location);
            // Reports the chosen country's id and name.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so it reflects the row's current place. It must be a valid
                    // index, not NO_POSITION (-1), for the list lookup below.
                    int position = getAdapterPosition();
                    // Id and name come from the same entry, so tapping the row at position 3
                    // reports countries.get(3)'s id and name.
                    itemClickListener.CountryList(countries.get(position).getId(), countries.get(position).getName());
                }
            });
        }
    }
}
