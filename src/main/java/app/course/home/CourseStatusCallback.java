/*
 * Receives the all-course status response for CourseHomeFragment on the main thread and turns it
 * into screen state. On a "success" msg it saves both purchase flags to prefs so the next
 * onCreateView starts with the right cards, and copies both renew statuses into the fragment for
 * its Join buttons. It then shows or hides each renew banner and starts one loader per course,
 * chosen by that course's purchase flag. Any other msg or an error shows a toast and closes the
 * progress dialog.
 */
package app.course.home;

import android.view.View;
import android.widget.Toast;

import com.ixvivo.deepakbajaj.Models.AllCourseInfo;
import io.reactivex.observers.DisposableObserver;

public class CourseStatusCallback extends DisposableObserver {
    /**
     * The fragment whose public fields and loaders this callback uses; its views must be bound
     * before the response arrives.
     */
    public final CourseHomeFragment home;

    public CourseStatusCallback(CourseHomeFragment home)
    {
        this.home = home;
    }

    @Override
    public void onNext(Object o) {
        AllCourseInfo courseInfo = (AllCourseInfo) o;
        if (courseInfo.getMsg().equals("success"))
        {
            home.prefs.setIs_course_purchsed(courseInfo.getUltimate_network_course_purchesd());

            home.prefs.setIs_online_course_purchsed(courseInfo.getSocial_media_course_purchesd());

            // These copies replace the "no" defaults that onClick saves to prefs before a course
            // screen opens.
            home.ultimateRenewStatus=courseInfo.getUltimate_network_renew_status();

            home.socialRenewStatus=courseInfo.getSocial_media_renew_status();

            // The banner text appends the renew date string exactly as the server sends it.
            if (courseInfo.getSocial_media_renew_status().equals("yes")) {
                home.socialRenewLayout.setVisibility(View.VISIBLE);
                String socialCourseEnddate="Your Social Media.. course subscription will expire on "+courseInfo.getSocial_media_renew_date();
                home.socialRenewInfoText.setText(socialCourseEnddate);
            } else {
                home.socialRenewLayout.setVisibility(View.GONE);
            }

            if (courseInfo.getUltimate_network_renew_status().equals("yes")) {
                home.ultimateRenewLayout.setVisibility(View.VISIBLE);
                String ultimateCourseEnddate="Your Ultimate Network.."+"course subscription will expire on "+courseInfo.getUltimate_network_renew_date();
                home.ultimateRenewInfoText.setText(ultimateCourseEnddate);
            } else {
                home.ultimateRenewLayout.setVisibility(View.GONE);
            }

            // Only the exact string "yes" counts as purchased; on this success path the dialog
            // stays open, and loadUltimateAfterPurchase or loadUltimateCourseInfo dismisses it
            // when its own response arrives.
            if (courseInfo.getUltimate_network_course_purchesd().equals("yes"))
            {
                home.ultimateBeforePurchaseCard.setVisibility(View.GONE);
                home.ultimateAfterPurchaseCard.setVisibility(View.VISIBLE);
                home.loadUltimateAfterPurchase();
            }
            else
            {
                home.ultimateBeforePurchaseCard.setVisibility(View.VISIBLE);
                home.ultimateAfterPurchaseCard.setVisibility(View.GONE);
                home.loadUltimateCourseInfo();
            }

            if (courseInfo.getSocial_media_course_purchesd().equals("yes"))
            {
                home.socialBeforePurchaseCard.setVisibility(View.GONE);
                home.socialAfterPurchaseCard.setVisibility(View.VISIBLE);
                home.loadSocialAfterPurchase();
            }
            else
            {
                home.socialBeforePurchaseCard.setVisibility(View.VISIBLE);
                home.socialAfterPurchaseCard.setVisibility(View.GONE);
                home.loadSocialCourseInfo();
            }

        } else {
            Toast.makeText(home.context, courseInfo.getMsg(), Toast.LENGTH_SHORT).show();
            home.progressDialog.dismiss("");
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(home.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        home.progressDialog.dismiss("");
    }

    @Override
    public void onComplete() {

    }
}
