/*
 * Lists a course's weeks with a title, a progress bar and a watched-lesson count, and opens the
 * lesson list for the tapped week. Binding parses the week's watched percentage, drives the
 * progress bar to it through ProgressBarAnimation, and writes a label such as "3 of 10 Videos
 * Completed". The card's listener is set once per holder. It passes the week id, plus the course
 * id and name given to the constructor, to a new WeekwiseLessonFragment. That fragment is added to
 * the R.id.weekwise_course container on the back stack.
 */
package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvivo.deepakbajaj.Models.Weeklist;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Utils.ProgressBarAnimation;

import java.util.ArrayList;

import app.course.WeekwiseLessonFragment;

public class WeekWiseCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Weeklist> weeks;
    /**
     * Reassigned on every bind, so it only refers to the animation of the most recently bound row.
     */
    public ProgressBarAnimation progressAnimation;
    public String courseId, courseName;
    /**
     * Also overwritten on every bind. It holds the last parsed value, not per-row state.
     */
    public Float percentage;

    /**
     * The course id and name stay fixed for the adapter's life and are shared by every week card.
     */
    public WeekWiseCourseAdapter(Context context, ArrayList<Weeklist> weeks, String courseId, String courseName) {
        this.weeks = weeks;
        this.courseId = courseId;
        this.courseName = courseName;
    }

    /**
     * viewholder class of weeks
     */
    public class WeekWiseCourseViewHolder extends RecyclerView.ViewHolder {

        public TextView weekTitleText, completedText;
        public CardView weekCard;
        public ProgressBar progressBar;

        public WeekWiseCourseViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressbar_completed);
            weekCard = view.findViewById(R.id.card_weekwise_course);
            ImageView lockImage = view.findViewById(R.id.img_lock);
            weekTitleText = view.findViewById(R.id.txt_course_title);
            completedText = view.findViewById(R.id.txt_course_complete);
            RelativeLayout cardLayout = view.findViewById(R.id.rel_card_baground);

            weekCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires the item view's context to be an AppCompatActivity. Any other
                    // context makes this cast throw ClassCastException.
                    AppCompatActivity activity = (AppCompatActivity) v.getContext();
                    Bundle bundle = new Bundle();
                    // The week id comes from the position at tap time. The course values come from
                    // the adapter's fields.
                    bundle.putString("week_id", weeks.get(getAdapterPosition()).getWeek_id());
                    bundle.putString("course_id", courseId);
                    bundle.putString("course_name", courseName);
                    Fragment myFragment = new WeekwiseLessonFragment();
                    myFragment.setArguments(bundle);
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    // add rather than replace, so the lesson fragment sits over the week list. The
                    // back-stack entry lets Back remove it.
                    transaction.add(R.id.weekwise_course, myFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.week_wise_course_view, parent, false);
        return new WeekWiseCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeekWiseCourseViewHolder viewHolder = (WeekWiseCourseViewHolder) holder;
        viewHolder.weekTitleText.setText(weeks.get(position).getWeek_name());
        // The percentage arrives as text, for example "40.5", which becomes 40.5f. Non-numeric
        // text throws NumberFormatException, and null throws NullPointerException.
        percentage = Float.parseFloat(weeks.get(position).getPercentage_of_total_lesson_watched());
        progressAnimation = new ProgressBarAnimation(
                viewHolder.progressBar, 0, percentage);
        // With a zero duration the animation completes at once, so the bar is set to its end value
        // without a visible fill.
        progressAnimation.setDuration(0);
        viewHolder.progressBar.startAnimation(progressAnimation);
        // Joins the watched and total counts, so 3 watched of 10 reads "3 of 10 Videos Completed".
        String completedLabel =
                weeks.get(position).getWatched_lesson() + " of " + weeks.get(position).getNumber_of_lesson() + " Videos Completed";
        viewHolder.completedText.setText(completedLabel);
    }

    @Override
    public int getItemCount() {
        // The number of rows follows the size of the weeks list.
        return weeks.size();
    }
}
