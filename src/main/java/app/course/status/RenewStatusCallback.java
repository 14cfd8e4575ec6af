/*
 * Handles the same all-course status response as CourseStatusCallback, but for a HomeFragment,
 * using that fragment's spManager, field names and four loaders. On success it stores both
 * purchase flags, copies the two renew statuses into joinRenewStatus and onlineRenewStatus, and
 * toggles the two renew banners with their expiry text. For each course it then swaps the before-
 * and after-purchase cards and calls one loader. Errors show a network toast and close the
 * dashboard's progress dialog.
 */
package app.course.status;

import android.view.View;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Models.AllCourseInfo;
import io.reactivex.observers.DisposableObserver;

public class RenewStatusCallback extends DisposableObserver {
    /**
     * Every field and loader used below is reached through this reference, so HomeFragment must
     * have bound them before the response arrives.
     */
    public final HomeFragment dashboard;

    public RenewStatusCallback(HomeFragment dashboard)
    {
        this.dashboard = dashboard;
    }

    @Override
    public void onNext(Object o) {
        // Only a msg of exactly "success" changes anything; any other msg leaves every field and
        // view as it was, shows the msg and closes the progress dialog.
        AllCourseInfo courseInfo = (AllCourseInfo) o;
        if (courseInfo.getMsg().equals("success"))
        {
            dashboard.spManager.setIs_course_purchsed(courseInfo.getUltimate_network_course_purchesd());

            dashboard.spManager.setIs_online_course_purchsed(courseInfo.getSocial_media_course_purchesd());

            dashboard.joinRenewStatus=courseInfo.getUltimate_network_renew_status();

            dashboard.onlineRenewStatus=courseInfo.getSocial_media_renew_status();

            // A renew status of exactly "yes" shows the banner with the renew date appended to its
            // text; any other value hides it.
            if (courseInfo.getSocial_media_renew_status().equals("yes")) {
                dashboard.socialCourseRenewLayout.setVisibility(View.VISIBLE);
                String socialCourseEnddate="Your Social Media.. course subscription will expire on "+courseInfo.getSocial_media_renew_date();
                dashboard.socialRenewInfoText.setText(socialCourseEnddate);
            } else {
                dashboard.socialCourseRenewLayout.setVisibility(View.GONE);
            }

            if (courseInfo.getUltimate_network_renew_status().equals("yes")) {
                dashboard.ultimateCourseRenewLayout.setVisibility(View.VISIBLE);
                String ultimateCourseEnddate="Your Ultimate Network.."+"course subscription will expire on "+courseInfo.getUltimate_network_renew_date();
                dashboard.ultimateRenewInfoText.setText(ultimateCourseEnddate);
            } else {
                dashboard.ultimateCourseRenewLayout.setVisibility(View.GONE);
            }

            // The purchase flag picks the loader: "yes" calls loadAfterPurchaseInfo and anything
            // else calls loadCourseInfo; the social flag below picks between
            // loadSocialAfterPurchaseInfo and loadSocialCourseInfo in the same way.
            if (courseInfo.getUltimate_network_course_purchesd().equals("yes"))
            {
                dashboard.beforePurchaseCard.setVisibility(View.GONE);
                dashboard.afterPurchaseCard.setVisibility(View.VISIBLE);
                dashboard.loadAfterPurchaseInfo();
            }
            else
            {
                dashboard.beforePurchaseCard.setVisibility(View.VISIBLE);
                dashboard.afterPurchaseCard.setVisibility(View.GONE);
                dashboard.loadCourseInfo();
            }

            if (courseInfo.getSocial_media_course_purchesd().equals("yes"))
            {
                dashboard.onlineBeforePurchaseCard.setVisibility(View.GONE);
                dashboard.onlineAfterPurchaseCard.setVisibility(View.VISIBLE);
                dashboard.loadSocialAfterPurchaseInfo();
            }
            else
            {
                dashboard.onlineBeforePurchaseCard.setVisibility(View.VISIBLE);
                dashboard.onlineAfterPurchaseCard.setVisibility(View.GONE);
                dashboard.loadSocialCourseInfo();
            }

        } else {
            Toast.makeText(dashboard.context, courseInfo.getMsg(), Toast.LENGTH_SHORT).show();
            dashboard.progressDialog.dismiss("");
        }
    }

    @Override
    public void onError(Throwable e) {
        // A network failure changes no flags or cards; it only shows the toast and closes the
        // dialog.
        Toast.makeText(dashboard.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        dashboard.progressDialog.dismiss("");
    }

    @Override
    public void onComplete() {

    }
}
