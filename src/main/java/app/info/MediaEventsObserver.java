/*
 * Applies the media-events reply to MediaEventsFragment. The progress dialog closes when a reply
 * or an error arrives. A "success" message puts the reply's gallery list into the fragment and
 * sets a new GalleryAdapter on its RecyclerView, and a stream error shows a network toast.
 */
package app.info;

import android.widget.Toast;

import app.adapter.GalleryAdapter;

import com.ixvivo.deepakbajaj.Models.GalleryResponse;

import io.reactivex.observers.DisposableObserver;

public class MediaEventsObserver extends DisposableObserver {
    public final MediaEventsFragment fragment;
    public MediaEventsObserver(MediaEventsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        // Parsed as GalleryResponse, the same reply type the gallery screen uses.
        GalleryResponse galleryResponse = (GalleryResponse) o;
        fragment.progressDialog.dismiss("");
        // Other messages leave the list empty and show no toast.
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
