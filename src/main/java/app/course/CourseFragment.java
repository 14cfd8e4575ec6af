/*
 * Shows the course sales page and starts the purchase. onCreateView fills the views with fixed
 * description and feature text, embeds a video, and copies the course price, id, title, image and
 * subtitle from HomeFragment's static fields into this class's own static fields. When no price is
 * available there, loadCourseInfo asks the server and overwrites those fields on success. Tapping
 * join either repeats that fetch, if the price is still empty, or posts an add-to-cart request
 * built from the course fields and the stored user profile, whose reply CartResponseObserver
 * handles. Both network calls run on the IO scheduler and report back on the main thread.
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

import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.AuthModels.AddToCartAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Models.CourseInfo;
import com.ixvivo.deepakbajaj.Models.CourseInfoList;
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

public class CourseFragment extends Fragment implements View.OnClickListener{
    public RecyclerView recyclerView;
    public CourseAdapter adapter;
    public Button joinButton;
    public TextView feeText, subtitleText, descriptionText, priceText;
    public YouTubePlayerView videoPlayer;
    public ImageView courseImage, backButton;
    /**
     * These are the feature rows for the horizontal list, rebuilt from scratch with twelve entries
     * on each onCreateView.
     */
    public ArrayList<CourseInfoList> features;
    public Context context;
    /**
     * These fields are static, so the values outlive any one fragment instance and are shared by
     * all instances. price doubles as a flag: an empty price makes both onCreateView and the join
     * button fetch course info first. courseId starts as null.
     */
    public static String price = "", courseImageUrl = "", largeTitle = "", smallTitle ="", amount = "", courseTitle ="", courseId;
    /**
     * The dialog is shown before each network call and dismissed in onNext and onError of both
     * calls, including CartResponseObserver, which reaches it through this public field.
     */
    public CustomProgressDialog progressDialog;
    /**
     * Supplies the stored name, email and mobile number copied into each add-to-cart request.
     */
    public SPManager preferenceManager;

    public CourseFragment() { }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course, container, false);
        context = getActivity();
        recyclerView = view.findViewById(R.id.recy_course_title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // horizontal list
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        descriptionText = view.findViewById(R.id.txt_title1);
        progressDialog = new CustomProgressDialog(context);
        joinButton = view.findViewById(R.id.btn_join_now);
        // The fragment is the click listener for both the join and back buttons, and onClick tells
        // them apart by view id.
        joinButton.setOnClickListener(this);
        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        feeText = view.findViewById(R.id.txt_course_fee);
        courseImage = view.findViewById(R.id.img_course);
        TextView enrollTitleText = view.findViewById(R.id.txt_enroll_title);
        subtitleText = view.findViewById(R.id.txt_title12);
        feeText.setText("₹ 1,00,000");
        // OR-ing in STRIKE_THRU keeps the existing paint flags and draws the fixed list fee
        // crossed out beside the real price.
        feeText.setPaintFlags(feeText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        preferenceManager = new SPManager(context);
        // This is fixed text rather than server data, so loadCourseInfo never changes it.
        String description = "Master everything you need for massive success in Network Marketing /Direct Selling business with One of its kind, most comprehensive and updated online course from #1 Expert and trusted industry leader for 13 years – Rohan Verma\n\n" +
                "Rohan Verma started Network Marketing business part-time with his highly prestigious job in 2007. He built this business with a system that made him resign his job and reached top income level of his company in 4th month." +
                " He has been getting passive income since 2009. He is teaching you the same system in this online course.\n\nHe has a super successful Network Marketing field experience of working with 8 Lakh plus people for 13 years. His books are " +
                "considered as essential guidebooks in Network Marketing industry and his Network Marketing insights for followed by millions of people in 100 plus countries.\n\nThis course will give you all the knowledge, skills, tools, emotional mastery," +
                " mindset and techniques to make you the Fastest and Smartest achiever. The special thing about this course is unique NLP based methodology that will give " +
                "you amazing Results & Transformation even though it’s an online course. \n\nThis course is like working Daily with Rohan Verma for 3 months where he will guide" +
                " you step by step through videos, tasks, activities, implementation ideas and practical tips to make you a great network marketer. \n\nThis is not an" +
                " ordinary course but a Total Transformation System to change you and your business forever. Why struggle for years for something that can be achieved now." +
                " Joining this course will be the best decision for your career and can give you highest returns on your investment.\n";
        descriptionText.setText(description);
        features = new ArrayList<>();
        // Each CourseInfoList pairs a drawable icon with one line of text, and CourseAdapter shows
        // them in this order.
        features.add(new CourseInfoList(R.drawable.icon1,
                "3 months intensive course with 60 plus powerful result driven videos covering each and every essential aspect for building a successful business."));
        features.add(new CourseInfoList(R.drawable.icon2,
                "Unique NLP based modules to give you powerful transformation and fast results"));
        features.add(new CourseInfoList(R.drawable.icon3,
                "Best in the class international course workbook"));
        features.add(new CourseInfoList(R.drawable.icon4,
                "Live Q & A Sessions with Rohan Verma thru webinars"));
        features.add(new CourseInfoList(R.drawable.icon5,
                "Unique research based activities and exercises for emotional mastery, mindset, belief system and total personal transformation"));
        features.add(new CourseInfoList(R.drawable.icon6,
                "Certificate of completion"));
        features.add(new CourseInfoList(R.drawable.icon7,
                "Bonus content thru exclusive webinars only for course participants to give latest tools and techniques used by world's top earners"));
        features.add(new CourseInfoList(R.drawable.icon8,
                "Summary at the end of each video to deepen the learning."));
        features.add(new CourseInfoList(R.drawable.icon9,
                "Alerts, Emails & other tools to maintain your momentum"));
        features.add(new CourseInfoList(R.drawable.icon10,
                "Assignments/tasks to give you deep mastery of the concepts"));
        features.add(new CourseInfoList(R.drawable.icon11,
                "Best in the industry customer support throughout the course"));
        features.add(new CourseInfoList(R.drawable.icon12,
                "Flexibility to watch anytime anywhere with our one year unlimited access"));

        videoPlayer = view.findViewById(R.id.youtube_player_view);
        // bind the player to this fragment's lifecycle
        getLifecycle().addObserver(videoPlayer);

        // The listener runs once the player is ready. loadOrCueVideo plays the fixed video from 0
        // seconds when the lifecycle is resumed and only cues it otherwise, so it does not start
        // playing in the background.
        videoPlayer.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), "6W0I1NNYTQU",0.0f);
            }
        });
        priceText = view.findViewById(R.id.txt_price);
        // Values come from HomeFragment's statics as they stand when the view is created. Here
        // price is shown as given, while loadCourseInfo formats its own price from the amount.
        price = HomeFragment.coursePriceWithGst;
        amount = HomeFragment.courseAmount;
        courseTitle = HomeFragment.courseName;
        courseId  = HomeFragment.courseId;
        priceText.setText(price);
        courseImageUrl = HomeFragment.courseImageUrl;
        // Glide loads the image URL asynchronously into courseImage, and loadCourseInfo repeats
        // this after a successful fetch.
        Glide.with(context).load(courseImageUrl).into(courseImage);
        smallTitle = HomeFragment.courseSmallTitle;
        subtitleText.setText(smallTitle);
        // An empty price means no course data was available, so the server is asked and the views
        // are updated when the reply arrives.
        if(price.equals("")) {
            loadCourseInfo();
        }


        adapter = new CourseAdapter(context, features);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onClick(View v) {
        // The buttons are told apart by comparing the clicked view's id with the id of each button
        // found in onCreateView.
        int id = v.getId();
        if(id == joinButton.getId()){
            // Without a price there is nothing valid to send, so the tap fetches course info
            // instead, and the user must tap again once it arrives.
            if(price.equals(""))
                loadCourseInfo();
            else {
                progressDialog.show("Loading");
                // The request carries the static course fields set in onCreateView or
                // loadCourseInfo, plus the user details from preferences. amount is the bare
                // amount, not the formatted price text.
                AddToCartAuthModel requestBody = new AddToCartAuthModel();
                requestBody.setAmount_paid(amount);
                requestBody.setBuyer_name(preferenceManager.getFullname());
                requestBody.setCourse_id(courseId);
                requestBody.setCourse_title(courseTitle);
                requestBody.setEmail_id(preferenceManager.getEmail());
                requestBody.setMobile_number(preferenceManager.getMobilenumber());
                // subscribeOn puts the request on the IO scheduler and observeOn delivers the
                // reply on the main thread, where CartResponseObserver dismisses the dialog and
                // may start an activity.
                WebServiceModel.getRestApi()
                        .getAddToCart(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CartResponseObserver(this));
            }
        }
        else if(id == backButton.getId()){
            // go back to the previous screen
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Fetches the course record, showing the progress dialog until the reply or an error arrives.
     */
    public final void loadCourseInfo() {
        progressDialog.show("Loading");
        WebServiceModel.getRestApi()
                .getCourseInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        CourseInfo courseInfo = ((CourseInfo) o);
                        progressDialog.dismiss("");
                        // Only a "success" message updates the fields. Any other message closes
                        // the dialog and leaves price unchanged, so a later join tap fetches
                        // again.
                        if (courseInfo.getMsg().equals("success")) {
                            amount = courseInfo.getAmount();
                            // The display price is built from the amount; for example, an amount
                            // of 4999 gives "₹ 4999/-", while amount keeps the bare value for the
                            // cart request.
                            price = "₹ "+courseInfo.getAmount()+"/-";
                            courseTitle = courseInfo.getCourse_name();
                            courseId  = courseInfo.getCourse_id();
                            courseImageUrl = courseInfo.getCourse_img();
                            largeTitle = courseInfo.getLarge_title();
                            smallTitle = courseInfo.getSmall_title();
                            priceText.setText(price);
                            Glide.with(context).load(courseImageUrl).into(courseImage);
                            subtitleText.setText(smallTitle);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the toast reports a network problem and the fields keep their
                        // previous values, so the join button will retry the fetch.
                        Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
