/*
 * Handles the reply to the add-to-cart request that CourseInfoFragment sends. On a response it
 * closes that fragment's progress dialog. When the message is "success" or "Already In cart" it
 * opens the cart checkout screen. On failure it shows a network toast and closes the dialog. It
 * works through the fragment's public context and progressDialog fields.
 */
package app.course;

import android.content.Intent;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Payment.CourseCartCheckOutActivity;
import com.ixvivo.deepakbajaj.Models.SuccessResponse;
import io.reactivex.observers.DisposableObserver;

public class AddToCartObserver extends DisposableObserver {

    /**
     * The fragment that made the request; it supplies the context for the Intent and Toast, the
     * dialog to close, and the startActivity call.
     */
    public final CourseInfoFragment courseFragment;

    public AddToCartObserver(CourseInfoFragment courseFragment) {
        this.courseFragment = courseFragment;
    }

    @Override
    public void onNext(Object o) {
        SuccessResponse successResponse = (SuccessResponse) o;
        courseFragment.progressDialog.dismiss("");
        String msg = successResponse.getMsg();
        // An item already in the cart is treated like a fresh add, so the user lands on checkout
        // either way. Any other message only closes the dialog and shows nothing.
        if (msg.equals("success") || msg.equals("Already In cart")) {
            Intent intent = new Intent(courseFragment.context, CourseCartCheckOutActivity.class);
            // FLAG_ACTIVITY_SINGLE_TOP reuses a checkout activity that is already on top instead
            // of stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            courseFragment.startActivity(intent);
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(courseFragment.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        courseFragment.progressDialog.dismiss("");
    }

    @Override
    public void onComplete() {

    }
}
