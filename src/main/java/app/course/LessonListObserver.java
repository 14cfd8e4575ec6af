/*
 * Applies the lesson-list reply to WeekwiseLessonFragment. On a "success" message it shows the
 * week name and animates the progress bar from 0 to the watched percentage over 2000 ms. It also
 * writes an "N of M Videos Completed" line and installs a new WeekLessonAdapter with the returned
 * lessons. It writes straight into the fragment's public fields and closes its dialog on every
 * reply or error.
 */
package app.course;

import android.widget.Toast;

import app.adapter.WeekLessonAdapter;

import com.ixvivo.deepakbajaj.Models.LessonListResponse;
import com.ixvivo.deepakbajaj.Utils.ProgressBarAnimation;
import io.reactivex.observers.DisposableObserver;

public class LessonListObserver extends DisposableObserver {

    public final WeekwiseLessonFragment lessonFragment;

    public LessonListObserver(WeekwiseLessonFragment lessonFragment) {
        this.lessonFragment = lessonFragment;
    }

    @Override
    public void onNext(Object o) {
        LessonListResponse lessonListResponse = (LessonListResponse) o;
        // Closed before the message check, so a non-success reply just clears the dialog and
        // leaves the views as they were.
        lessonFragment.progressDialog.dismiss("");
        String msg = lessonListResponse.getMsg();
        if (msg.equals("success")) {
            lessonFragment.weekNameView.setText(lessonListResponse.getWeek_name());
            // The percentage comes as text and is parsed to a float; for example, "37.5" becomes
            // 37.5f, which is the end value of the animation below.
            lessonFragment.watchedPercent = Float.parseFloat(lessonListResponse.getWatched_percentage());
            // Each reply builds a fresh animation from 0, so the bar replays its fill every time
            // the list is loaded.
            lessonFragment.progressAnimation = new ProgressBarAnimation(lessonFragment.progressBar, 0, lessonFragment.watchedPercent);
            lessonFragment.progressAnimation.setDuration(2000);
            lessonFragment.progressBar.startAnimation(lessonFragment.progressAnimation);

            StringBuilder builder = new StringBuilder();
            // For example, 3 watched out of 10 gives "3 of 10 Videos Completed".
            builder.append(lessonListResponse.getWatched_lesson()).append(" of ").append(lessonListResponse.getNumber_of_lesson()).append(" Videos Completed");
            lessonFragment.lessonCountView.setText(builder.toString());
            lessonFragment.lessonList = lessonListResponse.getLessonList();
            // The adapter takes the course id from the reply, not the fragment's courseId, along
            // with the fragment's week id and course name.
            lessonFragment.lessonAdapter = new WeekLessonAdapter(lessonFragment.context, lessonFragment.lessonList, lessonListResponse.getCourse_id(), lessonFragment.weekId, lessonFragment.courseName);
            lessonFragment.lessonRecycler.setAdapter(lessonFragment.lessonAdapter);
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(lessonFragment.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        lessonFragment.progressDialog.dismiss("");
    }

    @Override
    public void onComplete() {

    }
}
