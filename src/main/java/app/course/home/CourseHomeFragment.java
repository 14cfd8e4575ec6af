/*
 * Shows the home screen for two courses, the ultimate one and the social one, each as either a
 * before-purchase card with title and price or an after-purchase card with progress. onCreateView
 * binds the views and shows the cards that match the purchase flags cached in SPManager. It then
 * opens the progress dialog and asks the server for the status of all courses.
 * CourseStatusCallback refreshes the cached flags and calls one loader per course:
 * loadUltimateAfterPurchase or loadUltimateCourseInfo, then loadSocialAfterPurchase or
 * loadSocialCourseInfo. The loaders fill the public fields and views that onClick later reads to
 * open the course, course info or weekly lesson screens.
 */
package app.course.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.course.CourseFragment;
import app.course.CourseInfoFragment;
import app.course.WeekwiseCourseFragment;

import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.AuthModels.AfterPurchaseAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.EmailAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Models.CourseInfo;
import com.ixvivo.deepakbajaj.Models.CourseafterpurchaseResponse;
import com.ixvivo.deepakbajaj.Models.SocialCourseAfterPurchesResponse;
import com.ixvivo.deepakbajaj.Models.SocialCourseInfo;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.ixvivo.deepakbajaj.Utils.ProgressBarAnimation;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;

import androidx.fragment.app.FragmentTransaction;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * One onClick handles all six clickable views; onCreateView registers this fragment as their
 * listener, and the handler tells them apart by view id.
 */
public class CourseHomeFragment extends Fragment implements View.OnClickListener
{

