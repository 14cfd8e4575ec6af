/*
 * Lists gallery entries with a title and a rounded cover image loaded by Glide. Tapping the image
 * takes one of two paths. An entry with images is put in a Bundle as a Serializable and
 * ShowGalleryActivity is started. Otherwise the entry's PDF URL is opened with an ACTION_VIEW
 * intent for any app that handles it. Both intents start from the adapter's stored context.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvivo.deepakbajaj.Activity.Gallery.ShowGalleryActivity;
import com.ixvivo.deepakbajaj.Models.Gallery;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;

import java.util.ArrayList;

public class GalleryAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Gallery> galleries;

    public GalleryAdapter(Context context, ArrayList<Gallery> galleries) {
        this.context = context;
        this.galleries = galleries;
    }

    @NonNull
    @Override
    public GalleryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.gallery_view, parent, false);

        return new GalleryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GalleryHolder galleryHolder = (GalleryHolder) holder;
        galleryHolder.title.setText(galleries.get(position).getTitle());
        // Loads the title image, with a placeholder drawable.
        Glide.with(context).load(galleries.get(position).getTitle_image()).placeholder(R.drawable.moti).into(galleryHolder.image);
    }

    @Override
    public int getItemCount() {
        return galleries.size();
    }

    public class GalleryHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;
        public TextView title;

        public GalleryHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.round_gallery_img);
            title = itemView.findViewById(R.id.txt_title);
            // Shows the image gallery, or opens the PDF when the entry has no images.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getImages must be non-null. An entry with three images opens the gallery
                    // screen, while size 0 takes the PDF path.
                    if (galleries.get(position).getImages().size() != 0) {
                        Intent intent = new Intent(context, ShowGalleryActivity.class);
                        Bundle bundle = new Bundle();
                        // Gallery must be Serializable. The gallery screen has to read it under
                        // the key "GalleryList".
                        bundle.putSerializable("GalleryList", galleries.get(position));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        String pdf_url = galleries.get(position).getPdf_url();
                        // Uri.parse does no validation. startActivity throws
                        // ActivityNotFoundException if no installed app handles the resulting
                        // intent.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(pdf_url));
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
