/*
 * Shows tasks as cards with an image, a title and a tick toggle, and reports each task's selection
 * to an ItemClickTask callback. Binding styles a row from the task's status string. "false" gives
 * the white look with black text. Any other value gives the green look with white text and also
 * reports the task id with "yes" to the callback. Tap handling lives in TaskClickListener, which
 * is created on each bind. It reads this adapter's public context, list and callback fields.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivo.deepakbajaj.Models.task;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Utils.ItemClickTask;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;

import java.util.ArrayList;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<task> tasks;
    public ItemClickTask taskClickListener;

    public TaskAdapter(Context context, ArrayList<task> tasks, ItemClickTask taskClickListener) {
        this.context = context;
        this.tasks = tasks;
        this.taskClickListener = taskClickListener;
    }

    /**
     * Only caches views. The click listener is attached in onBindViewHolder instead, because it
     * needs the position bound at that time.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView taskImage;
        public TextView titleText;
        public CardView tickCard;
        public ImageView tickImage;

        public TaskViewHolder(View view) {
            super(view);
            taskImage = view.findViewById(R.id.rounded_task_img_view);
            titleText = view.findViewById(R.id.txt_title);
            tickCard = view.findViewById(R.id.card_tick);
            tickImage = view.findViewById(R.id.img_tick);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_view, parent, false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskViewHolder viewHolder = (TaskViewHolder) holder;

        viewHolder.titleText.setText(tasks.get(position).getTask_title());
        // Only the exact string "false" counts as not done, so "False" or any other text takes the
        // green branch. A null status throws NullPointerException.
        if (tasks.get(position).getStatus_task().equals("false")) {
            viewHolder.tickCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            viewHolder.titleText.setTextColor(Color.BLACK);
            viewHolder.tickImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.tick));
        } else {
            viewHolder.tickCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green));
            viewHolder.titleText.setTextColor(Color.WHITE);
            viewHolder.tickImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.untick));
            // This report runs during binding, so the callback gets the same id with "yes" each
            // time a completed task's row is bound again, for example after scrolling back to it.
            taskClickListener.selectTask(String.valueOf(tasks.get(position).getId()), "yes");
        }

        // fetching and loading task images
        Glide.with(context).load(tasks.get(position).getImg())
                .placeholder(R.drawable.moti).into(viewHolder.taskImage);

        // A fresh listener on each bind captures this bind's holder and position. It replaces the
        // previous listener, so the card acts on the task now shown.
        viewHolder.tickCard.setOnClickListener(new TaskClickListener(this, viewHolder, position));
    }

    @Override
    public int getItemCount() {
        // The count is taken from the list given to the constructor.
        return tasks.size();
    }
}
