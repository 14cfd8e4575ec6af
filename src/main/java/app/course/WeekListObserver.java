/*
 * Handles the week-list reply for WeekwiseCourseFragment. On a "success" message it stores the
 * weeks and attaches a new WeekWiseCourseAdapter. On error it shows a network toast. Both paths
 * close the fragment's dialog.
 */
package app.course;

import android.widget.Toast;

import app.adapter.WeekWiseCourseAdapter;

import com.ixvivo.deepakbajaj.Models.WeeklistResponse;
import io.reactivex.observers.DisposableObserver;

public class WeekListObserver extends DisposableObserver {

    public final WeekwiseCourseFragment weekFragment;


    public WeekListObserver(WeekwiseCourseFragment weekFragment) {
        this.weekFragment = weekFragment;
    }

    @Override
    public void onNext(Object o) {
        WeeklistResponse weeklistResponse = (WeeklistResponse) o;
        weekFragment.progressDialog.dismiss("");
        String msg = weeklistResponse.getMsg();
        if (msg.equals("success")) {
            // The returned list replaces the empty one the fragment created, and the adapter gets
            // the fragment's courseId and courseName for use in its rows.
            weekFragment.weekList = weeklistResponse.getWeeklist();
            weekFragment.weekAdapter = new WeekWiseCourseAdapter(weekFragment.context, weekFragment.weekList, weekFragment.courseId, weekFragment.courseName);
            weekFragment.weekRecycler.setAdapter(weekFragment.weekAdapter);
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(weekFragment.context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
        weekFragment.progressDialog.dismiss("");
    }

    @Override
    public void onComplete() {

    }
}
