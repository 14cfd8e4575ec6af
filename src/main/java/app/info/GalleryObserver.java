/*
 * Applies the gallery reply to GalleryFragment. The progress dialog closes whether the call
 * succeeds or fails. Only a "success" message replaces the fragment's galleries and installs a new
 * GalleryAdapter on its RecyclerView, and a stream error shows a network toast.
 */
package app.info;

import android.widget.Toast;

import app.adapter.GalleryAdapter;

import com.ixvivo.deepakbajaj.Models.GalleryResponse;

import io.reactivex.observers.DisposableObserver;

public class GalleryObserver extends DisposableObserver {
    public final GalleryFragment fragment;
    public GalleryObserver(GalleryFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onNext(Object o) {
        GalleryResponse galleryResponse = (GalleryResponse) o;
        fragment.progressDialog.dismiss("");
        // Any other message leaves the list without an adapter on first load and shows no toast.
        if(galleryResponse.getMsg().equals("success")){
            fragment.galleries = galleryResponse.getGallery();
            fragment.adapter = new GalleryAdapter(fragment.context,fragment.galleries);
            fragment.recyclerView.setAdapter(fragment.adapter);
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(fragment.context,"Please Check Your Network..Unable to Connect Server!!",Toast.LENGTH_SHORT).show();
        fragment.progressDialog.dismiss("");
    }

    @Override
    public void onComplete() {

    }
}
