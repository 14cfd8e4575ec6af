/*
 * Builds a service page from three parts: a fixed tick list, a sideways course list with texts
 * chosen by the page argument, and an enquiry form that is checked field by field and sent to the
 * web service. onCreateView looks up every view into fields. onClick, onDateSet and
 * showSuccessPopup read those fields, so they need the view built first. A date picked in the
 * dialog goes through onDateSet into tentativeDate, which submit copies into the request. The
 * request runs on an io thread, and its result reaches a ResponseObserver built with this fragment
 * on the main thread.
 */
package app.services.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseAdapter;
import app.adapter.TickAdapter;

import com.ixvivo.deepakbajaj.AuthModels.ServicesAuthModel;
import com.ixvivo.deepakbajaj.Models.CourseInfoList;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.ixvivo.deepakbajaj.Utils.MyValidator;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.core.content.ContextCompat;

/**
 * One screen is reused for four service pages, chosen by the "pagetitle" argument. Each page fills
 * its own course list, texts and images. The shared enquiry form is posted as a ServicesAuthModel.
 * All clicks go through the single onClick, which tells views apart by id.
 */
public class ServiceDetailFragment extends Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {


    /**
     * When clicked, it pops the back stack. onClick tells it apart from the other views by its id.
     */
    public ImageView backImage;
    /**
     * Created once per view in onCreateView, and shown with "Loading" just before the enquiry
     * request is subscribed.
     */
    public CustomProgressDialog progressDialog;
    /**
     * Set from getActivity() in onCreateView. Adapters, drawables, the date picker and the success
     * dialog all use it, so it is null until the view has been created.
     */
    public Context context;
    //----------for course
    public ArrayList<CourseInfoList> courses;
    /**
     * Its layout manager is set for every page, but it only gets an adapter when the title matches
     * a page that fills courses.
     */
    public RecyclerView courseRecycler;
    /**
     * Stays null when no page branch creates it, as for the Collabrations and Partnerships page or
     * an unmatched title.
     */
    public CourseAdapter courseAdapter;

    //----------for ticks
    public RecyclerView tickRecycler;
    /**
     * Filled with the same eleven lines whatever the page, before the adapter is made.
     */
    public ArrayList<String> ticks;
    /**
     * Built with the filled ticks list, so the list is complete when the adapter first counts it.
     */
    public TickAdapter tickAdapter;

    //---------for calendar dob
    public int year, month, dayOfMonth;
    /**
     * onClick compares a click's view id with this layout's id to open the date picker.
     */
    public RelativeLayout dobLayout;

    //----------for other functionality
    public String pageTitle;

    /**
     * Shares the fragment's single listener. Each tap gives a short pressed look, then runs the
     * checks and, if all pass, the request.
     */
    public Button submitButton;

    /**
     * These text views are filled by the page branches in onCreateView; a page that skips one
     * leaves the layout's own text.
     */
    public TextView pageTitleView;
    public TextView subTitleView;
    public TextView descView;
    public TextView redBagTitleView;
    public TextView readDescView;
    public TextView desc1View;
    /**
     * High Performance Coaching and Motivational Speeches set all four images. Collabrations and
     * Partnerships sets only imageOne. Other titles keep the layout's images.
     */
    public RoundedImageView imageOne;
    public RoundedImageView imageTwo;
    public RoundedImageView imageThree;
    public RoundedImageView imageFour;

    /**
     * The picked date as zero-padded dd-MM-yyyy text. It is null until onDateSet parses a date,
     * and "" after the success popup resets the form.
     */
    public String tentativeDate;
    /**
     * This and the nine fields below are checked in this order on submit. The first blank or
     * invalid one gets focus and an error, and the request is not sent.
     */
    public EditText organizationField;
    public EditText websiteField;
    public EditText fullNameField;
    public EditText emailField;
    public EditText mobileField;
    /**
     * Display only: it shows the picked date or the placeholder, while submit reads tentativeDate.
     */
    public TextView dobView;
    public EditText participantsField;
    public EditText locationField;
    public EditText profileField;
    public EditText durationField;
    public EditText topicsField;
    /**
     * Hidden only by the High Performance Coaching branch, together with desc1Layout.
     */
    public RelativeLayout readTitleLayout;
    public RelativeLayout desc1Layout;
    /**
     * Hidden only by the Collabrations and Partnerships branch.
     */
    public RelativeLayout titleImageLayout;


