/*
 * Shows course demo rows, each a description over a background drawable taken from CourseInfoList.
 * There is no click handling, and the Context argument is not stored.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivo.deepakbajaj.Models.CourseInfoList;
import com.ixvivo.deepakbajaj.R;

import java.util.ArrayList;

public class CourseAdapter extends RecyclerView.Adapter {
    public ArrayList<CourseInfoList> courses;

    public CourseAdapter(Context context, ArrayList<CourseInfoList> courses) {
        this.courses = courses;
    }

    @NonNull
    @Override
    public CourseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.cource_single_demo_view, parent, false);
        return new CourseHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseHolder courseHolder = (CourseHolder) holder;
        courseHolder.descriptionView.setText(courses.get(position).getDescription());
        // Must be a drawable resource id. setBackgroundResource sets it as the view background,
        // scaled to the view's bounds, and a value of 0 clears the background.
        int image = courses.get(position).getImage();
        courseHolder.image.setBackgroundResource(image);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public class CourseHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView descriptionView;

        public CourseHolder(@NonNull View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.img_demo);
            // The description text goes into the view with id txt_title.
            descriptionView = itemView.findViewById(R.id.txt_title);
        }
    }
}
