/*
 * Shows testimonials with a description, an author photo loaded from a remote source, and an
 * author line that mixes colored and plain text. Binding fills the description, has Glide load the
 * photo with a placeholder until it arrives, and builds the author line as HTML. That HTML is the
 * author's name in a colored span followed by " - " and the designation.
 */
package app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivo.deepakbajaj.Models.Testimonial;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;

import java.util.ArrayList;

public class TestimonialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The row count and all bound values come from this list, which is kept as passed in.
     */
    public ArrayList<Testimonial> testimonials;

    public TestimonialAdapter(Context context, ArrayList<Testimonial> testimonials) {
        this.context = context;
        this.testimonials = testimonials;
    }

    /**
     * viewholder class of testimonials
     */
    public class TestimonialViewHolder extends RecyclerView.ViewHolder {
        /**
         * Glide loads into this view, which shows the placeholder drawable until the image is
         * ready.
         */
        public RoundedImageView authorImage;
        public TextView descriptionText, authorText;

        public TestimonialViewHolder(View view) {
            super(view);
            authorImage = view.findViewById(R.id.rounded_imge_view);
            descriptionText = view.findViewById(R.id.txt_description);
            authorText = view.findViewById(R.id.txt_author);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.testimonial_view, parent, false);
        return new TestimonialViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestimonialViewHolder viewHolder = (TestimonialViewHolder) holder;
        viewHolder.descriptionText.setText(testimonials.get(position).getDescription());
        // fetching and loading testimonial images
        Glide.with(context).load(testimonials.get(position).getImage())
                .placeholder(R.drawable.placeholder).into(viewHolder.authorImage);

        // The author's name is wrapped in a span with an inline color style, while the designation
        // stays plain. For example, author A with designation B reads "A - B", with only A
        // colored.
        String first = "<span style=\"color: #dd3243\">" + testimonials.get(position).getAuthor() + "</span>";
        String next = " - " + testimonials.get(position).getDesignation();
        // fromHtml turns the markup into a styled Spanned, so the TextView shows the color rather
        // than the tags.
        viewHolder.authorText.setText(Html.fromHtml(first + next));
    }

    @Override
    public int getItemCount() {
        // The number of rows equals the testimonial list size.
        return testimonials.size();
    }
}
