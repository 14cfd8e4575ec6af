/*
 * Shows a list of plain strings, one per row, in the tick_view layout. No taps are handled.
 * Binding sets each row's text to the string at its position, and the row count follows the list
 * size.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivo.deepakbajaj.R;

import java.util.ArrayList;

public class TickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed in. Edits only appear after the adapter is notified.
     */
    public ArrayList<String> items;

    public TickAdapter(Context context, ArrayList<String> items) {
        this.items = items;
    }

    /**
     * ViewHolder class is used to hold the info views
     * to generate values in recyclerview
     */
    public class TickViewHolder extends RecyclerView.ViewHolder {
        public TextView infoText;

        public TickViewHolder(View view) {
            super(view);
            infoText = view.findViewById(R.id.txt_deepak_info);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tick_view, parent, false);
        return new TickViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TickViewHolder viewHolder = (TickViewHolder) holder;
        // Each string is shown exactly as stored. For example, a list of three strings gives three
        // rows in the same order.
        viewHolder.infoText.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return items.size();
    }
}
