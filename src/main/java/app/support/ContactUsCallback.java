package app.support;

import android.widget.Toast;

import com.ixvivo.deepakbajaj.Models.SuccessResponse;

/**
 * Callback for the contact-form submission. It closes the fragment's dialog on every outcome and
 * acts only on a "success" reply.
 */
public class ContactUsCallback extends f.a.o.a {

    public final ContactUsFragment fragment;

    public ContactUsCallback(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    // Receives the contact request response
    @Override
    public void b(Object o) {
        SuccessResponse successResponse = (SuccessResponse) o;
        fragment.progressDialog.dismiss("");
        // On the exact text "success", it shows a toast and runs the same h().g().c() call as the
        // back button. For any other message the dialog closes silently and the form keeps what
        // was typed.
        if(successResponse.getMsg().equals("success")){
            Toast.makeText(fragment.context,"Successfully done",Toast.LENGTH_SHORT).show();
            fragment.h().g().c();
        }
    }

    // Called when the request fails
    @Override
    public void a(Throwable e) {
        Toast.makeText(fragment.context,"Please Check Your Network..Unable to Connect Server!!",Toast.LENGTH_SHORT).show();
        fragment.progressDialog.dismiss("");
    }

    // Called when the stream completes
    @Override
    public void b() {

    }
}