    /**
     * Set from getActivity() in onCreateView; the toasts in this fragment and in
     * CourseStatusCallback use it.
     */
    public Context context;
    /**
     * Holds the purchase flags read at start, the email sent with each request and the renew
     * status written before a course screen opens.
     */
    public SPManager prefs;
    /**
     * Opened in onCreateView before the status request; dismissed by the two ultimate loaders, and
     * by CourseStatusCallback on an error or a non-success msg.
     */
    public CustomProgressDialog progressDialog;

//    Course Variables
    public String ultimateRenewStatus= "no";
    /**
     * Banner shown only when the server's ultimate renew status is "yes"; tapping it opens
     * CourseFragment.
     */
    public RelativeLayout ultimateRenewLayout;
    public TextView ultimateRenewNowText;
    public TextView ultimateRenewInfoText;
    public Button ultimateJoinButton;
    /**
     * The static ultimate course fields keep their last loaded values across fragment instances
     * and stay readable after this view is gone; they start empty and only a successful
     * loadUltimateCourseInfo fills them.
     */
    public static String ultimateAmountText="";
    public static String ultimateSmallTitle="";
    public static String ultimateLargeTitle="";
    public static String ultimateCourseImage="";
    public TextView ultimateCourseTitleText;
    public TextView ultimateAmountView;
    public CardView ultimateBeforePurchaseCard;
    public CardView ultimateAfterPurchaseCard;
    public Button ultimateLessonButton;
    public TextView ultimateVideosWatchedText;
    public TextView ultimateLessonsCompletedText;
    public static String ultimateAmount="";
    public static String ultimateCourseName="";
    public static String ultimateCourseId="";
    /**
     * Static and empty until loadUltimateAfterPurchase succeeds; the lesson button sends it as
     * course_id, so a tap before then passes an empty id while ultimatePurchasedCourseName, an
     * instance field, is still null.
     */
    public static String ultimatePurchasedCourseId="";
    public String ultimatePurchasedCourseName;
    public ProgressBar ultimateWatchedBar;
    public ProgressBar ultimateCompletedBar;
    /**
     * Shared by both after-purchase loaders and all four bars: each assignment replaces the
     * reference, but an animation already started on its bar keeps running.
     */
    public ProgressBarAnimation progressAnimation;
    /**
     * Parsed with Float.parseFloat from the after-purchase response strings; the watched and
     * completed values drive the two ultimate bars.
     */
    public float ultimateWatchedPercent;
    public float ultimateCompletedPercent;
    public float ultimateMissedPercent;
    public String ultimateCurrentWeekId;

//    Social Media Course Variables
    public String socialRenewStatus= "no";
    public RelativeLayout socialRenewLayout;
    public TextView socialRenewNowText;
    public TextView socialRenewInfoText;
    public Button socialJoinButton;
    /**
     * Static like their ultimate counterparts; only a successful loadSocialCourseInfo fills them.
     */
    public static String socialAmountText="";
    public static String socialSmallTitle="";
    public static String socialLargeTitle="";
    public static String socialCourseImage="";
    public TextView socialCourseTitle;
    public TextView socialAmountView;
    public CardView socialBeforePurchaseCard;
    public CardView socialAfterPurchaseCard;
    public Button socialLessonButton;
    public TextView socialVideosWatchedText;
    public TextView socialLessonsCompletedText;
    public static String socialAmount="";
    public static String socialCourseName="";
    public static String socialCourseId="";
    /**
     * Empty until loadSocialAfterPurchase succeeds; the social lesson button sends it as
     * course_id.
     */
    public static String socialPurchasedCourseId="";
    public String socialPurchasedCourseName;
    public ProgressBar socialWatchedBar;
    public ProgressBar socialCompletedBar;
    public String socialCurrentWeekId;
    public float socialWatchedPercent;
    public float socialCompletedPercent;
    public float socialMissedPercent;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // Inflated without attaching, because the fragment manager adds the returned view to
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home_course, container, false);

        context = getActivity();
        prefs = new SPManager(context);
        new CustomProgressDialog(context);
        new CustomProgressDialog(context);

        // Every click target gets this fragment as its listener, so onClick must recognise each of
        // them by id.
        socialRenewLayout=view.findViewById(R.id.rel_social_course_renew);
        socialRenewLayout.setOnClickListener(this);
        ultimateRenewLayout=view.findViewById(R.id.rel_ultimate_course_renew);
        ultimateRenewLayout.setOnClickListener(this);
        socialRenewNowText=view.findViewById(R.id.txt_renew_now);
        ultimateRenewNowText=view.findViewById(R.id.txt_ultimate_renew_now);
        // OR-ing UNDERLINE_TEXT_FLAG into the existing flags underlines the renew text without
        // clearing the other paint flags.
        socialRenewNowText.setPaintFlags(socialRenewNowText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ultimateRenewNowText.setPaintFlags(ultimateRenewNowText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        socialRenewInfoText=view.findViewById(R.id.txt_social_renew_info);
        ultimateRenewInfoText=view.findViewById(R.id.txt_ultimate_renew_info);
        ultimateJoinButton=view.findViewById(R.id.btn_join_now);
        ultimateJoinButton.setOnClickListener(this);
        socialJoinButton=view.findViewById(R.id.btn_online_join_now);
        socialJoinButton.setOnClickListener(this);
        socialLessonButton=view.findViewById(R.id.btn_online_lesson);
        socialLessonButton.setOnClickListener(this);
        socialCourseTitle=view.findViewById(R.id.txt_online_course_title);
        ultimateAmountView=view.findViewById(R.id.txt_amount);
        socialAmountView=view.findViewById(R.id.txt_online_amount);
        ultimateCourseTitleText=view.findViewById(R.id.txt_course_title);
        RoundedImageView ultimateCourseImageView=view.findViewById(R.id.img_course);
        ultimateBeforePurchaseCard=view.findViewById(R.id.card_before_purches);
        ultimateAfterPurchaseCard=view.findViewById(R.id.card_after_purches);
        socialBeforePurchaseCard=view.findViewById(R.id.card_online_before_purches);
        socialAfterPurchaseCard=view.findViewById(R.id.card_online_after_purches);
        ultimateLessonButton=view.findViewById(R.id.btn_lesson);
        ultimateLessonButton.setOnClickListener(this);
        ultimateVideosWatchedText=view.findViewById(R.id.txt_vedio_watchaed);
        ultimateLessonsCompletedText=view.findViewById(R.id.txt_lesson_completed);
        socialVideosWatchedText=view.findViewById(R.id.txt_online_vedio_watchaed);
        socialLessonsCompletedText=view.findViewById(R.id.txt_online_lesson_completed);
        ultimateWatchedBar=view.findViewById(R.id.progressbar_watched);
        ultimateCompletedBar=view.findViewById(R.id.progressbar_completed);
        socialWatchedBar=view.findViewById(R.id.progressbar_online_watched);
        socialCompletedBar=view.findViewById(R.id.progressbar_online_completed);

        // Flags cached from an earlier status response decide which cards show while the request
        // is pending; only the exact string "yes" counts as purchased, so "no" or "Yes" shows the
        // before-purchase card.
        if(prefs.getIs_course_purchsed().equals("yes"))
        {
            ultimateBeforePurchaseCard.setVisibility(View.GONE);
            ultimateAfterPurchaseCard.setVisibility(View.VISIBLE);
        }
        else
        {
            ultimateBeforePurchaseCard.setVisibility(View.VISIBLE);
            ultimateAfterPurchaseCard.setVisibility(View.GONE);
        }

        if(prefs.getIs_online_course_purchsed().equals("yes"))
        {
            socialBeforePurchaseCard.setVisibility(View.GONE);
            socialAfterPurchaseCard.setVisibility(View.VISIBLE);
        }
        else
        {
            socialBeforePurchaseCard.setVisibility(View.VISIBLE);
            socialAfterPurchaseCard.setVisibility(View.GONE);
        }

        // The dialog opened here stays up through the status request and its follow-up loader;
        // CourseStatusCallback and the ultimate loaders close it.
        progressDialog=new CustomProgressDialog(context);
        progressDialog.show("Loading");

        // The status request carries only the stored email.
        EmailAuthModel emailAuthModel=new EmailAuthModel();
        emailAuthModel.setEmail_id(prefs.getEmail());

        // subscribeOn(io) runs the call off the main thread, and observeOn(mainThread) delivers
        // the result where CourseStatusCallback may touch views; every view above must already be
        // bound.
        WebServiceModel.getRestApi().getAllcourseInfo(emailAuthModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CourseStatusCallback(this));


        return view;
    }

    @Override
    public void onClick(View view)
    {
        // The four buttons share one pattern: switch to the pressed drawable and red text, then
        // after 100 ms restore the normal look and navigate, so the pressed state shows before the
        // new screen covers this one.
        if (view.getId()==ultimateJoinButton.getId())
        {
            ultimateJoinButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            ultimateJoinButton.setTextColor(Color.parseColor("#dd3243"));
            ultimateJoinButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ultimateJoinButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    ultimateJoinButton.setTextColor(Color.parseColor("#ffffff"));
                    // The renew status copied from the last status response, "no" until that
                    // response arrives, goes to prefs; CourseFragment itself is created with no
                    // arguments.
                    prefs.setRenew_status(ultimateRenewStatus);
                    CourseFragment courseFragment=new CourseFragment();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    // add rather than replace keeps this fragment under the new one, and
                    // addToBackStack(null) lets Back pop the new screen and show this one again.
                    transaction.add(R.id.onlhome,courseFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }, 100);

        }
        else if (view.getId()==socialJoinButton.getId())
        {
            socialJoinButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            socialJoinButton.setTextColor(Color.parseColor("#dd3243"));
            socialJoinButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    socialJoinButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    socialJoinButton.setTextColor(Color.parseColor("#ffffff"));
                    // Same hand-off for the social course, but the screen opened is
                    // CourseInfoFragment.
                    prefs.setRenew_status(socialRenewStatus);
                    CourseInfoFragment courseInfoFragment=new CourseInfoFragment();
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.add(R.id.onlhome,courseInfoFragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }, 100);

        }
        else if (view.getId()==ultimateLessonButton.getId())
        {
            ultimateLessonButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            ultimateLessonButton.setTextColor(Color.parseColor("#dd3243"));
            ultimateLessonButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ultimateLessonButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    ultimateLessonButton.setTextColor(Color.parseColor("#ffffff"));
                    // The keys course_id and course_name carry the values set by
                    // loadUltimateAfterPurchase to WeekwiseCourseFragment.
                    Bundle bundle = new Bundle();
                    bundle.putString("course_id", ultimatePurchasedCourseId);
                    bundle.putString("course_name", ultimatePurchasedCourseName);
                    Fragment fragment = new WeekwiseCourseFragment();
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.add(R.id.onlhome,fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }, 100);

        }
        else if (view.getId()==socialLessonButton.getId())
        {
            socialLessonButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            socialLessonButton.setTextColor(Color.parseColor("#dd3243"));
            socialLessonButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    socialLessonButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    socialLessonButton.setTextColor(Color.parseColor("#ffffff"));
                    // Same as the ultimate lesson button but with the social id and name, so both
                    // buttons open the same WeekwiseCourseFragment class with different arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString("course_id", socialPurchasedCourseId);
                    bundle.putString("course_name", socialPurchasedCourseName);
                    Fragment fragment = new WeekwiseCourseFragment();
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.add(R.id.onlhome,fragment);
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }, 100);

        }
        else if (view.getId()==socialRenewLayout.getId())
        {
            // The renew banners navigate at once, with no pressed effect, no 100 ms delay and no
            // renew status saved to prefs.
            CourseInfoFragment courseInfoFragment=new CourseInfoFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.onlhome,courseInfoFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
        else if (view.getId()==ultimateRenewLayout.getId())
        {
            CourseFragment courseFragment=new CourseFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.onlhome,courseFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * CourseStatusCallback calls this only when the ultimate course is flagged purchased; it
     * fetches progress for the stored email and fills the after-purchase card.
     */
    public final void loadUltimateAfterPurchase()
    {
        AfterPurchaseAuthModel afterPurchaseAuthModel=new AfterPurchaseAuthModel();
        afterPurchaseAuthModel.setEmail_id(prefs.getEmail());

        WebServiceModel.getRestApi().getcourseafterpurchase(afterPurchaseAuthModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                CourseafterpurchaseResponse courseafterpurchaseResponse = (CourseafterpurchaseResponse) o;
                // The dialog closes as soon as any response arrives, whether or not msg is
                // "success".
                progressDialog.dismiss("");

                // Any msg other than "success" leaves the card's texts and bars as they were.
                if (courseafterpurchaseResponse.getMsg().equals("success")) {
                    // Percentages arrive as strings and must parse as floats, e.g. "37.5" becomes
                    // 37.5f.
                    ultimateWatchedPercent = (Float.parseFloat(courseafterpurchaseResponse.getVideo_watched_percentage()));
                    ultimateCompletedPercent = Float.parseFloat(courseafterpurchaseResponse.getLeson_completed_percentage());
                    ultimateMissedPercent = Float.parseFloat(courseafterpurchaseResponse.getVedio_missed_percentage());
                    ultimateCurrentWeekId=courseafterpurchaseResponse.getCrrent_week_id();
                    ultimatePurchasedCourseId=courseafterpurchaseResponse.getCourse_id();
                    ultimatePurchasedCourseName=courseafterpurchaseResponse.getCourse_name();
                    // The lesson button shows the current lesson title in place of its layout
                    // text.
                    ultimateLessonButton.setText(courseafterpurchaseResponse.getCur_lesson_title());
                    // Counts are joined as given, e.g. 12 watched of 40 gives "12/40 Videos
                    // Watched".
                    String watched = courseafterpurchaseResponse.getNumber_of_video_watched() + "/" + courseafterpurchaseResponse.getNumber_of_vedio() + " Videos Watched";
                    ultimateVideosWatchedText.setText(watched);
                    String lessonCompleted = courseafterpurchaseResponse.getNumber_off_leson_completed() + "/" + courseafterpurchaseResponse.getTotal_lesson() + " Lessons Completed";
                    ultimateLessonsCompletedText.setText(lessonCompleted);
                    // Each bar gets its own animation, built from 0 and the parsed percentage and
                    // run for 1500 ms; View.startAnimation takes an Animation, and setDuration
                    // counts milliseconds.
                    progressAnimation = new ProgressBarAnimation(ultimateWatchedBar, 0, ultimateWatchedPercent);
                    progressAnimation.setDuration(1500);
                    ultimateWatchedBar.startAnimation(progressAnimation);
                    progressAnimation = new ProgressBarAnimation(ultimateCompletedBar, 0, ultimateCompletedPercent);
                    progressAnimation.setDuration(1500);
                    ultimateCompletedBar.startAnimation(progressAnimation);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only shows a toast and closes the dialog; the card keeps
                // whatever the layout shows.
                Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss("");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Called when the ultimate course is not purchased; fills the before-purchase card and the
     * static course fields from a course info request that sends no email.
     */
    public final void loadUltimateCourseInfo()
    {
        WebServiceModel.getRestApi().getCourseInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                CourseInfo courseInfo = (CourseInfo) o;

                progressDialog.dismiss("");

                if (courseInfo.getMsg().equals("success"))
                {
                    ultimateCourseTitleText.setText(courseInfo.getCourse_name());
                    // ultimateAmount keeps the raw amount, while the displayed text uses the
                    // amount with GST, e.g. "4720" becomes "₹ 4720/-".
                    ultimateAmount=courseInfo.getAmount();
                    ultimateAmountText="₹ "+courseInfo.getAmount_with_gst()+"/-";
                    ultimateAmountView.setText(ultimateAmountText);
                    ultimateCourseName=courseInfo.getCourse_name();
                    ultimateCourseId=courseInfo.getCourse_id();
                    ultimateCourseImage=courseInfo.getCourse_img();
                    ultimateLargeTitle=courseInfo.getLarge_title();
                    ultimateSmallTitle=courseInfo.getSmall_title();
                }

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss("");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Social counterpart of loadUltimateAfterPurchase, sent with an EmailAuthModel; none of its
     * callbacks calls progressDialog.dismiss, so the dialog closes only through the ultimate
     * loader or the status callback's error paths.
     */
    public final void loadSocialAfterPurchase()
    {
        EmailAuthModel emailAuthModel=new EmailAuthModel();
        emailAuthModel.setEmail_id(prefs.getEmail());
        WebServiceModel.getRestApi().getsocialcourseafterpurchase(emailAuthModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o)
            {

                SocialCourseAfterPurchesResponse courseAfterPurchesResponse=(SocialCourseAfterPurchesResponse)o;

                // Only a "success" msg fills the social card; as in the ultimate loader, the
                // percentages must parse as floats.
                if (courseAfterPurchesResponse.getMsg().equals("success")) {

                    socialWatchedPercent=Float.parseFloat(courseAfterPurchesResponse.getVideo_watched_percentage());
                    socialCompletedPercent=Float.parseFloat(courseAfterPurchesResponse.getLeson_completed_percentage());
                    socialMissedPercent=Float.parseFloat(courseAfterPurchesResponse.getVedio_missed_percentage());
                    socialCurrentWeekId=courseAfterPurchesResponse.getCrrent_week_id();
                    socialPurchasedCourseId=courseAfterPurchesResponse.getCourse_id();
                    socialPurchasedCourseName=courseAfterPurchesResponse.getCourse_name();
                    socialLessonButton.setText(courseAfterPurchesResponse.getCur_lesson_title());
                    String watched=courseAfterPurchesResponse.getNumber_of_video_watched()+"/"+courseAfterPurchesResponse.getNumber_of_vedio()+" Videos Watched";
                    socialVideosWatchedText.setText(watched);
                    // Same text format as the ultimate card, e.g. 3 of 10 gives "3/10 Lessons
                    // Completed".
                    String lessonCompleted=courseAfterPurchesResponse.getNumber_off_leson_completed()+"/"+courseAfterPurchesResponse.getTotal_lesson()+" Lessons Completed";
                    socialLessonsCompletedText.setText(lessonCompleted);

                    // Reuses the shared progressAnimation field for both social bars, each run for
                    // 1500 ms.
                    progressAnimation = new ProgressBarAnimation(socialWatchedBar, 0, socialWatchedPercent);
                    progressAnimation.setDuration(1500);
                    socialWatchedBar.startAnimation(progressAnimation);
                    progressAnimation = new ProgressBarAnimation(socialCompletedBar, 0, socialCompletedPercent);
                    progressAnimation.setDuration(1500);
                    socialCompletedBar.startAnimation(progressAnimation);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors show only the network toast.
                Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Called when the social course is not purchased; fills the social before-purchase card and
     * static fields, with the same price format as the ultimate card.
     */
    public final void loadSocialCourseInfo()
    {
        WebServiceModel.getRestApi().getSocialCourseInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                SocialCourseInfo socialCourseInfo = (SocialCourseInfo) o;
                // On any other msg the social static fields keep their earlier values, which are
                // empty on the first load.
                if (socialCourseInfo.getMsg().equals("success"))
                {
                    socialCourseTitle.setText(socialCourseInfo.getCourse_name());
                    socialAmount=socialCourseInfo.getAmount();
                    socialAmountText="₹ "+socialCourseInfo.getAmount_with_gst()+"/-";
                    socialAmountView.setText(socialAmountText);
                    socialCourseName=socialCourseInfo.getCourse_name();
                    socialCourseId=socialCourseInfo.getCourse_id();
                    socialCourseImage=socialCourseInfo.getCourse_img();
                    socialLargeTitle=socialCourseInfo.getLarge_title();
                    socialSmallTitle=socialCourseInfo.getSmall_title();
                }
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
