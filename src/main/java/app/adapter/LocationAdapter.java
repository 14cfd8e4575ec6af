/*
 * Shows a list of StateList entries as text rows and reports taps back to an ItemClickState
 * callback. onCreateViewHolder inflates location_view, onBindViewHolder writes the entry's name
 * into the row, and the row layout's click handler sends the tapped entry's id and name to the
 * callback. The list is held as passed in, so later edits to it only appear after the adapter is
 * notified.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivo.deepakbajaj.Models.StateList;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Utils.ItemClickState;

import java.util.ArrayList;

/**
 * Adapter class for Location view
 * It holds and binds the location view
 */

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by binding, by the item count and by the click handler, so all three see the same
     * entries.
     */
    public ArrayList<StateList> locations;
    public ItemClickState stateClickListener;

    public LocationAdapter(Context context, ArrayList<StateList> locations, ItemClickState stateClickListener) {
        this.locations = locations;
        this.stateClickListener = stateClickListener;
    }

    /**
     * ViewHolder class is used to hold a single location
     */
    public class LocationViewHolder extends RecyclerView.ViewHolder {
        public TextView locationText;
        public RelativeLayout locationLayout;

        public LocationViewHolder(View view) {
            super(view);
            locationText = view.findViewById(R.id.txt_location);
            locationLayout = view.findViewById(R.id.rel_location);

            // The listener is attached once per holder rather than on each bind, so it looks up
            // the holder's current adapter position at tap time. This keeps it correct after the
            // holder is recycled for another row.
            locationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the entry at the current position twice, once for its id and once for
                    // its name, and passes both to the callback's StateList method.
                    stateClickListener.StateList(locations.get(getAdapterPosition()).getId(), locations.get(getAdapterPosition()).getName());
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_view, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder viewHolder = (LocationViewHolder) holder;
        viewHolder.locationText.setText(locations.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }
}
