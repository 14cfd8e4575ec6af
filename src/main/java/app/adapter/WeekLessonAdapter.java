/*
 * Lists a week's lessons in a RecyclerView, one row per LessonList entry, with its title, a
 * completed label and either a play icon or the lesson image. Tapping a row's play area opens the
 * video activity and passes the lesson plus the course id, week id and course name that the
 * adapter keeps from its constructor. The list is stored by reference, so the caller must notify
 * the adapter after it changes the list.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivo.deepakbajaj.Activity.Course.CoursePurchaseVideoActivity;
import com.ixvivo.deepakbajaj.Models.LessonList;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;

import java.util.ArrayList;

public class WeekLessonAdapter extends RecyclerView.Adapter {

    public String courseId,weekId;
    public String courseName;
    public Context context;
    /**
     * Indexed by adapter position both when binding and in the click handler; its size is the item
     * count.
     */
    public ArrayList<LessonList> lessons;

    /**
     * An inner class so that the click handler can read the adapter's context, lessons and ids.
     */
    public class LessonViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView thumbnailImage;
        public RelativeLayout playLayout;
        public TextView titleText,completedText;
        public ImageView playIcon;

        public LessonViewHolder(@NonNull View itemView) {
            super(itemView);

            thumbnailImage = itemView.findViewById(R.id.rounded_imge_view);
            playLayout = itemView.findViewById(R.id.rel_play_vedio);
            titleText = itemView.findViewById(R.id.txt_title);
            completedText = itemView.findViewById(R.id.txt_completed);
            playIcon = itemView.findViewById(R.id.img_play);

            // Set once per holder; it reads the position at click time, so it follows whichever
            // lesson the recycled holder shows now.
            playLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, CoursePurchaseVideoActivity.class);
                    Bundle args = new Bundle();
                    // The whole lesson goes as a Serializable extra next to the three string
                    // extras.
                    args.putSerializable("lessonList",lessons.get(getAdapterPosition()));
                    args.putString("course_id",courseId);
                    args.putString("week_id",weekId);
                    args.putString("course_name",courseName);
                    intent.putExtras(args);
                    context.startActivity(intent);
                }
            });
        }
    }

    public WeekLessonAdapter(Context context, ArrayList<LessonList> lessons,
                             String courseId, String weekId, String courseName) {
        this.context = context;
        this.lessons = lessons;
        this.courseId = courseId;
        this.weekId = weekId;
        this.courseName = courseName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated without attaching, because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.weekwise_lesson_view,parent,false);

        return new LessonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        LessonViewHolder lessonViewHolder = (LessonViewHolder)holder;

        lessonViewHolder.titleText.setText(lessons.get(position).getLesson_title());

        // An empty completion status hides the label and any other value shows it; GONE also frees
        // the label's space in the row.
        if(lessons.get(position).getStatus_complete().equals(""))
        {
            lessonViewHolder.completedText.setVisibility(View.GONE);
        }
        else {
            lessonViewHolder.completedText.setVisibility(View.VISIBLE);
        }

        // Both branches set visibility explicitly because holders are recycled. Otherwise a row
        // could keep the icon state of the lesson it showed before. An empty flag shows the play
        // icon and clears an image the row showed before; any other value hides the icon and
        // loads the lesson image.
        if(lessons.get(position).getIsimplementaion().equals("")){
            lessonViewHolder.playIcon.setVisibility(View.VISIBLE);
            Glide.with(context).clear(lessonViewHolder.thumbnailImage);
        }
        else {
            lessonViewHolder.playIcon.setVisibility(View.GONE);
            // load the lesson image into the thumbnail
            Glide.with(context).load(lessons.get(position).getImage_link())
                    .placeholder(R.drawable.moti).into(lessonViewHolder.thumbnailImage);
        }
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }
}
