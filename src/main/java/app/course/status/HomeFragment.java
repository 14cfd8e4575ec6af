/*
 * Builds the home screen. When its view is created, it binds the layout's widgets and uses stored
 * purchase flags to choose which course cards to show. It then shows a progress dialog, requests
 * course information for the stored email, and fills a sideways-scrolling list with two fixed book
 * entries. Every tap goes through one onClick that checks the view id and either opens another
 * fragment in the R.id.home container or opens a web page activity with a link. Four load methods
 * each send a network request on the IO scheduler and handle the reply on the main thread. They
 * write server values into the bound views, into instance fields that the lesson buttons read
 * later, and into public static fields. These methods use fields that only onCreateView sets, such
 * as spManager and the bound views, so they can only run after it.
 */
package app.course.status;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookAdapter;
import app.course.CourseFragment;
import app.course.CourseInfoFragment;
import app.course.WeekwiseLessonFragment;
import app.info.AboutFragment;
import app.info.GalleryFragment;
import app.info.MediaEventsFragment;
import app.info.TestimonialFragment;
import app.services.ui.ServiceDetailFragment;

import com.ixvivo.deepakbajaj.Activity.Web.WebActivity;
import com.ixvivo.deepakbajaj.AuthModels.AfterPurchaseAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.EmailAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Models.AllBooks;
import com.ixvivo.deepakbajaj.Models.CourseInfo;
import com.ixvivo.deepakbajaj.Models.CourseafterpurchaseResponse;
import com.ixvivo.deepakbajaj.Models.SocialCourseAfterPurchesResponse;
import com.ixvivo.deepakbajaj.Models.SocialCourseInfo;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.ixvivo.deepakbajaj.Utils.ProgressBarAnimation;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The fragment is its own click listener. Each clickable view bound in onCreateView is given this
 * instance, and onClick tells the views apart by comparing view ids.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * These static fields outlive any single fragment instance and are shared by all of them. Each
     * starts as an empty string. loadCourseInfo and loadSocialCourseInfo overwrite the course
     * details only on a "success" reply. currentCourseId and currentSocialCourseId are set by the
     * two after-purchase loads instead.
     */
    public static String coursePriceWithGst="", courseImageUrl="", courseLargeTitle="", courseSmallTitle="",
            courseAmount="", courseName="", courseId="", currentCourseId="", socialCoursePriceWithGst="",
            socialCourseImageUrl="", socialCourseLargeTitle="", socialCourseSmallTitle="",
            socialCourseAmount="", socialCourseName="", socialCourseId="", currentSocialCourseId="";

    public TextView userNameText, onlineVideoWatchedText, onlineCourseTitleText, socialRenewInfoText,
            onlineLessonCompletedText, courseAmountText, onlineCourseAmountText, courseTitleText,
            lessonCompletedText, videoWatchedText, renewNowText, ultimateRenewNowText, ultimateRenewInfoText;
    public RecyclerView featuredBooksList;
    public BookAdapter featuredBooksAdapter;
    /**
     * Each of these layouts is clickable, and each routes to its own branch of onClick.
     */
    public RelativeLayout corporateTrainingLayout, highPerformanceLayout, motivationSpeechLayout,
            collaborationLayout, youtubeLayout, facebookLayout, instagramLayout, linkedinLayout,
            blogsLayout, podcastLayout, socialCourseRenewLayout, ultimateCourseRenewLayout;
    public ArrayList<AllBooks> featuredBooks;
    /**
     * The before and after purchase cards come in two pairs. In each pair, onCreateView makes
     * exactly one card visible, based on the stored purchase flag.
     */
    public CardView aboutCard,testimonialCard, galleryCard, mediaEventsCard, beforePurchaseCard, afterPurchaseCard,
            onlineBeforePurchaseCard, onlineAfterPurchaseCard;
    /**
     * Each of these four buttons gets the delayed press feedback in onClick; every other clickable
     * view acts at once.
     */
    public Button joinNowButton, lessonButton, onlineJoinNowButton, onlineLessonButton;
    /**
     * Taken once from getContext in onCreateView. It is used later for the dialog, the toasts and
     * the book adapter.
     */
    public Context context;
    public SPManager spManager;
    /**
     * Created and shown in onCreateView. Only loadAfterPurchaseInfo and loadCourseInfo dismiss it,
     * on any reply or error; the two social loads never touch it.
     */
    public CustomProgressDialog progressDialog;
    /**
     * Each successful after-purchase load replaces this field twice, once per progress bar, so
     * afterwards it holds only the animation for the completed-lessons bar.
     */
    public ProgressBarAnimation progressAnimation;
    public ProgressBar watchedProgressBar, completedProgressBar, onlineWatchedProgressBar, onlineCompletedProgressBar;
    /**
     * Percentages are parsed from the server's strings. The watched and completed values become
     * the end points of the progress bar animations.
     */
    public float videoWatchedPercent, lessonCompletedPercent, videoMissedPercent, socialVideoWatchedPercent,
            socialLessonCompletedPercent, socialVideoMissedPercent;
    /**
     * The week ids start empty, and the matching lesson button does nothing until an
     * after-purchase load sets them. The two renew status fields start as "no" and are written to
     * shared preferences when the matching join button is tapped. No method in this class
     * reassigns them.
     */
    public String purchasedCourseName, currentWeekId = "", socialPurchasedCourseName, socialCurrentWeekId = "",
            joinRenewStatus = "no", onlineRenewStatus = "no";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        context = getContext();
        // Reads the user's name, email and purchase flags for this screen, and takes the renew
        // status written by the join and renew taps.
        spManager=new SPManager(context);
        new CustomProgressDialog(context);
        socialCourseRenewLayout = view.findViewById(R.id.rel_social_course_renew);
        socialCourseRenewLayout.setOnClickListener(this);
        ultimateCourseRenewLayout = view.findViewById(R.id.rel_ultimate_course_renew);
        ultimateCourseRenewLayout.setOnClickListener(this);
        renewNowText = view.findViewById(R.id.txt_renew_now);
        ultimateRenewNowText = view.findViewById(R.id.txt_ultimate_renew_now);
        // OR-ing in the underline flag keeps the text's existing paint flags while adding the
        // underline.
        renewNowText.setPaintFlags(renewNowText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ultimateRenewNowText.setPaintFlags(ultimateRenewNowText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        socialRenewInfoText = view.findViewById(R.id.txt_social_renew_info);
        ultimateRenewInfoText = view.findViewById(R.id.txt_ultimate_renew_info);
        onlineCourseTitleText = view.findViewById(R.id.txt_online_course_title);
        corporateTrainingLayout = view.findViewById(R.id.rel_corporate_training);
        corporateTrainingLayout.setOnClickListener(this);
        highPerformanceLayout = view.findViewById(R.id.rel_high_performance);
        highPerformanceLayout.setOnClickListener(this);
        motivationSpeechLayout = view.findViewById(R.id.rel_motivation_speech);
        motivationSpeechLayout.setOnClickListener(this);
        collaborationLayout = view.findViewById(R.id.rel_collabration);
        collaborationLayout.setOnClickListener(this);
        aboutCard = view.findViewById(R.id.card_about_deepak);
        aboutCard.setOnClickListener(this);
        testimonialCard = view.findViewById(R.id.card_testimonial);
        testimonialCard.setOnClickListener(this);
        galleryCard = view.findViewById(R.id.card_gallery);
        galleryCard.setOnClickListener(this);
        mediaEventsCard = view.findViewById(R.id.card_media_events);
        mediaEventsCard.setOnClickListener(this);
        youtubeLayout = view.findViewById(R.id.rel_youtube);
        youtubeLayout.setOnClickListener(this);
        facebookLayout = view.findViewById(R.id.rel_facebook);
        facebookLayout.setOnClickListener(this);
        instagramLayout = view.findViewById(R.id.rel_instagaram);
        instagramLayout.setOnClickListener(this);
        linkedinLayout = view.findViewById(R.id.rel_linkedin);
        linkedinLayout.setOnClickListener(this);
        blogsLayout = view.findViewById(R.id.rel_blogs);
        blogsLayout.setOnClickListener(this);
        podcastLayout = view.findViewById(R.id.rel_podcast);
        podcastLayout.setOnClickListener(this);
        // Filled below with exactly two entries before the adapter is created, so the list is
        // never shown empty.
        featuredBooks = new ArrayList<>();
        AllBooks allBooks;
        ArrayList<AllBooks> books= new ArrayList<>();
        userNameText=view.findViewById(R.id.txt_user_name);
        userNameText.setText(spManager.getFullname());
        joinNowButton=view.findViewById(R.id.btn_join_now);
        joinNowButton.setOnClickListener(this);
        onlineJoinNowButton=view.findViewById(R.id.btn_online_join_now);
        onlineJoinNowButton.setOnClickListener(this);
        onlineLessonButton=view.findViewById(R.id.btn_online_lesson);
        onlineLessonButton.setOnClickListener(this);
        courseAmountText=view.findViewById(R.id.txt_amount);
        onlineCourseAmountText=view.findViewById(R.id.txt_online_amount);
        courseTitleText=view.findViewById(R.id.txt_course_title);
        RoundedImageView courseImage=view.findViewById(R.id.img_course);
        featuredBooksList =view.findViewById(R.id.recy_featured_books);
        // A horizontal LinearLayoutManager makes the featured books scroll sideways instead of
        // stacking.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        featuredBooksList.setNestedScrollingEnabled(true);
        featuredBooksList.setLayoutManager(linearLayoutManager);
        beforePurchaseCard=view.findViewById(R.id.card_before_purches);
        afterPurchaseCard=view.findViewById(R.id.card_after_purches);
        onlineBeforePurchaseCard=view.findViewById(R.id.card_online_before_purches);
        onlineAfterPurchaseCard=view.findViewById(R.id.card_online_after_purches);
        lessonButton=view.findViewById(R.id.btn_lesson);
        lessonButton.setOnClickListener(this);
        videoWatchedText=view.findViewById(R.id.txt_vedio_watchaed);
        lessonCompletedText=view.findViewById(R.id.txt_lesson_completed);
        onlineVideoWatchedText=view.findViewById(R.id.txt_online_vedio_watchaed);
        onlineLessonCompletedText=view.findViewById(R.id.txt_online_lesson_completed);
        watchedProgressBar=view.findViewById(R.id.progressbar_watched);
        completedProgressBar=view.findViewById(R.id.progressbar_completed);
        onlineWatchedProgressBar=view.findViewById(R.id.progressbar_online_watched);
        onlineCompletedProgressBar=view.findViewById(R.id.progressbar_online_completed);

        // The stored value must equal exactly "yes" to show the after-purchase card. Any other
        // value, such as "no", "YES" or an empty string, shows the before-purchase card instead.
        if(spManager.getIs_course_purchsed().equals("yes"))
        {
            beforePurchaseCard.setVisibility(View.GONE);
            afterPurchaseCard.setVisibility(View.VISIBLE);
        }
        else
        {
            beforePurchaseCard.setVisibility(View.VISIBLE);
            afterPurchaseCard.setVisibility(View.GONE);
        }
        // The online course pair is decided separately from the first pair, so both after-purchase
        // cards can be visible at the same time.
        if(spManager.getIs_online_course_purchsed().equals("yes"))
        {
            onlineBeforePurchaseCard.setVisibility(View.GONE);
            onlineAfterPurchaseCard.setVisibility(View.VISIBLE);
        }
        else
        {
            onlineBeforePurchaseCard.setVisibility(View.VISIBLE);
            onlineAfterPurchaseCard.setVisibility(View.GONE);
        }

        new CustomProgressDialog(context);
        // This dialog stays on screen until a load method that dismisses it receives a reply or an
        // error.
        progressDialog = new CustomProgressDialog(context);
        progressDialog.show("Loading");
        // The request goes out only after every view above is bound, since the load methods write
        // into those views when results arrive. Results go to RenewStatusCallback, which is
        // given this fragment.
        EmailAuthModel model=new EmailAuthModel();
        // The request body carries only the stored email, so the reply reflects whichever account
        // is saved in preferences.
        model.setEmail_id(spManager.getEmail());
        // subscribeOn(Schedulers.io()) runs the request off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) delivers the result on the UI thread, where
        // views may be changed.
        WebServiceModel.getRestApi()
                .getAllcourseInfo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RenewStatusCallback(this));

        // All book fields start empty. The first book never sets its Gujarati, Marathi or Tamil
        // links, so those stay empty strings.
        String bookTitle = "",bookDescription = "", hindiTitle = "", hindiUrlAmazon = "",
                englishUrlAmazon = "", englishUrlFlipkart = "", hindiUrlFlipkart = "", gujratiUrl = "",
                marathiUrl = "", TamilUrl = "";

        bookTitle ="Achieve More Succeed Faster";
        bookDescription = "Learn how Direct Selling has empowered millions of people to enjoy the 31 essential elements for a good life.";
        englishUrlFlipkart = "https://www.flipkart.com/achieve-more-succeed-faster-31-hidden-benefits-direct-selling-live-your-dream-life/p/itm723babf673623?pid=9789389649390&lid=LSTBOK97893896493905EZFGD&marketplace=FLIPKART&srno=s_1_1&otracker=AS_QueryStore_OrganicAutoSuggest_1_27_na_na_na&otracker1=AS_QueryStore_OrganicAutoSuggest_1_27_na_na_na&fm=SEARCH&iid=3ca70acc-229a-4bf2-809e-0f6e09e91640.9789389649390.SEARCH&ppt=sp&ppn=sp&ssid=hg3kk1hmn40000001584627022136&qH=e6d631456c281ba1";
        englishUrlAmazon = "https://www.amazon.in/Achieve-More-Succeed-Faster-Benefits/dp/9389647355/ref=pd_bxgy_img_2/261-4334559-0068100?_encoding=UTF8&pd_rd_i=9389647355&pd_rd_r=8329b3b6-2a44-4e11-9706-13b48d85decb&pd_rd_w=zeFUS&pd_rd_wg=KXESY&pf_rd_p=c8cd913f-3199-4afd-935e-786ccab588e2&pf_rd_r=F124EMRS97F4TNCR3WXC&psc=1&refRID=F124EMRS97F4TNCR3WXC";
        hindiUrlAmazon = "https://www.amazon.in/Achieve-More-Succeed-Faster-Hindi-ebook/dp/B083YRTLHG/ref=pd_sbsd_14_1/258-8982701-7829242?_encoding=UTF8&pd_rd_i=B083YRTLHG&pd_rd_r=56cfaae0-a632-45bb-8038-e794c7db9b87&pd_rd_w=49OTQ&pd_rd_wg=hcMsL&pf_rd_p=85bd48c4-51b0-4ce2-ac63-d3321d1c898e&pf_rd_r=7D2C8FRE2YKQMK0D5S0W&psc=1&refRID=7D2C8FRE2YKQMK0D5S0W";
        hindiUrlFlipkart = "https://www.flipkart.com/achieve-more-succeed-faster/p/itmceb7d3376a8fd?pid=9789389647341&lid=LSTBOK9789389647341ARKODI&marketplace=FLIPKART&srno=s_1_1&otracker=AS_Query_OrganicAutoSuggest_3_28_na_na_na&otracker1=AS_Query_OrganicAutoSuggest_3_28_na_na_na&fm=SEARCH&iid=558d90e7-941d-42c9-a111-5be1b069fefe.9789389647341.SEARCH&ppt=sp&ppn=sp&ssid=8kqa88pyxs0000001586177723883&qH=015c889758707140";
        gujratiUrl = "";
        marathiUrl = "";
        TamilUrl = "";
        // The arguments go in this order: cover drawable, title, description, two English store
        // links, two Hindi store links, then the Gujarati, Marathi and Tamil links.
        allBooks = new AllBooks(R.drawable.books1, bookTitle, bookDescription, englishUrlAmazon, englishUrlFlipkart,
                hindiUrlAmazon, hindiUrlFlipkart, gujratiUrl, marathiUrl, TamilUrl);
        featuredBooks.add(allBooks);
        // A new AllBooks object is built for the second entry, so reusing the allBooks variable
        // leaves the first list entry unchanged.
        hindiTitle="Be a Network Marketing Millionaire";
        allBooks = new AllBooks(R.drawable.books2, hindiTitle, "If you want to be among the top 1% people, you must do what the top 1% people do.",
                "https://www.amazon.in/dp/9388241657/ref=as_li_ss_tl?psc=1&linkCode=sl1&tag=alexsample-21&linkId=8198bb041f0bdfdf2ffbd452df22ffa5&language=en_IN",
                "https://www.flipkart.com/network-marketing-millionaire-proven-step-formulas-achieve-your-dream-life-faster/p/itmf65kmgjmnctgb?pid=9789388241656&lid=LSTBOK9789388241656RNCUHN&marketplace=FLIPKART&srno=s_1_1&otracker=AS_QueryStore_OrganicAutoSuggest_1_34_na_na_na&otracker1=AS_QueryStore_OrganicAutoSuggest_1_34_na_na_na&fm=SEARCH&iid=6ed2ca15-9b99-4d96-84a5-aafb6a79a842.9789388241656.SEARCH&ppt=sp&ppn=sp&ssid=8qfnsjrf340000001584634898929&qH=64877443eab7710d",
                "https://www.amazon.in/Baniye-Network-Marketing-Millionaire-Hindi-ebook/dp/B07RGQPPL4/ref=pd_sbs_351_1/261-4334559-0068100?_encoding=UTF8&pd_rd_i=B07RGQPPL4&pd_rd_r=15722079-746c-427b-85a2-29fd1616286a&pd_rd_w=S2yxX&pd_rd_wg=SzDdb&pf_rd_p=fbf43daf-8fb3-47b5-9deb-ae9cce3969a9&pf_rd_r=1XD7ZGAHJE784HNHM796&psc=1&refRID=1XD7ZGAHJE784HNHM796",
                "https://www.flipkart.com/baniye-network-marketing-millionaire/p/itmf67gj6gdvvpkb?pid=9789387328815&fm=gamificationAndPersonalisation%2FrecentlyViewed&iid=GAP_RECENTLY_VIEWED_DESKTOP_HORIZONTAL_8bfe3bd8-d308-41ad-9dde-0cac9383e5c9.9789387328815&ppt=pp&ppn=pp&ssid=sidnuic2yo0000001586178579985&otracker=pp_recently_viewed_Recently%2BViewed_5_35.productCard.RECENTLY_VIEWED_Recently%2BViewed_9789387328815_gamificationAndPersonalisation%2FrecentlyViewed_4&otracker1=pp_recently_viewed_PINNED_gamificationAndPersonalisation%2FrecentlyViewed_Recently%2BViewed_DESKTOP_HORIZONTAL_productCard_cc_5_NA_view-all&cid=9789387328815",
                "https://www.flipkart.com/network-marketing-millionaire-proven-step-formulas-achieve-your-dream-life-faster/p/itmf65kmgjmnctgb?pid=9789388241670&marketplace=FLIPKART",
                "https://www.amazon.in/Be-Network-Marketing-Millionaire-Marathi-ebook/dp/B07QK9Y9YX/ref=sr_1_1?dchild=1&keywords=Be+a+Network+Marketing+Millionaire+marathi&qid=1586178836&s=digital-text&sr=1-1",
                "https://www.amazon.in/Be-Network-Marketing-Millionaire-Tamil-ebook/dp/B07WTWJC1Q/ref=sr_1_1?dchild=1&keywords=Be+a+Network+Marketing+Millionaire+tamil&qid=1586178767&s=digital-text&sr=1-1"
                );
        featuredBooks.add(allBooks);
        // The adapter is created only after both entries are added, so it sees the complete list.
        // The "home" string is passed to it as a third argument.
        featuredBooksAdapter = new BookAdapter(context,featuredBooks,"home");
        featuredBooksList.setAdapter(featuredBooksAdapter);

        try {
            // Looks up this app's own package info. The checked NameNotFoundException is caught
            // and only printed, so view creation carries on and the view is still returned.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * The if-else chain compares the tapped view's id with each bound view's id in turn, and only
     * the first match runs. A view with no matching id does nothing.
     */
    @Override
    public void onClick(View view) {
        Fragment fragment;
        if(view.getId() == (joinNowButton.getId())){
            // The pressed background and red text are applied right away. The runnable posted 100
            // ms later restores the normal look before navigating, so the press is visible for
            // about that long.
            joinNowButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            joinNowButton.setTextColor(Color.parseColor("#dd3243"));
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    joinNowButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    joinNowButton.setTextColor(Color.parseColor("#ffffff"));

                    // The renew status is saved before the transaction so the opened screen can
                    // read it. This branch uses replace rather than add, so the home fragment's
                    // view is removed while the course screen shows. The back stack entry lets
                    // Back bring it back.
                    spManager.setRenew_status(joinRenewStatus);
                    CourseFragment courseFragment = new CourseFragment();
                    FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.home, courseFragment);
                    mFragmentTransaction.addToBackStack(null);
                    mFragmentTransaction.commit();
                }
            };
            joinNowButton.postDelayed(runnable, 100);
        }
        else if(view.getId() == (onlineJoinNowButton.getId())){
            onlineJoinNowButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            onlineJoinNowButton.setTextColor(Color.parseColor("#dd3243"));
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    onlineJoinNowButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    onlineJoinNowButton.setTextColor(Color.parseColor("#ffffff"));

                    // Like the join branch, but it stores onlineRenewStatus and replaces this
                    // fragment with CourseInfoFragment.
                    spManager.setRenew_status(onlineRenewStatus);
                    CourseInfoFragment courseInfoFragment = new CourseInfoFragment();
                    FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
                    mFragmentTransaction.replace(R.id.home, courseInfoFragment);
                    mFragmentTransaction.addToBackStack(null);
                    mFragmentTransaction.commit();
                }
            };
            onlineJoinNowButton.postDelayed(runnable, 100);
        }
        else if(view.getId() == (lessonButton.getId())){
            lessonButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            lessonButton.setTextColor(Color.parseColor("#dd3243"));
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    lessonButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    lessonButton.setTextColor(Color.parseColor("#ffffff"));

                    // An empty week id means no after-purchase reply has succeeded yet. In that
                    // case the tap only restores the button's look and opens nothing.
                    if (!currentWeekId.equals("")) {
                        Bundle bundle = new Bundle();
                        // The lesson screen receives the week, course and course name under the
                        // keys "week_id", "course_id" and "course_name". It is added on top of the
                        // home fragment, not swapped in for it.
                        bundle.putString("week_id", currentWeekId);
                        bundle.putString("course_id", currentCourseId);
                        bundle.putString("course_name", purchasedCourseName);
                        Fragment fragment = new WeekwiseLessonFragment();
                        fragment.setArguments(bundle);

                        FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
                        mFragmentTransaction.add(R.id.home, fragment);
                        mFragmentTransaction.addToBackStack(null);
                        mFragmentTransaction.commit();
                    }
                }
            };
            lessonButton.postDelayed(runnable, 100);
        }
        else if(view.getId() == (onlineLessonButton.getId())){
            onlineLessonButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            onlineLessonButton.setTextColor(Color.parseColor("#dd3243"));
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    onlineLessonButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    onlineLessonButton.setTextColor(Color.parseColor("#ffffff"));

                    // Same guard as the first lesson button, but using the social course's week
                    // id, course id and name, which loadSocialAfterPurchaseInfo fills in.
                    if (!socialCurrentWeekId.equals("")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("week_id", socialCurrentWeekId);
                        bundle.putString("course_id", currentSocialCourseId);
                        bundle.putString("course_name", socialPurchasedCourseName);
                        Fragment fragment = new WeekwiseLessonFragment();
                        fragment.setArguments(bundle);

                        FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
                        mFragmentTransaction.add(R.id.home, fragment);
                        mFragmentTransaction.addToBackStack(null);
                        mFragmentTransaction.commit();
                    }
                }
            };
            onlineLessonButton.postDelayed(runnable, 100);
        }
        else if(view.getId() == (socialCourseRenewLayout.getId())){
            // Both renew tiles save "yes" no matter what the renew fields hold. This one opens
            // CourseInfoFragment, the same screen as the online join button, but adds it on top
            // instead of replacing the home fragment.
            spManager.setRenew_status("yes");
            fragment = new CourseInfoFragment();
            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.home,fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
        else if(view.getId() == (ultimateCourseRenewLayout.getId())){
            // The ultimate renew tile opens CourseFragment, the same screen as the first join
            // button, again with renew status "yes" and added on top.
            spManager.setRenew_status("yes");
            fragment = new CourseFragment();
            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.home,fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
        else if(view.getId() == (corporateTrainingLayout.getId())){
            // The four service tiles open the same ServiceDetailFragment and differ only in the
            // "pagetitle" argument.
            Bundle bundle = new Bundle();
            bundle.putString("pagetitle","Corporate Trainings");
            fragment = new ServiceDetailFragment();

            // The arguments are attached before the transaction is committed, so the service
            // screen has its "pagetitle" when it is created.
            fragment.setArguments(bundle);
            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.home,fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
        else if(view.getId() == (highPerformanceLayout.getId())){
            Bundle bundle = new Bundle();
            bundle.putString("pagetitle","High Performance Coaching");
            fragment = new ServiceDetailFragment();

            fragment.setArguments(bundle);
            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.home,fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
        else if(view.getId() == (collaborationLayout.getId())){
            Bundle bundle = new Bundle();
            bundle.putString("pagetitle","Collabrations and Partnerships");
            fragment = new ServiceDetailFragment();

            fragment.setArguments(bundle);
            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.home,fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
        else if(view.getId() == (motivationSpeechLayout.getId())){
            Bundle bundle = new Bundle();
            bundle.putString("pagetitle","Motivational Speeches");
            fragment = new ServiceDetailFragment();

            fragment.setArguments(bundle);
            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.home,fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
        else if(view.getId() == (aboutCard.getId())){
            // Each info card opens its screen with no arguments. The screen is added over this
            // fragment with a back stack entry, so Back removes it and shows the home view again.
            fragment = new AboutFragment();

            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.home,fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
        else if(view.getId() == (testimonialCard.getId())){
            fragment = new TestimonialFragment();

            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.home,fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
        else if(view.getId() == (galleryCard.getId())){
            fragment = new GalleryFragment();

            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.home,fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
        else if(view.getId() == (mediaEventsCard.getId())){
            fragment = new MediaEventsFragment();

            FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
            mFragmentTransaction.add(R.id.home,fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
        else if(view.getId() == (facebookLayout.getId())){
            // Each social tile starts WebActivity with its address in the "link1" extra.
            // FLAG_ACTIVITY_SINGLE_TOP reuses a WebActivity that is already on top instead of
            // stacking a second copy, and setFlags replaces any flags the intent had.
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("link1","https://www.facebook.com/mentorsample/");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        else if(view.getId() == (youtubeLayout.getId())){
            // Same pattern as the tile above, with a different address in "link1".
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("link1","https://www.youtube.com/alexsample");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        else if(view.getId() == (linkedinLayout.getId())){
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("link1","https://www.linkedin.com/in/alex-sample-000000/");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        else if(view.getId() == (instagramLayout.getId())){
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("link1","https://www.instagram.com/mentorsample/");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        else if(view.getId() == (blogsLayout.getId())){
            // The blog and podcast tiles also open their addresses through WebActivity rather than
            // an external browser.
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("link1","https://alexsample.example/blogs/");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        else if(view.getId() == (podcastLayout.getId())){
            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.putExtra("link1","https://anchor.fm/mentorsample");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }
    /**
     * Posts the stored email and, on a "success" reply, fills the first course's progress views.
     * It also sets purchasedCourseName, currentWeekId and currentCourseId, which the lesson button
     * sends on to the lesson screen.
     */
    public final void loadAfterPurchaseInfo(){
        AfterPurchaseAuthModel authModel=new AfterPurchaseAuthModel();
        authModel.setEmail_id(spManager.getEmail());
        WebServiceModel.getRestApi()
                .getcourseafterpurchase(authModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        CourseafterpurchaseResponse response=(CourseafterpurchaseResponse)o;
                        // The dialog is dismissed before msg is checked, so it closes even on a
                        // reply that is not "success". Such a reply leaves every view and field
                        // unchanged.
                        progressDialog.dismiss("");
                        if(response.getMsg().equals("success"))
                        {
                            // Percentages arrive as text. For example, "42.5" parses to 42.5f,
                            // while text that is not a number makes Float.parseFloat throw
                            // NumberFormatException before any view is updated.
                            videoWatchedPercent=Float.parseFloat(response.getVideo_watched_percentage());
                            lessonCompletedPercent=Float.parseFloat(response.getLeson_completed_percentage());
                            videoMissedPercent=Float.parseFloat(response.getVedio_missed_percentage());
                            purchasedCourseName=response.getCourse_name();
                            // Once this is non-empty, the lesson button opens the lesson screen
                            // instead of doing nothing.
                            currentWeekId=response.getCrrent_week_id();
                            currentCourseId=response.getCourse_id();
                            lessonButton.setText(response.getCur_lesson_title());
                            // The text is built as watched count, a slash, then total, followed by
                            // a label. For example, 3 of 10 gives "3/10 Videos Watched".
                            videoWatchedText.setText(response.getNumber_of_video_watched()+"/"+response.getNumber_of_vedio()+" Videos Watched");
                            lessonCompletedText.setText(response.getNumber_off_leson_completed()+"/"+response.getTotal_lesson()+" Lessons Completed");

                            // Each bar animates from 0 to its parsed percentage over 1500 ms. A
                            // separate ProgressBarAnimation is built for each bar so the two bars
                            // animate independently.
                            progressAnimation = new ProgressBarAnimation(watchedProgressBar, 0, videoWatchedPercent);
                            progressAnimation.setDuration(1500);
                            watchedProgressBar.startAnimation(progressAnimation);
                            progressAnimation = new ProgressBarAnimation(completedProgressBar, 0, lessonCompletedPercent);
                            progressAnimation.setDuration(1500);
                            completedProgressBar.startAnimation(progressAnimation);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request, a toast is shown and the dialog is dismissed so the
                        // spinner does not stay up. currentWeekId keeps its old value, so the
                        // lesson button stays inactive if it was empty.
                        Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends a request with no body and, on a "success" reply, fills the first course card's title
     * and price. It also stores the course details in the static fields.
     */
    public final void loadCourseInfo(){
        WebServiceModel.getRestApi()
                .getCourseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        CourseInfo courseInfo=(CourseInfo)o;
                        progressDialog.dismiss("");
                        if(courseInfo.getMsg().equals("success"))
                        {
                            courseTitleText.setText(courseInfo.getCourse_name());
                            // courseAmount keeps the plain amount, while the displayed price uses
                            // the amount including GST.
                            courseAmount = courseInfo.getAmount();
                            // The price text is built as the rupee sign, a space, the amount with
                            // GST, then "/-". For example, "4999" becomes "₹ 4999/-".
                            coursePriceWithGst = "\u20B9 " + courseInfo.getAmount_with_gst() + "/-";
                            courseAmountText.setText(coursePriceWithGst);
                            courseName = courseInfo.getCourse_name();
                            courseId = courseInfo.getCourse_id();
                            courseImageUrl = courseInfo.getCourse_img();
                            courseLargeTitle = courseInfo.getLarge_title();
                            courseSmallTitle = courseInfo.getSmall_title();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast uses the fragment's stored context, and the dialog is
                        // dismissed so it does not stay up after the error.
                        Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //Loading data for social course

    public final void loadSocialAfterPurchaseInfo(){
        // Works like loadAfterPurchaseInfo but sends an EmailAuthModel and fills the online course
        // views and social fields. It never dismisses progressDialog, so only the other two load
        // methods can close it.
        EmailAuthModel authModel=new EmailAuthModel();
        authModel.setEmail_id(spManager.getEmail());
        WebServiceModel.getRestApi()
                .getsocialcourseafterpurchase(authModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        SocialCourseAfterPurchesResponse response=(SocialCourseAfterPurchesResponse)o;
                        if(response.getMsg().equals("success"))
                        {
                            // The same parsing rule applies here: each percentage string must be a
                            // number, or Float.parseFloat throws.
                            socialVideoWatchedPercent=Float.parseFloat(response.getVideo_watched_percentage());
                            socialLessonCompletedPercent=Float.parseFloat(response.getLeson_completed_percentage());
                            socialVideoMissedPercent=Float.parseFloat(response.getVedio_missed_percentage());
                            socialPurchasedCourseName=response.getCourse_name();
                            // Once this is non-empty, the online lesson button opens the lesson
                            // screen with the social course's ids and name.
                            socialCurrentWeekId=response.getCrrent_week_id();
                            currentSocialCourseId=response.getCourse_id();
                            onlineLessonButton.setText(response.getCur_lesson_title());
                            // The same "watched/total" format as the first course. For example, 0
                            // of 8 gives "0/8 Videos Watched".
                            onlineVideoWatchedText.setText(response.getNumber_of_video_watched()+"/"+response.getNumber_of_vedio()+" Videos Watched");
                            onlineLessonCompletedText.setText(response.getNumber_off_leson_completed()+"/"+response.getTotal_lesson()+" Lessons Completed");

                            // The online bars get the same 0-to-percentage animation over 1500 ms,
                            // and the shared progressAnimation field ends up holding the
                            // completed-lessons one.
                            progressAnimation = new ProgressBarAnimation(onlineWatchedProgressBar, 0, socialVideoWatchedPercent);
                            progressAnimation.setDuration(1500);
                            onlineWatchedProgressBar.startAnimation(progressAnimation);
                            progressAnimation = new ProgressBarAnimation(onlineCompletedProgressBar, 0, socialLessonCompletedPercent);
                            progressAnimation.setDuration(1500);
                            onlineCompletedProgressBar.startAnimation(progressAnimation);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast is shown here. The dialog is left alone, and the social
                        // fields keep their previous values.
                        Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Works like loadCourseInfo but with no progress dialog. On a "success" reply it fills the
     * online course card's title and price and stores the social course details in the static
     * fields.
     */
    public final void loadSocialCourseInfo(){
        WebServiceModel.getRestApi()
                .getSocialCourseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        SocialCourseInfo courseInfo=(SocialCourseInfo)o;
                        if(courseInfo.getMsg().equals("success"))
                        {
                            onlineCourseTitleText.setText(courseInfo.getCourse_name());
                            socialCourseAmount = courseInfo.getAmount();
                            // The same price format as the first course. For example, "2999"
                            // becomes "₹ 2999/-".
                            socialCoursePriceWithGst = "\u20B9 " + courseInfo.getAmount_with_gst() + "/-";
                            onlineCourseAmountText.setText(socialCoursePriceWithGst);
                            socialCourseName = courseInfo.getCourse_name();
                            socialCourseId = courseInfo.getCourse_id();
                            socialCourseImageUrl = courseInfo.getCourse_img();
                            socialCourseLargeTitle = courseInfo.getLarge_title();
                            socialCourseSmallTitle = courseInfo.getSmall_title();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other social load, a failure shows only a toast and leaves the
                        // online card's text unchanged.
                        Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
