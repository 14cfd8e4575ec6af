/*
 * Shows a list of images models in a RecyclerView, one row per element. Each row inflates
 * view_gallery_view, and Glide loads that element's getImg() into its img_view. The constructor
 * keeps a reference to the caller's list, so getItemCount always reads that list's current size.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivo.deepakbajaj.Models.images;
import com.ixvivo.deepakbajaj.R;

import java.util.ArrayList;

/**
 * Image-only gallery. Each row shows one image that Glide loads from getImg().
 */
public class GalleryImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Glide uses this context for requests in onBindViewHolder; rows are inflated with the
     * parent's context instead.
     */
    public Context context;
    /**
     * The field has the same name as the model type images.
     */
    public ArrayList<images> images;

    public GalleryImageAdapter(Context context, ArrayList<images> images) {
        this.context = context;
        this.images = images;
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView galleryImage;

        public GalleryViewHolder(View view) {
            super(view);
            galleryImage = view.findViewById(R.id.img_view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies the layout's width and height params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_gallery_view, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a GalleryViewHolder.
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        // Unlike the other adapters, no placeholder drawable is given, so nothing specific is
        // shown while the image loads.
        Glide.with(context).load(images.get(position).getImg())
                .into(viewHolder.galleryImage);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
