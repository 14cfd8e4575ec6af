/*
 * Shows a course sales page with a fixed description, a horizontal strip of feature items, an
 * embedded YouTube video, a struck-through list fee, and the current price and image. Course
 * details first come from static fields of HomeFragment. If the price is empty, fetchCourseInfo
 * asks the server and overwrites the same static fields, then refreshes the price and image. The
 * join button posts an add-to-cart request built from those fields and the saved user details, and
 * AddToCartObserver handles the reply. Views, context and the dialog are public so that observer
 * can reach them.
 */
package app.course;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter;
import app.course.status.HomeFragment;


import com.ixvivo.deepakbajaj.AuthModels.AddToCartAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Models.CourseInfoList;
import com.ixvivo.deepakbajaj.Models.SocialCourseInfo;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.bumptech.glide.Glide;

public class CourseInfoFragment extends Fragment implements View.OnClickListener {

    public ImageView courseImageView, backButton;
    public TextView feeTextView, descriptionTextView, priceTextView;
    public RecyclerView featureRecycler;
    /**
     * Feature rows for the horizontal list; the list is built in onCreateView and handed to the
     * adapter there.
     */
    public ArrayList<CourseInfoList> features;
    /**
     * The host activity, set in onCreateView; the dialog, Glide, the adapter and both observers
     * use it.
     */
    public Context context;
    public CustomProgressDialog progressDialog;
    public YouTubePlayerView youtubePlayerView;
    public SPManager sessionManager;
    public Button joinNowButton;
    public CourseAdapter courseInfoAdapter;
    /**
     * These static fields are shared by every instance and outlive the view, so a value fetched
     * once stays until overwritten. An empty coursePrice is the check used in onCreateView and
     * onClick for "details not loaded yet". courseId has no initial value, so it is null until
     * assigned.
     */
    public static String coursePrice = "", courseId, courseImageUrl = "", largeTitle = "", smallTitle = "", amountPaid = "", courseTitle = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_online_course, container, false);
        // Must be set before the dialog, SPManager, layout manager and adapter are created below,
        // because each of them is given this context.
        context = getActivity();

        featureRecycler = view.findViewById(R.id.recy_online_course_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Horizontal orientation makes the feature items scroll sideways in one row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        featureRecycler.setLayoutManager(layoutManager);

        descriptionTextView = view.findViewById(R.id.txt_title1);
        // The dialog must exist before any fetch or join tap, because fetchCourseInfo and onClick
        // call show on it without a null check.
        progressDialog = new CustomProgressDialog(context);

        joinNowButton = view.findViewById(R.id.btn_online_join_now);
        joinNowButton.setOnClickListener(this);


        feeTextView = view.findViewById(R.id.txt_course_fee);
        courseImageView = view.findViewById(R.id.img_course);

        TextView enrollView = view.findViewById(R.id.txt_enroll_title);
        TextView subtitleView = view.findViewById(R.id.txt_title12);
        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        feeTextView.setText("\u20B9 20,000");
        // The bitwise OR adds strike-through while keeping the paint flags the TextView already
        // had, so the fixed fee reads as a crossed-out list price.
        feeTextView.setPaintFlags(feeTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Supplies the buyer name, email and mobile number that onClick puts into the add-to-cart
        // request.
        sessionManager = new SPManager(context);

        descriptionTextView.setText("Every Network Marketer faces these 4 key challenges & most of them quit the business because they are not able to find a solution to any one or more of these challenges -\n" +
                "\n" +
                "This is a unique, first of its kind program in the world that aims to solve all these 4 major challenges. After this program, you will have such a big list of prospects that you have to actually select to whom will you share your business presentation. Your sales conversion will multiply. You will recruit unlimited number of people who will actively build business with you. You will become a brand and people would love to stick with you. This program is full of latest international tools, solutions and insights that will instantly transform the way you have been doing business and can give you a breakthrough that you have been looking for so many years.\n" +
                "\n" +
                "Whole world has shifted online and it is said that businesses that are not online, will soon be out of business. What is true for any other business is true for Network Marketing/Direct Selling also. People first look at your social media accounts before taking a decision to start business with you. Your social media accounts are your first impression. Leading Network Marketing leaders in America, Australia and Europe have already built big business empires online. The same trend has been catching in India and rest of Asia now. The good news is that you can still be a first mover in online direct selling business.\n" +
                "\n" +
                "As per statistica.com estimates, as on July 2020, Facebook had 270 Crore active users worldwide, followed by YouTube and WhatsApp with 200 crore active users. India is #1 country for Facebook with 31 Crore active users as of July 2020. Just imagine if you know how to tap into this market in the right way, you will never run out of prospects to speak to. \n" +
                "\n" +
                "Why majority of Network Marketers are struggling to build direct selling online because building business online needs totally different mindset, toolset and skillset than building business in the field. Most of the old training and techniques for list expansion, approaching people, prospecting, follow up, sales closing etc. are obsolete because people have changed now. These techniques are not wrong but they don\u2019t give results now because people\u2019s habits and the way they live and communicate have totally changed. Network Marketers are trying to learn from digital marketers and other social media influencers but those courses don\u2019t work for our business. These people ask you to use costly tools and spend huge money on paid digital marketing. Their strategies don\u2019t help you with recruitment and business multiplication. The worst part is those trainings are not duplicable. \n" +
                "\n" +
                "Social Media & Online Business Mastery by Rohan Verma is the most comprehensive and only training course that teaches you how to build your brand on social media, recruit unlimited teammates and multiply business online. Entire course is designed and conducted by Rohan Verma who has been actively involved in Network Marketing for more than 13 years and has been a record-breaking field leader. He has already trained and coached more than 8 lakh direct sellers and has been awarded as the best direct selling trainer of the year. His books, videos and online courses have already helped millions of direct sellers across the globe. The strategies and tools given in this course are easy to implement and give fast results.\n" +
                "\n" +
                "Network Marketers have been dependent on their Uplines for training but the tragedy is \u2013 this is one area where most of the Uplines also don\u2019t have the necessary expertise and skillset. This course is your best solution that gives you a new age business multiplication system to expand your business globally and build an ever-growing passive income revenue system.");

        // The list is filled before the adapter is created at the end of onCreateView. Each entry
        // pairs a drawable icon with its caption in display order.
        features = new ArrayList<>();
        features.add(new CourseInfoList(R.drawable.icon1, "21 Days intensive course with daily result-driven videos"));
        features.add(new CourseInfoList(R.drawable.icon2, "Unique NLP based modules to give you fast results and lasting transformation"));
        features.add(new CourseInfoList(R.drawable.icon3, "Best in the class international course curriculum"));
        features.add(new CourseInfoList(R.drawable.icon4, "Live Q & A sessions with Rohan Verma"));
        features.add(new CourseInfoList(R.drawable.icon5, "Easy to Use tools and techniques for instant results"));
        features.add(new CourseInfoList(R.drawable.icon6, "Certificate of completion"));
        features.add(new CourseInfoList(R.drawable.icon7, "Extra Bonus content through exclusive webinars"));
        features.add(new CourseInfoList(R.drawable.icon8, "Summary at the end of each lesson to deepen the learning"));
        features.add(new CourseInfoList(R.drawable.icon9, "Access to Private Mentorship Group for accelerated learnings & results"));
        features.add(new CourseInfoList(R.drawable.icon10, "Assignments/tasks with every lesson for deep installation of concepts"));
        features.add(new CourseInfoList(R.drawable.icon11, "Best in the industry customer support throughout the course"));
        features.add(new CourseInfoList(R.drawable.icon12, "Flexibility to watch anytime anywhere with out one year unlimited access"));

        youtubePlayerView = view.findViewById(R.id.youtube_player_view1);
        // Registering the player view as a lifecycle observer lets the player follow the
        // fragment's lifecycle instead of needing manual pause and release calls.
        getLifecycle().addObserver(youtubePlayerView);
        youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // The video starts at 0 seconds. Passing the lifecycle lets the helper choose
                // between loading (playing) and only cueing the video, depending on the lifecycle
                // state.
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), "E5_rsJK9RQM", 0);
            }
        });

        priceTextView = view.findViewById(R.id.txt_price);

        // These values are re-read from HomeFragment each time the view is created, so they
        // replace anything an earlier fetch left in the static fields.
        coursePrice = HomeFragment.socialCoursePriceWithGst;
        amountPaid = HomeFragment.socialCourseAmount;
        courseTitle = HomeFragment.socialCourseName;
        courseId = HomeFragment.socialCourseId;

        priceTextView.setText(coursePrice);
        courseImageUrl = HomeFragment.socialCourseImageUrl;
        Glide.with(context).load(courseImageUrl).into(courseImageView);
        // An empty price means HomeFragment had no course details, so they are requested now; the
        // price and image views are then refreshed in the fetch callback.
        if (coursePrice.equals("")) {
            fetchCourseInfo();
        }


        // The adapter is attached after the list is complete, so all the feature items appear in
        // the first layout pass.
        courseInfoAdapter = new CourseAdapter(context, features);
        featureRecycler.setAdapter(courseInfoAdapter);
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == joinNowButton.getId()) {
            // Without a price the tap only loads the course details; nothing is added to the cart,
            // so the user has to tap again once the price appears.
            if (coursePrice.equals("")) {
                fetchCourseInfo();
            } else {
                // The dialog is shown before the request; AddToCartObserver dismisses it on both
                // the success and the error path.
                progressDialog.show("Loading");
                AddToCartAuthModel addToCartAuthModel = new AddToCartAuthModel();
                // amountPaid holds the raw amount from the source, not the formatted coursePrice
                // text shown on screen.
                addToCartAuthModel.setAmount_paid(amountPaid);
                addToCartAuthModel.setBuyer_name(sessionManager.getFullname());
                addToCartAuthModel.setCourse_id(courseId);
                addToCartAuthModel.setCourse_title(courseTitle);
                addToCartAuthModel.setEmail_id(sessionManager.getEmail());
                addToCartAuthModel.setMobile_number(sessionManager.getMobilenumber());
                // subscribeOn(io) runs the network call off the main thread, and
                // observeOn(mainThread) delivers the reply where the observer may touch views and
                // start an activity.
                WebServiceModel.getRestApi().getAddToCart(addToCartAuthModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AddToCartObserver(this));
            }
        } else if (view.getId() == backButton.getId()) {
            // Popping the back stack returns to the fragment that was shown before this one.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Requests the course details and, on a "success" message, stores them in the static fields
     * and updates the price text and image. The caller does not need to show the dialog; this
     * method shows it, and both callback paths dismiss it.
     */
    public final void fetchCourseInfo() {
        progressDialog.show("Loading");
        WebServiceModel.getRestApi().getSocialCourseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        SocialCourseInfo socialCourseInfo = (SocialCourseInfo) o;
                        // The dialog is dismissed before the message is checked, so a non-success
                        // reply leaves the screen as it was, with no message to the user.
                        progressDialog.dismiss("");
                        if (socialCourseInfo.getMsg().equals("success")) {
                            // The display price wraps the raw amount with the currency sign and a
                            // "/-" suffix; for example, an amount of "4999" shows as "₹ 4999/-".
                            // amountPaid below keeps the bare "4999" for the cart request.
                            coursePrice = "\u20B9 " + socialCourseInfo.getAmount() + "/-";
                            amountPaid = socialCourseInfo.getAmount();
                            courseTitle = socialCourseInfo.getCourse_name();
                            courseId = socialCourseInfo.getCourse_id();
                            courseImageUrl = socialCourseInfo.getCourse_img();
                            largeTitle = socialCourseInfo.getLarge_title();
                            smallTitle = socialCourseInfo.getSmall_title();
                            // Views are updated only here on the success path; on any other
                            // message the old price and image stay.
                            priceTextView.setText(coursePrice);
                            Glide.with(context).load(courseImageUrl).into(courseImageView);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request of any kind gets the same network toast; the stored
                        // course details are left unchanged.
                        Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
