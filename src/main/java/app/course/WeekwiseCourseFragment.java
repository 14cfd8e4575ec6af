/*
 * Lists the weeks of a purchased course. The course id and name come from the fragment arguments.
 * While the view is created, it requests the week list for the saved email and that course, and
 * WeekListObserver fills the list on reply. Views, context and the dialog are public so that
 * observer can reach them. The back button pops the fragment.
 */
package app.course;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WeekWiseCourseAdapter;

import com.ixvivo.deepakbajaj.AuthModels.AllWeeksAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Models.Weeklist;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;

import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WeekwiseCourseFragment extends Fragment implements View.OnClickListener {

    public Context context;
    public RecyclerView weekRecycler;
    public LinearLayoutManager layoutManager;
    public ArrayList<Weeklist> weekList;
    public WeekWiseCourseAdapter weekAdapter;
    public TextView titleView;
    public ImageView backButton;
    public CustomProgressDialog progressDialog;
    public SPManager sessionManager;
    /**
     * Read from the arguments; both stay null when there are none. courseId goes into the week
     * request and courseName is shown as the title.
     */
    public String courseId, courseName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weekwise_course_purchase, container, false);
        context = getActivity();

        weekRecycler = view.findViewById(R.id.recy_weekwise_course);
        layoutManager = new LinearLayoutManager(context);
        // Vertical orientation stacks the weeks one below another.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        weekRecycler.setLayoutManager(layoutManager);

        titleView = view.findViewById(R.id.txt_course_title);

        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        // The list starts empty; WeekListObserver replaces it with the server list on success.
        weekList = new ArrayList<>();

        progressDialog = new CustomProgressDialog(context);
        sessionManager = new SPManager(context);

        Bundle bundle = getArguments();
        // Without arguments the title stays blank, and the request below still goes out with a
        // null course id.
        if(bundle != null) {
            courseId = bundle.getString("course_id");
            courseName = bundle.getString("course_name");
            titleView.setText(courseName);
        }
        // The request is made once per view creation. The dialog shown here is dismissed by
        // WeekListObserver on both reply and error.
        progressDialog.show("Loading");

        AllWeeksAuthModel allWeeksAuthModel = new AllWeeksAuthModel();
        allWeeksAuthModel.setEmail_id(sessionManager.getEmail());
        allWeeksAuthModel.setCourse_id(courseId);
        // The network call runs on the io scheduler, and the reply comes back on the main thread
        // so the observer can set the adapter.
        WebServiceModel.getRestApi().getWeekList(allWeeksAuthModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeekListObserver(this));

        return view;
    }

    @Override
    public void onClick(View view) {
        // Only the back button registers this listener, so any click that arrives here pops the
        // back stack.
        if (view.getId() == view.getId()) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
