/*
 * Renders a list of plain strings as bulleted lines, one row per string, with no click handling.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivo.deepakbajaj.R;

import java.util.ArrayList;

public class DescriptionAdapter extends RecyclerView.Adapter {
    public ArrayList<String> items;
    @NonNull
    @Override
    public DescriptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.books_description_view, parent, false);
        return new DescriptionHolder(view);
    }

    public DescriptionAdapter(Context context, ArrayList<String> items) {
        // The list is stored as given, not copied, so later changes to it show once the owner
        // notifies the adapter.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DescriptionHolder descriptionHolder = (DescriptionHolder) holder;
        // Adds a black circle (U+25CF) and a space, so "Hardcover" shows as "● Hardcover". A null
        // entry shows as "● null" through string concatenation.
        descriptionHolder.description.setText("\u25CF "+items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();

    }

    public class DescriptionHolder extends RecyclerView.ViewHolder {
        public TextView description;

        public DescriptionHolder(@NonNull View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.txt_description);
        }
    }
}
