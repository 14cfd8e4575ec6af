/*
 * Shows the stored user's payment history as a vertical list, fetched each time the view is
 * created. onCreateView builds the views, shows the progress dialog and sends the stored email to
 * the payment history endpoint on an io thread. PaymentHistoryCallback gets the reply on the main
 * thread and sets history, adapter and the two layouts through the public fields assigned here. So
 * every field it touches must be set before the subscribe call at the end.
 */
package app.payment.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PaymentHistoryAdapter;

import com.ixvivo.deepakbajaj.AuthModels.EmailAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Models.Paymenthistory;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaymentHistoryFragment extends Fragment implements View.OnClickListener {

    public RecyclerView historyList;
    public ImageView backButton;
    public PaymentHistoryAdapter adapter;
    public ArrayList<Paymenthistory> history;
    public Context context;
    public CustomProgressDialog progressDialog;
    public SPManager prefs;
    public RelativeLayout emptyLayout;
    public RelativeLayout contentLayout;
    public PaymentHistoryFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_history,container,false);
        context = getActivity();
        historyList = view.findViewById(R.id.recy_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        historyList.setLayoutManager(layoutManager);
        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        progressDialog = new CustomProgressDialog(context);
        // Starts as an empty list so the field is non-null until the callback replaces it with the
        // server list; no adapter is attached before then.
        history = new ArrayList<>();
        prefs = new SPManager(context);
        emptyLayout = view.findViewById(R.id.rel_empty);
        contentLayout = view.findViewById(R.id.rel_payment_history);
        // Shown before the request starts; the callback dismisses it in both onNext and onError.
        progressDialog.show("Loading");
        EmailAuthModel model = new EmailAuthModel();
        model.setEmail_id(prefs.getEmail());
        // subscribeOn puts the network call on an io thread and observeOn brings the reply back to
        // the main thread, where the callback may touch views.
        WebServiceModel.getRestApi().getPaymentHistory(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentHistoryCallback(this));
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener; popping the back stack returns to the
        // screen below.
        if(v.getId()==backButton.getId()){
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
