/*
 * Handles the add-to-cart server reply for a CourseFragment: it closes that fragment's progress
 * dialog and, when the reply accepts the course, opens the checkout screen.
 */
package app.course;

import android.content.Intent;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Payment.CourseCartCheckOutActivity;
import com.ixvivo.deepakbajaj.Models.SuccessResponse;
import io.reactivex.observers.DisposableObserver;

public class CartResponseObserver extends DisposableObserver {
    public final CourseFragment fragment;
    public CartResponseObserver(CourseFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onNext(Object o) {
        final Intent intent;
        // The raw item is cast to SuccessResponse. Both "success" and "Already In cart" lead to
        // checkout, and any other message only closes the dialog.
        SuccessResponse response = (SuccessResponse) o;
        fragment.progressDialog.dismiss("");
        String msg = response.getMsg();
        if(msg.equals("success") || msg.equals("Already In cart")) {
            intent = new Intent(fragment.context, CourseCartCheckOutActivity.class);
            // SINGLE_TOP reuses a checkout activity already on top instead of stacking a second
            // one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // open the checkout screen
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(fragment.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        fragment.progressDialog.dismiss("");
    }

    @Override
    public void onComplete() {

    }
}
