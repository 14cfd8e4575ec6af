/*
 * Shows a gallery's images in a horizontal list with back, next and previous controls. onCreate
 * takes the Gallery from the "GalleryList" extra and hands its images to GalleryImageAdapter. Taps
 * on next and previous then move the list one position from the last fully visible item, which the
 * shared layoutManager reports.
 */
package com.ixvivo.deepakbajaj.Activity.Gallery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GalleryImageAdapter;

import com.ixvivo.deepakbajaj.Models.Gallery;
import com.ixvivo.deepakbajaj.Models.images;
import com.ixvivo.deepakbajaj.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class ShowGalleryActivity extends AppCompatActivity implements View.OnClickListener
{
    public ImageView backButton;
    public RecyclerView recyclerView;
    public Context context;
    public RelativeLayout nextLayout, prevLayout;
    /**
     * Kept as a field so that onClick can ask which item is last fully visible and scroll from
     * there.
     */
    public LinearLayoutManager layoutManager;
    public GalleryImageAdapter galleryAdapter;
    public Gallery gallery;
    public ArrayList<images> imageList;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_gallery);
        getSupportActionBar().hide();
        context = this;
    
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
    
        // Stays empty when the intent carries no extras, in which case no adapter is attached.
        imageList = new ArrayList<>();
        recyclerView = findViewById(R.id.recy_view);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            gallery = (Gallery) bundle.getSerializable("GalleryList");
            imageList = gallery.getImages();
            
            // The adapter is created only when extras are present; the next and previous checks in
            // onClick read its item count.
            galleryAdapter = new GalleryImageAdapter(context, imageList);
            recyclerView.setAdapter(galleryAdapter);
        }
        
        prevLayout = findViewById(R.id.rel_next_back1);
        prevLayout.setOnClickListener(this);
        
        nextLayout = findViewById(R.id.rel_next1);
        nextLayout.setOnClickListener(this);
        
    }
    
    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == backButton.getId())
        {
            finish();
        }
        else if (id == nextLayout.getId())
        {
            // Steps forward by one only while findLastCompletelyVisibleItemPosition() is below
            // getItemCount() - 1. For example, with getItemCount() of 5, a position of 4 stays put,
            // so a tap on the last item does nothing.
            if(layoutManager.findLastCompletelyVisibleItemPosition() < galleryAdapter.getItemCount()-1)
            {
                layoutManager.scrollToPosition(layoutManager.findLastCompletelyVisibleItemPosition() + 1);
            }
          
        }
        else if (id == prevLayout.getId())
        {
            // Targets the item just before the last fully visible one, for example position 2 when
            // position 3 is last fully visible. scrollToPosition scrolls only as far as needed to
            // bring that item into view.
            if(layoutManager.findLastCompletelyVisibleItemPosition() < galleryAdapter.getItemCount()+1)
            layoutManager.scrollToPosition(layoutManager.findLastCompletelyVisibleItemPosition() - 1);
        }
        
    }
}
