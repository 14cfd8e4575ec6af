/*
 * Shows one purchased course lesson: a video or an image, an English or Hindi description, and a
 * list of tasks the user ticks before sending completion to the server. onCreate reads the lesson
 * and its ids from the intent extras and prepares both descriptions. It also builds the task list
 * through TaskAdapter, with this activity as the adapter's ItemClickTask callback. selectTask
 * keeps selectedTasks and its comma-joined form completedTasks in step as the adapter reports
 * ticks. The complete button checks that list before submitTask posts it. Language tabs swap the
 * description text, and orientation changes hide or show the title bar.
 */
package com.ixvivo.deepakbajaj.Activity.Course;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaskAdapter;

import com.bumptech.glide.Glide;
import com.ixvivo.deepakbajaj.AuthModels.TaskAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Models.LessonList;
import com.ixvivo.deepakbajaj.Models.TaskResponse;
import com.ixvivo.deepakbajaj.Models.task;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.ixvivo.deepakbajaj.Utils.ItemClickTask;
import com.potyvideo.library.AndExoPlayerView;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CoursePurchaseVideoActivity extends AppCompatActivity implements View.OnClickListener, ItemClickTask
{
    
    /**
     * Descriptions whose newlines onCreate has already turned into <br>, ready for Html.fromHtml;
     * either may be null if the lesson has none.
     */
    public String hindiDesc, englishDesc;
    public RelativeLayout englishLayout, hindiLayout;
    public TextView englishLabel, hindiLabel;
    public Context context;
    public TextView descriptionText;
    public LessonList lessonList;
    public ImageView backButton,imageView;
    public TextView titleText;
    public String courseName, videoUrl = "";
    public CustomProgressDialog progressDialog;
    public SPManager prefManager;
    /**
     * Replaced by the lesson's own task list in onCreate when extras are present; otherwise it
     * stays the empty list created there.
     */
    public ArrayList<task> tasks;
    public String deviceId, weekId, lessonId, courseId;
    public Button completeButton;
    public RecyclerView completedTaskRecycler;
    public RelativeLayout titleLayout;
    /**
     * Ids ticked in the adapter, in tick order; completedTasks below is the same list joined with
     * commas and stays null until selectTask first runs.
     */
    public ArrayList<String> selectedTasks;
    public String completedTasks;
    public AndExoPlayerView videoPlayer;
    public TaskAdapter taskAdapter;
    
    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == englishLayout.getId())
        {
            if (englishDesc != null)
            {
                descriptionText.setText(Html.fromHtml(englishDesc));
            }
            // Resource 0 clears the other tab's background, so only the chosen language carries
            // the highlight drawable and white label.
            hindiLayout.setBackgroundResource(0);
            englishLayout.setBackgroundResource(R.drawable.en_hi_ead);
            englishLabel.setTextColor(getResources().getColor(R.color.white));
            hindiLabel.setTextColor(getResources().getColor(R.color.black));
        }
        else if (id == hindiLayout.getId())
        {
            if (hindiDesc != null)
            {
                descriptionText.setText(Html.fromHtml(hindiDesc));
            }
            hindiLayout.setBackgroundResource(R.drawable.en_hi_ead);
            englishLayout.setBackgroundResource(0);
            englishLabel.setTextColor(getResources().getColor(R.color.black));
            hindiLabel.setTextColor(getResources().getColor(R.color.white));
        }
        else if (id == backButton.getId())
        {
            finish();
        }
        else if (id == completeButton.getId())
        {
            // A lesson with tasks needs at least one of them ticked before it can be submitted
            if (tasks.size() != 0 && selectedTasks.size()==0)
            {
                Toast.makeText(context, "Mark As Completed", Toast.LENGTH_SHORT).show();
            }
            else
                {
                // The payload sends completedTasks as it stands, so for a lesson without tasks it
                // can be null or empty.
                submitTask();
            }
        }
        
    }

    
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            // Only landscape and portrait change the title bar; any other orientation value leaves
            // it as it is.
            switch(newConfig.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    titleLayout.setVisibility(View.GONE);
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    titleLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    
       // FLAG_SECURE stops screenshots and screen recording of the lesson content, and it is set
       // before the layout is inflated.
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_course_purchase_video);
    
        // Keeps the screen on while the lesson plays; onDestroy clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    
        getSupportActionBar().hide();
        context = this;
    
        titleText = findViewById(R.id.txt_course_title);
        videoPlayer = findViewById(R.id.andExoPlayerView);
        progressDialog = new CustomProgressDialog(context);
        prefManager = new SPManager(context);
        completeButton = findViewById(R.id.btn_task_completed);
        completeButton.setOnClickListener(this);
    
        tasks = new ArrayList<task>();
        selectedTasks = new ArrayList<>();
        // ANDROID_ID identifies the device in the completion request built by submitTask.
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    
        hindiLayout = findViewById(R.id.rel_hindi);
        hindiLayout.setOnClickListener(this);
    
        englishLayout = findViewById(R.id.rel_en);
        englishLayout.setOnClickListener(this);
    
        descriptionText = findViewById(R.id.txt_all_title);
        Linkify.addLinks(descriptionText, Linkify.WEB_URLS);
        // LinkMovementMethod makes taps on link spans in the description open them rather than
        // being ignored.
        descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
    
        titleLayout = findViewById(R.id.rel_title);
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
    
        englishLabel = findViewById(R.id.txt_en);
        hindiLabel = findViewById(R.id.txt_hindi);
        completedTaskRecycler = findViewById(R.id.recy_completed_task);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        completedTaskRecycler.setNestedScrollingEnabled(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        completedTaskRecycler.setLayoutManager(layoutManager);
        imageView = findViewById(R.id.img_view);
    
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // Expects a LessonList under "lessonList"; its task list becomes the list shared by
            // the adapter and the complete-button check.
            lessonList = (LessonList) bundle.getSerializable("lessonList");
            tasks = lessonList.getTask();
            lessonId = lessonList.getLesson_id();
            courseId = bundle.getString("course_id");
            weekId = bundle.getString("week_id");
            courseName = bundle.getString("course_name");
            titleText.setText(courseName);
            // Passing this activity lets the adapter report each tick or untick through
            // selectTask.
            taskAdapter = new TaskAdapter(context, tasks, CoursePurchaseVideoActivity.this);
            completedTaskRecycler.setAdapter(taskAdapter);
        
            // Lessons without an implementation part play a video, the others show an image
            if (lessonList.getIsimplementaion().equals(""))
            {
                videoUrl = lessonList.getLow_resolution();
                videoPlayer.setSource(videoUrl);
                videoUrl = videoUrl.replace("https://", "http://");
                
                videoPlayer.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
            }
            else
            {
                videoPlayer.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load( lessonList.getImage_link())
                        .placeholder(R.drawable.moti)
                        .into(imageView);
            }
        
            // English is shown by default, so only it is set on the view here; Hindi is converted
            // and waits for its tab.
            englishDesc = lessonList.getLong_desc_eng();
            if (englishDesc != null)
            {
                // Replacing \n with <br> keeps line breaks, which Html.fromHtml would otherwise
                // collapse into spaces.
                englishDesc = englishDesc.replaceAll("\n", "<br>");
                descriptionText.setText(Html.fromHtml(englishDesc));
            }
            hindiDesc = lessonList.getLong_desc_ar_hindi();
            if (hindiDesc != null)
            {
                hindiDesc = hindiDesc.replaceAll("\n", "<br>");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    
    /**
     * Builds the completion request from the stored email, the ids taken from the intent, the
     * device id and the joined task ids. The request runs on the io scheduler, and its reply is
     * handled on the main thread, where the views and the dialog can be touched.
     */
    public final void submitTask()
    {
        progressDialog.show("Loading");
        TaskAuthModel authModel = new TaskAuthModel();
        authModel.setEmail_id(prefManager.getEmail());
        authModel.setLesson_id(lessonId);
        authModel.setCompleted_task(completedTasks);
        authModel.setDevice_id(deviceId);
        authModel.setCourse_id(courseId);
        authModel.setWeek_id(weekId);
        
        WebServiceModel.getRestApi().getTask(authModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<TaskResponse>()
                {
                    @Override
                    public void onNext(TaskResponse taskResponse)
                    {
                        
                        progressDialog.dismiss("");
                        // Only a "success" message closes the screen; any other message just hides
                        // the dialog and leaves the user on the lesson.
                        if (taskResponse.getMsg().equals("success"))
                        {
                            finish();
                        }
                    }
                    
                    @Override
                    public void onError(Throwable e)
                    {
                        // Any failure of the request, whether network or otherwise, shows this
                        // same message and hides the dialog.
                        Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss("");
                    }
                    
                    @Override
                    public void onComplete()
                    {
                    
                    }
                });
    }
    
    @Override
    public void selectTask(String taskId, String selected)
    {
        
        // The adapter reports "yes" for a tick, and any other value unticks. remove drops only the
        // first matching id, so an id added twice needs two unticks to disappear.
        if (selected.equals("yes"))
        {
            selectedTasks.add(taskId);
        }
        else
        {
            selectedTasks.remove(taskId);
        }
        
        // Rebuilt after every change: ticks on 7 then 9 give "7,9", a later untick of 7 gives "9",
        // and an empty list gives an empty string.
        completedTasks = TextUtils.join(",", selectedTasks);
        
    }
}
