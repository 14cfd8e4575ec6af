/*
 * Shows downloadable tools as banner cards and opens each tool's PDF link in an external viewer.
 * Binding only loads the banner image with Glide, showing a placeholder until it arrives. The
 * card's click listener is set once per holder. It reads the PDF URL of the item at the current
 * adapter position and starts an ACTION_VIEW intent through the stored Context.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivo.deepakbajaj.Models.Toolinfo;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;

import java.util.ArrayList;

public class ToolsDownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Needed both for Glide loading and for starting the viewer activity.
     */
    public Context context;
    public ArrayList<Toolinfo> tools;

    public ToolsDownloadsAdapter(Context context, ArrayList<Toolinfo> tools) {
        this.context = context;
        this.tools = tools;
    }

    public class ToolsDownloadsViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView bannerImage;
        public CardView pdfCard;

        public ToolsDownloadsViewHolder(View view) {
            super(view);
            bannerImage = view.findViewById(R.id.round_img_pdf);
            pdfCard = view.findViewById(R.id.card_pdf);

            // Set once per holder, so the position is resolved when tapped rather than captured
            // when bound.
            pdfCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is passed to Uri.parse unchanged, and the app that opens it is
                    // chosen by the system for ACTION_VIEW.
                    String url = tools.get(getAdapterPosition()).getPdf_url();
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(browserIntent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tools_downloads_view, parent, false);
        return new ToolsDownloadsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolsDownloadsViewHolder viewHolder = (ToolsDownloadsViewHolder) holder;
        // Binding sets only the image, since the card has no text views.
        Glide.with(context).load(tools.get(position).getBanner_image())
                .placeholder(R.drawable.dummypdf).into(viewHolder.bannerImage);
    }

    @Override
    public int getItemCount() {
        // One card per entry in the tools list.
        return tools.size();
    }
}
