package app.support;

import android.widget.Toast;

import com.ixvivo.deepakbajaj.Models.SuccessResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Callback for the contact-form submission. It closes the fragment's dialog on every outcome and
 * acts only on a "success" reply.
 */
public class ContactUsCallback extends DisposableObserver {

    public final ContactUsFragment fragment;

    public ContactUsCallback(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    // Receives the contact request response
    @Override
    public void onNext(Object o) {
        SuccessResponse successResponse = (SuccessResponse) o;
        fragment.progressDialog.dismiss("");
        // On the exact text "success", it shows a toast and pops the back stack as the back
        // button does. For any other message the dialog closes silently and the form keeps what
        // was typed.
        if(successResponse.getMsg().equals("success")){
            Toast.makeText(fragment.context,"Successfully done",Toast.LENGTH_SHORT).show();
            fragment.getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    // Called when the request fails
    @Override
    public void onError(Throwable e) {
        Toast.makeText(fragment.context,"Please Check Your Network..Unable to Connect Server!!",Toast.LENGTH_SHORT).show();
        fragment.progressDialog.dismiss("");
    }

    // Called when the stream completes
    @Override
    public void onComplete() {

    }
}
