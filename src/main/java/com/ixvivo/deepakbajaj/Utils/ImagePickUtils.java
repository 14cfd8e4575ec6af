/*
 * Lets the user pick an image from the camera or the gallery through a small dialog, and copies
 * picked content into the app cache. The camera and gallery actions start activities for result
 * with REQUEST_CAMERA or SELECT_FILE. They cast the given context to Activity, so the caller must
 * pass an Activity and match these codes in its result handling. getPickedFile then copies the
 * returned URI's content into a fixed cache file.
 */
package com.ixvivo.deepakbajaj.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ixvivo.deepakbajaj.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickUtils {

    /**
     * Request codes the calling Activity compares in its result handling to tell a camera result
     * from a gallery result.
     */
    public static final int REQUEST_CAMERA = 123;
    public static final int SELECT_FILE = 2754;

    public static void selectImage(final Context context) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.select_image_dialog_layout, null);

        // use the inflated layout as the dialog's custom view
        builder.setView(view);

        // These ids must exist in select_image_dialog_layout, or the listener setup below fails on
        // a null button.
        final Button btn_camera = view.findViewById(R.id.select_image_dialog_btn_camera_btn);
        final Button btn_gallery = view.findViewById(R.id.select_image_dialog_btn_gallery_btn);
        final Button btn_close = view.findViewById(R.id.select_image_dialog_close_btn);

        final AlertDialog dialog = builder.create();
        dialog.show();

        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launches the camera before closing the dialog. The cast inside CameraIntent
                // fails for a context that is not an Activity.
                CameraIntent(context);
                dialog.dismiss();
            }
        });

        btn_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GalleryIntent(context);
                dialog.dismiss();
            }
        });

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


    }

    public static void CameraIntent(Context context) {
        // Unlike GalleryIntent, this launches without first checking whether any activity can
        // handle the intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
    }

    public static void GalleryIntent(Context context) {
        // Any exception, including a failed Activity cast, is printed and swallowed, so the caller
        // gets no signal that nothing was launched.
        try {
            if (canDeviceHandleGallery(context)) {
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                ((Activity) context).startActivityForResult(galleryIntent, SELECT_FILE);
            }
            else{
                Toast.makeText(context,"You haven't gallery app",Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false when no installed activity resolves the plain pick intent; present is only the
     * constant true.
     */
    public static boolean canDeviceHandleGallery(Context context) {
        boolean present = true;
        Intent intent = plainGalleryPickerIntent();
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return !present;
        }
        return present;

    }

    /**
     * Builds the same intent that GalleryIntent launches, so the check matches what is actually
     * started.
     */
    public static Intent plainGalleryPickerIntent() {
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static File getPickedFile(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        File directory = tempImageDirectory(context);
        // Every pick is copied to the same file.pdf in the cache folder, whatever the picked
        // content's type, so each call overwrites the file an earlier call returned.
        File file = new File(directory, "file.pdf");
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();

        writeToFile(inputStream, file);
        return file;
    }

    /**
     * Copies in 1024-byte chunks until read returns 0 or -1. Both streams are closed, and a
     * failure is thrown to getPickedFile's caller, so a partial copy is never returned.
     */
    public static void writeToFile(InputStream inputStream, File file) throws IOException {
        try (InputStream input = inputStream; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];// or other buffer size
            int read;
            while ((read = input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
            }
        }
    }

    public static File tempImageDirectory(Context context) {
        // The folder is created under the app cache directory on first use, and its name comes
        // from a string resource.
        File storirgePath = new File(context.getCacheDir(), context.getResources().getString(R.string.app_images_folderName));
        if (!storirgePath.exists()) storirgePath.mkdirs();
        return storirgePath;
    }
}
