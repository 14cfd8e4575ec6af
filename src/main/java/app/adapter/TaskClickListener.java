/*
 * Toggles one task card between its white and green looks when tapped, and reports the new state
 * through the adapter's callback. It decides from the card's current background color rather than
 * the task data, so the on-screen color acts as the state, and the task list itself is not
 * changed.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvivo.deepakbajaj.R;

public class TaskClickListener implements View.OnClickListener {
    public final TaskAdapter.TaskViewHolder holder;
    /**
     * This is the position captured at bind time, not the holder's live adapter position.
     */
    public final int position;
    public final TaskAdapter adapter;

    public TaskClickListener(TaskAdapter adapter, TaskAdapter.TaskViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Any color other than the white resource counts as ticked. A green card turns white and
        // reports "no", and a white card turns green and reports "yes".
        if (holder.tickCard.getCardBackgroundColor().getDefaultColor() != ContextCompat.getColor(adapter.context, R.color.white)) {
            holder.tickCard.setCardBackgroundColor(ContextCompat.getColor(adapter.context, R.color.white));
            holder.titleText.setTextColor(Color.BLACK);
            holder.tickImage.setImageDrawable(ContextCompat.getDrawable(adapter.context, R.drawable.tick));

            // The task id is converted to a String before it is passed to selectTask.
            adapter.taskClickListener.selectTask(String.valueOf(adapter.tasks.get(position).getId()), "no");
        } else {
            holder.tickCard.setCardBackgroundColor(ContextCompat.getColor(adapter.context, R.color.green));
            holder.titleText.setTextColor(Color.WHITE);
            holder.tickImage.setImageDrawable(ContextCompat.getDrawable(adapter.context, R.drawable.untick));

            adapter.taskClickListener.selectTask(String.valueOf(adapter.tasks.get(position).getId()), "yes");
        }
    }
}
