package app.payment.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Activity.Home.HomeActivity;
import com.ixvivo.deepakbajaj.Activity.Payment.CourseCartCheckOutActivity;
import com.ixvivo.deepakbajaj.Models.CheckPaymentResponse;

/**
 * Observer for the payment check API response.
 */
public class PaymentCheckCallback extends f.a.o.a {

    public final CourseCartCheckOutActivity activity;

    public PaymentCheckCallback(CourseCartCheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object o) {
        CheckPaymentResponse checkPaymentResponse = (CheckPaymentResponse) o;
        activity.progressDialog.dismiss("");
        String msg = checkPaymentResponse.getMsg();
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
        if (msg.equals("success")) {
            Intent i = new Intent(activity.context, HomeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(i);
            activity.finish();
        }
    }

    @Override
    public void a(Throwable e) {
        Toast.makeText(activity.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        activity.progressDialog.dismiss("");
    }

    @Override
    public void b() {

    }
}
