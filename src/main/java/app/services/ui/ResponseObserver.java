/*
 * Receives the result of a request for a ServiceDetailFragment, closes that fragment's progress
 * dialog on either outcome, and shows its success popup only when the reply's message equals
 * "success".
 */
package app.services.ui;

import android.widget.Toast;

import com.ixvivo.deepakbajaj.Models.SuccessResponse;
import io.reactivex.observers.DisposableObserver;

public class ResponseObserver extends DisposableObserver {
    public final ServiceDetailFragment fragment;
    public ResponseObserver(ServiceDetailFragment fragment) {
        this.fragment = fragment;
    }

    // Called with each emitted response
    @Override
    public void onNext(Object value) {
        // The cast requires every emitted value to be a SuccessResponse.
        SuccessResponse model = (SuccessResponse) value;
        fragment.progressDialog.dismiss("");
        // Exact, case-sensitive match; any other message closes the dialog and shows nothing.
        if (model.getMsg().equals("success")) {
           fragment.showSuccessPopup();
        }
    }

    // Called when the request fails
    @Override
    public void onError(Throwable e) {
        Toast.makeText(fragment.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        fragment.progressDialog.dismiss("");
    }

    // Called when the stream completes
    @Override
    public void onComplete() {

    }
}