    /**
     * Inflates fragment_services and wires the three clickable views. It fills the tick list
     * shared by all pages, then the content for the page named in the arguments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.fragment_services, container, false);

        //----------setting the context

        context = getActivity();

        //--------setting the tick recycler

        tickRecycler = rootView.findViewById(R.id.recy_tick_view);
        // The tick list is vertical, built from the activity context set just above.
        LinearLayoutManager tickLayoutManager = new LinearLayoutManager(context);
        tickLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        tickRecycler.setNestedScrollingEnabled(true);
        tickRecycler.setLayoutManager(tickLayoutManager);

        //--------setting the back arrow

        backImage = rootView.findViewById(R.id.img_back);
        // The fragment is the one listener for back, date and submit, so onClick must check ids.
        backImage.setOnClickListener(this);

        //-------- creating the custom progress dialog

        progressDialog = new CustomProgressDialog(context);

        //--------setting the current date

        Calendar calendar = Calendar.getInstance();
        // This holds today's date at view creation. month is zero-based, as Calendar.MONTH is.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);


        //-------setting the submit button

        submitButton = rootView.findViewById(R.id.btn_submit);
        // Every submit tap goes to onClick, even while an earlier request is running.
        submitButton.setOnClickListener(this);

        //-------making initial text

        ticks = new ArrayList<>();
        // Starts empty; a matching page branch below replaces it with its own list.
        courses = new ArrayList<>();

        //--------setting the recycler

        courseRecycler = rootView.findViewById(R.id.recy_course_title);
        // Uses the same context as the tick list, but this manager's orientation differs.
        LinearLayoutManager courseLayoutManager = new LinearLayoutManager(context);
        // The course list scrolls sideways, unlike the vertical tick list.
        courseLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        courseRecycler.setNestedScrollingEnabled(true);
        courseRecycler.setLayoutManager(courseLayoutManager);

        // Found once here, so each page branch below only sets text or visibility.
        pageTitleView = rootView.findViewById(R.id.txt_page_title);
        subTitleView = rootView.findViewById(R.id.txt_sub_title);
        descView = rootView.findViewById(R.id.txt_desc);
        readDescView = rootView.findViewById(R.id.txt_read_desc);
        desc1View = rootView.findViewById(R.id.txt_desc1);
        redBagTitleView = rootView.findViewById(R.id.txt_red_bag_title);
        TextView redBagDescView = rootView.findViewById(R.id.txt_red_bag_desc);


        // Starts with the layout's own text; onDateSet and the popup's close button later replace
        // it.
        dobView = rootView.findViewById(R.id.txt_dob);
        imageOne = rootView.findViewById(R.id.img_one);
        imageTwo = rootView.findViewById(R.id.img_two);
        imageThree = rootView.findViewById(R.id.img_three);
        imageFour = rootView.findViewById(R.id.img_four);

        // Each field is looked up by id here and later read, trimmed, in the submit checks and the
        // request model.
        organizationField = rootView.findViewById(R.id.edit_orgnization_name);
        websiteField = rootView.findViewById(R.id.edit_website_link1);
        fullNameField = rootView.findViewById(R.id.edit_full_name);
        emailField = rootView.findViewById(R.id.edit_email_id1);
        mobileField = rootView.findViewById(R.id.edit_mobile_no);
        participantsField = rootView.findViewById(R.id.edit_no_participants);
        locationField = rootView.findViewById(R.id.edit_location);
        profileField = rootView.findViewById(R.id.edit_profile);
        durationField = rootView.findViewById(R.id.edit_duration_of_tr);
        topicsField = rootView.findViewById(R.id.edit_topic_covered);

        // The whole row is clickable, not only the date text, so any tap on it opens the picker.
        dobLayout = rootView.findViewById(R.id.rel_dob);
        dobLayout.setOnClickListener(this);

        // These three layouts stay visible unless a page branch hides them.
        readTitleLayout = rootView.findViewById(R.id.rel_read_title);
        desc1Layout = rootView.findViewById(R.id.rel_desc1);
        titleImageLayout = rootView.findViewById(R.id.rel_title_img_text);

        //------------initial setup

        ticks.add("MBA from a Top 20 institution");
        ticks.add("4 years of successful corporate experience with an automobile MNC");
        ticks.add("Trained and coached more than 8 lakh people in past 17 years");
        ticks.add("#1 Bestselling author of 2 books. His books have already been translated in 6 languages.");
        ticks.add("Best Debut Author 2018");
        ticks.add("Only author in the world to have 4 books in Top 20 Business Self help books on Amazon.");
        ticks.add("His YouTube channel \u2013 Arjun Mehta is gets millions of views from 100+ countries");
        ticks.add("International Master NLP Practitioner");
        ticks.add("Have got training from world\u2019s best trainers and coaches in USA, Europe, Singapore, Bangkok & India");
        ticks.add("Featured in various prestigious magazines including the cover of a magazine.");
        ticks.add("Josh Talks Speaker");

        // Set before the page branches run, so the tick list shows even when no page title
        // matches.
        tickAdapter = new TickAdapter(context, ticks);
        tickRecycler.setAdapter(tickAdapter);

        // Without a bundle no page branch runs, pageTitle stays null, and the submitted entry_from
        // is null.
        Bundle arguments = getArguments();
        // getArguments() returns the bundle passed when the fragment was created, or null if none
        // was set.
        if (arguments != null) {
            // Kept in a field because submit later sends the same string as entry_from.
            pageTitle = arguments.getString("pagetitle");

            // The title must match one of the four strings exactly, spelling included. Any other
            // value runs no branch. Then courses stays the empty list from above, courseRecycler
            // gets no adapter, and the texts and images keep their layout defaults.
            if (pageTitle.equals("Corporate Trainings")) {

                //-------loading the data into the recycler

                courses = new ArrayList<>();
                // Each entry pairs a drawable id with a course title, and insertion order is the
                // left-to-right order shown.
                courses.add(new CourseInfoList(R.drawable.service, "Sales Multiplication"));
                courses.add(new CourseInfoList(R.drawable.service1, "Productivity and profitability Enhancement"));
                courses.add(new CourseInfoList(R.drawable.service2, "Business Profit Multiplication"));
                courses.add(new CourseInfoList(R.drawable.service3, "Holistic Success \u2013 Health, Happiness and Career"));
                courses.add(new CourseInfoList(R.drawable.service4, "Creating System driven Enterprises"));
                courses.add(new CourseInfoList(R.drawable.service5, "Leadership and Influence"));
                courses.add(new CourseInfoList(R.drawable.service6, "Public Speaking"));
                courses.add(new CourseInfoList(R.drawable.service7, "Winning culture in the organization"));
                courses.add(new CourseInfoList(R.drawable.service8, "Marketing and Branding"));
                courses.add(new CourseInfoList(R.drawable.service9, "Leadership at every level"));
                courses.add(new CourseInfoList(R.drawable.service10, "Leveraging Social Media for branding and business multiplication"));
                courses.add(new CourseInfoList(R.drawable.service11, "Preparing students for jobs and career"));
                courses.add(new CourseInfoList(R.drawable.service12, "Customer Service and Retention"));
                courses.add(new CourseInfoList(R.drawable.service13, "Entrepreneurship"));
                courses.add(new CourseInfoList(R.drawable.service14, "Creating Winning Teams And many more"));

                // A new adapter is built over the list just filled and attached at once.
                courseAdapter = new CourseAdapter(context, courses);
                courseRecycler.setAdapter(courseAdapter);

                //----------setting up the title

                pageTitleView.setText(R.string.services_title1);

                //---------setting the desc and title

                subTitleView.setText("Customized workshops for Massive Success in record time");
                // Body texts are plain literals, while pageTitleView takes a string resource.
                descView.setText("The success of any organization is directly proportional to the attitude, drive, competency and skill set of its people. Anything can be copied but not these four. A work force and distributor base trained extensively on these 4 parameters are the biggest competitive advantage for any organization and this is what Arjun Mehta\u2019s customized training solutions can do for your organization.");
                readDescView.setText("It\u2019s not the first mover than wins anymore; it\u2019s the smartest and fastest player in the industry that wins.");
                desc1View.setText("Market scenario and business dynamics are changing really fast. Skills learnt in college become obsolete by the time people come for jobs. What worked a year before, may not deliver the same results today. You need to move faster than your competitors. You need cutting edge tools and techniques so that your organization can do much more and much faster. People who are inspired and have been trained on attitude, drive, competency and skillset definitely perform much better than the rest. This is where Arjun Mehta\u2019s corporate training workshops play their pivotal role.");

            } else if (pageTitle.equals("High Performance Coaching")) {


                //---------setting the images
                imageOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deepak4));
                // Each image is fetched through ContextCompat.getDrawable with the activity
                // context, so this needs context set above.
                imageTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deepak5));
                imageThree.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deepak6));
                imageFour.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deepak1));

                //-------loading the data into the recycler

                courses = new ArrayList<>();
                // The same service drawables return here in a new order. service13 goes with
                // Entrepreneurship, as on the first page.
                courses.add(new CourseInfoList(R.drawable.service, "Sales Multiplication"));
                courses.add(new CourseInfoList(R.drawable.service1, "Organizational Profitability and Productivity"));
                courses.add(new CourseInfoList(R.drawable.service13, "Entrepreneurship"));
                courses.add(new CourseInfoList(R.drawable.service2, "Career Counselling for Students"));
                courses.add(new CourseInfoList(R.drawable.service3, "Life & Stress management"));
                courses.add(new CourseInfoList(R.drawable.service4, "Career Development"));
                courses.add(new CourseInfoList(R.drawable.service5, "Work-life balance"));
                courses.add(new CourseInfoList(R.drawable.service6, "Time Management"));
                courses.add(new CourseInfoList(R.drawable.service7, "Better Parenting"));
                courses.add(new CourseInfoList(R.drawable.service8, "Magical Relationships"));
                courses.add(new CourseInfoList(R.drawable.service9, "Holistic Success"));
                courses.add(new CourseInfoList(R.drawable.service10, "Peak Performance"));
                courses.add(new CourseInfoList(R.drawable.service11, "Business Acceleration"));
                courses.add(new CourseInfoList(R.drawable.service12, "Goal Setting"));
                courses.add(new CourseInfoList(R.drawable.service14, "Setting Right Foundation for teens and youth"));

                // Replaces whatever adapter state there was with one over this page's fifteen
                // courses.
                courseAdapter = new CourseAdapter(context, courses);
                courseRecycler.setAdapter(courseAdapter);

                //----------setting up the title

                redBagTitleView.setText("Why Arjun Is The Best Choice To Be Your Coach?");
                // redBagTitleView is set only by this page and the Collabrations and Partnerships
                // page; the others keep its layout text.
                pageTitleView.setText(R.string.services_title2);

                //---------setting the desc and title

                subTitleView.setText("Work directly with Arjun to Multiply Success on Fast Track");
                descView.setText("Wherever you are, whatever you do, if you desire to reach your peak performance and achieve total transformaation in every area of your life, then Arjun Mehta\u2019s High Performance Coaching is perfect for you. Arjun\u2019s High peformance coaching is a combination of personalized solutions including tools, techniques, insights, NLP Patterns, mentoring and training designed exclusively for you to achieve your biggest goals and achieve lasting results. You will be working for next 6 months with Arjun Mehta\u2019s insights, strategies and monitoring systems to achieve excellence in key areas of your life and business.");

                // This page sets no read or desc1 text, so both blocks are hidden rather than
                // showing layout defaults.
                readTitleLayout.setVisibility(View.GONE);
                // GONE also removes the space these blocks take, so the next content moves up.
                desc1Layout.setVisibility(View.GONE);


            } else if (pageTitle.equals("Motivational Speeches")) {
                //---------setting the images
                imageOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.moti));
                // imageTwo shows the same drawable that High Performance Coaching puts in
                // imageFour.
                imageTwo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deepak1));
                imageThree.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.homeservice2));
                imageFour.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.homeservice1));

                //-------loading the data into the recycler

                courses = new ArrayList<>();
                // This page lists twelve courses. R.drawable.service is used twice here, for the
                // first and fifth entries.
                courses.add(new CourseInfoList(R.drawable.service, "Creating Success and Abundance"));
                courses.add(new CourseInfoList(R.drawable.service1, "World class Productivity and Peak Performance"));
                courses.add(new CourseInfoList(R.drawable.service2, "Designing an incredible life for youngsters"));
                courses.add(new CourseInfoList(R.drawable.service13, "Entrepreneurship"));
                courses.add(new CourseInfoList(R.drawable.service, "Sales Multiplication"));
                courses.add(new CourseInfoList(R.drawable.service3, "Goal Setting"));
                courses.add(new CourseInfoList(R.drawable.service4, "Never worry about Motivation again"));
                courses.add(new CourseInfoList(R.drawable.service5, "Leadership and Influence"));
                courses.add(new CourseInfoList(R.drawable.service6, "Creating and Leading Winning Teams"));
                courses.add(new CourseInfoList(R.drawable.service7, "Health, Happiness and Success"));
                courses.add(new CourseInfoList(R.drawable.service8, "Take big targets and how to achieve them"));
                courses.add(new CourseInfoList(R.drawable.service9, "Multiplying Success for Students & many more"));

                // Built from the twelve-entry list, so this page's course row is shorter than the
                // other two.
                courseAdapter = new CourseAdapter(context, courses);
                courseRecycler.setAdapter(courseAdapter);

                //----------setting up the title

                pageTitleView.setText(R.string.services_title3);

                //---------setting the desc and title

                subTitleView.setText("There are lives made out of speeches and there are speeches made out of lives");
                // Like the first page, this one fills readDescView and desc1View, so their layouts
                // stay visible.
                descView.setText("Every human being has got seeds of greatness inside, all they need is the words that can inspire and empower. Right words, rightly delivered with right technique can transform lives and can empower audience to next levels of peak performance and dream fulfillment.");
                readDescView.setText("Words are the most potent tools for bringing any change. Sometimes right words can mark the difference between a winner and a loser.");
                desc1View.setText("So be it inspiring your dealers/distributors for achieving new targets or inspiring a new organizational culture or adding a high dose of motivation to your conference or event, a customized result delivering speech by Arjun Mehta always does magic.");


            } else if (pageTitle.equals("Collabrations and Partnerships")) {

                //---------setting the images
                imageOne.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.deepak7));

                //----hiding the title image
                titleImageLayout.setVisibility(View.GONE);

                // No course list is filled on this page, so courseRecycler keeps no adapter and
                // shows no rows.
                redBagTitleView.setText("#1 Bestselling Author, Motivational Speaker, Entrepreneur, Social Media Influencer & High Performance Coach");
                // The string resource index matches the page order: 1 for corporate, 2 for
                // coaching, 3 for speeches, 4 here.
                pageTitleView.setText(R.string.services_title4);

                //---------setting the desc and title

                subTitleView.setText("Alone we can do so little, together we can do so much");
                descView.setText("Arjun firmly believes in the power of teamwork and collaboration. When people and ideas work together with right intention, team spirit and win-win partnership, it opens up infinite possibilities. Nothing is impossible when right people work together on meaningful goals. Humanity can be revolutionized with right collaborations and partnerships.");
                readDescView.setText("So if you have an idea on which we can work together, please share it with us. We are open to global partnerships and collaborations. Be it live events, YouTube, Instagram or any other platform, a win-win collaboration is always welcome.");
                // Like the other pages, this page leaves the form visible below these texts, and
                // the form sends this page's title.
                desc1View.setText("Please feel free to get in touch with us in the form below. We will revert back to you within two working day.");

            }
        }


        // All content is set before the view is returned; nothing here loads content later.
        return rootView;
    }


    @Override
    public void onClick(View v) {
        // Back, date and submit share this listener and are told apart by view id.
        if (v.getId() == backImage.getId()) {
            // Goes back by popping the activity's fragment back stack, not by finishing the
            // activity.
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (v.getId() == dobLayout.getId()) {
            //-----------showing the date picker

            int min = 1980;
            GregorianCalendar calendar = new GregorianCalendar(min, Calendar.JANUARY, 1);

            int min_year = 1900;
            Calendar minDate = new GregorianCalendar(min_year, Calendar.JANUARY, 1);

            int max_year = 2100;
            Calendar maxDate = new GregorianCalendar(max_year, Calendar.JANUARY, 1);

            // the picker starts at the current date
            GregorianCalendar pickerDate = new GregorianCalendar(year, month, dayOfMonth);
            // The picker's end limit is 1 January 2030 and its start limit is 1 January 1950.
            Calendar pickerMaxDate = new GregorianCalendar(2030, Calendar.JANUARY, 1);
            Calendar pickerMinDate = new GregorianCalendar(1950, Calendar.JANUARY, 1);

            // context is assigned when the view is built, so it is checked before the picker is
            // created with it.
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null");
            }
            // getTime().getTime() gives epoch milliseconds, so the check needs the maximum to be
            // strictly later than the minimum.
            if (pickerMaxDate.getTime().getTime() <= pickerMinDate.getTime().getTime()) {
                throw new IllegalArgumentException("Max date is not after Min date");
            }

            // This fragment is passed as the listener, and the range given is 1 January 1950 to 1
            // January 2030. The 1900, 1980 and 2100 calendars built above are not passed.
            new DatePickerDialog(context, 0, R.style.NumberPickerStyle, this, pickerDate, pickerMinDate,
                    pickerMaxDate, true, false).show();

        } else if (v.getId() == submitButton.getId()) {


            //--------------for changing the background

            submitButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            // The pressed look is applied at once on every tap, whether or not the checks below
            // pass.
            submitButton.setTextColor(Color.parseColor("#dd3243"));
            // After 500 ms the normal background and white text come back. The runnable is posted
            // to the button, so it runs on the UI thread.
            submitButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    submitButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    // White text is restored with the button_corner background, undoing the
                    // pressed look set above.
                    submitButton.setTextColor(Color.parseColor("#ffffff"));
                }
            }, 500);

            //------------performing the validations and checks
            if (organizationField.getText().toString().trim().equals("")) {
                // requestFocus comes first, so the error set next shows on the focused field; only
                // the first failing field is flagged per tap.
                organizationField.requestFocus();
                organizationField.setError("Organization name can't be blank");
            } else if (websiteField.getText().toString().trim().equals("")) {
                websiteField.requestFocus();
                websiteField.setError("Website Link can't be blank");
            } else if (fullNameField.getText().toString().trim().equals("")) {
                fullNameField.requestFocus();
                fullNameField.setError("Full Name can't be blank");
            } else if (emailField.getText().toString().trim().equals("")) {
                emailField.requestFocus();
                emailField.setError("Email Id can't be blank");
            } else if (!MyValidator.isValidEmail(emailField.getText().toString().trim())) {
                emailField.requestFocus();
                emailField.setError("Please Check your email id");
            } else if (mobileField.getText().toString().trim().equals("")) {
                mobileField.requestFocus();
                mobileField.setError("Mobile Number can't be blank");
            } else if (mobileField.getText().toString().trim().length() < 10) {
                mobileField.requestFocus();
                mobileField.setError("Invalid Mobile Number");
            } else if (participantsField.getText().toString().trim().equals("")) {
                participantsField.requestFocus();
                participantsField.setError("Number Of Participants can't be blank");
            } else if (locationField.getText().toString().trim().equals("")) {
                locationField.requestFocus();
                locationField.setError("Location can't be blank");
            } else if (profileField.getText().toString().trim().equals("")) {
                profileField.requestFocus();
                profileField.setError("Participants Profile can't be blank");
            } else if (durationField.getText().toString().trim().equals("")) {
                durationField.requestFocus();
                durationField.setError("Duration Of Training can't be blank");
            } else if (topicsField.getText().toString().trim().equals("")) {
                topicsField.requestFocus();
                topicsField.setError("Topics To Be Covered can't be blank");
            } else {

                //---------- checked all the cases | performing code

                progressDialog.show("Loading");


                // A new model is built for each send, from the same trimmed texts that just passed
                // the checks.
                ServicesAuthModel servicesAuthModel = new ServicesAuthModel();

                // Every field is sent trimmed, as it was when validated above.
                servicesAuthModel.setOrganazation_name(organizationField.getText().toString().trim());
                servicesAuthModel.setWeb_link(websiteField.getText().toString().trim());
                servicesAuthModel.setUser_name(fullNameField.getText().toString().trim());
                servicesAuthModel.setEmail_id(emailField.getText().toString().trim());
                // The number is sent as text, exactly as typed apart from trimming.
                servicesAuthModel.setNumber(mobileField.getText().toString().trim());
                // No check above requires a date to be picked. This stays null until one is
                // picked, or "" after the success popup has cleared the form.
                servicesAuthModel.setTentative_dates(tentativeDate);
                // Participants is also sent as text; no numeric parse happens here.
                servicesAuthModel.setNum_of_participants(participantsField.getText().toString().trim());
                servicesAuthModel.setLocation(locationField.getText().toString().trim());
                servicesAuthModel.setProfile(profileField.getText().toString().trim());
                servicesAuthModel.setDuration_of_training(durationField.getText().toString().trim());
                servicesAuthModel.setTopics_to_be_covered(topicsField.getText().toString().trim());
                // Tags the enquiry with the page it was sent from, the same string that chose the
                // branch above.
                servicesAuthModel.setEntry_from(pageTitle);

                // subscribeOn puts the request on an io thread, and observeOn brings the outcome
                // back to the main thread. The ResponseObserver can therefore touch this
                // fragment's views.
                WebServiceModel.getRestApi().sendServices(servicesAuthModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResponseObserver(ServiceDetailFragment.this));

            }
        }
    }

    /**
     * Shows a confirmation that can't be dismissed by an outside touch or by back. Its close
     * button is the only way out, and that button also clears the whole form.
     */
    public final void showSuccessPopup() {
        //--------showing the success popup | clearing the form on close

        final Dialog dialog = new Dialog(context);
        // btn_close must be in this layout, because it is looked up on the dialog below.
        dialog.setContentView(R.layout.success_service_popup);
        // Outside touches are ignored, so the dialog stays open until its close button is pressed.
        dialog.setCanceledOnTouchOutside(false);
        // The window is sized after setContentView so the popup spans the full width and is only
        // as tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes back for both key down and key up, so the dialog stays
                // open. Every other key is passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        // dialog.findViewById can only find the button because setContentView ran first.
        Button dialogButton = dialog.findViewById(R.id.btn_close);

        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears every text field that was validated on submit, so the next enquiry starts
                // from an empty form.
                organizationField.setText("");
                // Each field is emptied separately, matching the ten fields checked on submit.
                websiteField.setText("");
                fullNameField.setText("");
                emailField.setText("");
                mobileField.setText("");
                participantsField.setText("");
                locationField.setText("");
                profileField.setText("");
                durationField.setText("");
                topicsField.setText("");

                // Puts the placeholder back in place of the last picked date.
                dobView.setText("dd-mm-yyyy");
                // The reset uses "" rather than null, so a later submit without a new pick sends
                // an empty date.
                tentativeDate = "";

                // cancel closes the dialog only after the form has been reset, so every way out
                // leaves the form empty.
                dialog.cancel();
            }
        });

        // Shown straight away; this method gives no result and doesn't wait for the dialog.
        dialog.show();
    }


    /**
     * Receives the chosen date from the picker opened in onClick. It stores the date as dd-MM-yyyy
     * in tentativeDate and also shows it in dobView.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Adding one turns the zero-based month into the calendar month. For example, 7 January
        // 2025 arrives as monthOfYear 0 and builds "7-1-2025".
        String calendarMonth = String.valueOf(monthOfYear+1);
        // No padding yet: a one-digit day or month stays one character here.
        String finalDate = dayOfMonth+"-"+calendarMonth+"-"+year;

        // Declared before the try so the format and parsed date are only used inside it.
        DateFormat newFormat;
        Date date;

        try {
            // The date is parsed and formatted with the same pattern so day and month come out
            // zero-padded: "7-1-2025" becomes "07-01-2025". Both the form field and the submitted
            // tentativeDate use this padded form.
            newFormat = new SimpleDateFormat("dd-MM-yyyy");
            // The input was just built from three numbers in day-month-year order, so it matches
            // this pattern.
            date = newFormat.parse(finalDate);
            // Formatting the parsed date pads it, so the stored text always has two-digit day and
            // month.
            tentativeDate = newFormat.format(date);
            // The field shows the same padded text that submit later sends.
            dobView.setText(tentativeDate);

        } catch (ParseException e) {
            // When parsing fails, tentativeDate and dobView keep whatever they held before.
            e.printStackTrace();
        }


    }
}
