/*
 * Shows the lessons of one week of a course, along with the week name, an animated
 * watched-progress bar and a completed-count line. onCreateView wires the views and reads the week
 * id, course id and course name from the arguments. The lesson request is sent in onResume, so the
 * data reloads each time the fragment resumes. LessonListObserver writes the reply into the public
 * fields.
 */
package app.course;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WeekLessonAdapter;

import com.ixvivo.deepakbajaj.AuthModels.LessonAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Models.LessonList;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.ixvivo.deepakbajaj.Utils.ProgressBarAnimation;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeekwiseLessonFragment extends Fragment implements View.OnClickListener {

    public Context context;
    public RecyclerView lessonRecycler;
    public TextView courseNameView, weekNameView, lessonCountView;
    public ImageView backButton;
    public CustomProgressDialog progressDialog;
    public SPManager sessionManager;
    public WeekLessonAdapter lessonAdapter;
    public ArrayList<LessonList> lessonList;
    public ProgressBar progressBar;
    /**
     * Set by LessonListObserver from the reply; used as the end value of the progress bar
     * animation.
     */
    public float watchedPercent;
    public ProgressBarAnimation progressAnimation;
    /**
     * courseId defaults to an empty string; weekId and courseName are null until read from the
     * arguments.
     */
    public String weekId, courseName, courseId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weekwise_lesson_course, container, false);
        context = getActivity();

        lessonRecycler = view.findViewById(R.id.recy_weekwise_lesson);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lessonRecycler.setLayoutManager(layoutManager);

        courseNameView = view.findViewById(R.id.txt_course_name);
        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        progressDialog = new CustomProgressDialog(context);
        sessionManager = new SPManager(context);
        lessonList = new ArrayList<>();
        progressBar = view.findViewById(R.id.progressbar_completed);
        weekNameView = view.findViewById(R.id.txt_course_title);
        lessonCountView = view.findViewById(R.id.txt_course_complete);

        Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Bundle bundle = getArguments();
        // With no arguments, the week and course ids stay at their defaults and are still sent in
        // the request in onResume.
        if (bundle != null) {
            weekId = bundle.getString("week_id");
            courseId = bundle.getString("course_id");
            courseName = bundle.getString("course_name");
            courseNameView.setText(courseName);
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // LessonListObserver dismisses this dialog on both the reply and the error path.
        progressDialog.show("Loading");
        LessonAuthModel lessonAuthModel = new LessonAuthModel();
        lessonAuthModel.setEmail_id(sessionManager.getEmail());
        lessonAuthModel.setWeek_id(weekId);
        lessonAuthModel.setCourse_id(courseId);
        // The network call runs on the io scheduler, and the reply comes back on the main thread,
        // where the observer updates views.
        WebServiceModel.getRestApi().getLesson(lessonAuthModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LessonListObserver(this));
    }

    @Override
    public void onClick(View view) {
        // Only the back button is wired to this listener; tapping it returns to the previous
        // fragment.
        if (view.getId() == backButton.getId()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
