/*
 * Handles one server reply to a mail request for the given fragment: it closes the fragment's
 * progress dialog and shows a confirmation toast only when the reply's message is "mail sent". A
 * stream error shows a network toast and closes the dialog instead.
 */
package app.contact;

import android.widget.Toast;

import com.ixvivo.deepakbajaj.Models.SuccessResponse;

import io.reactivex.observers.DisposableObserver;

public class ContactMailObserver extends DisposableObserver {
    public final EbookFragment fragment;
    public ContactMailObserver(EbookFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onNext(Object o) {
        SuccessResponse successResponse = (SuccessResponse) o;
        fragment.progressDialog.dismiss("");
        // The match is exact and case-sensitive; any other message closes the dialog silently.
        if(successResponse.getMsg().equals("mail sent")){
            Toast.makeText(fragment.context,"Mail Sent Successfully",Toast.LENGTH_SHORT).show();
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
