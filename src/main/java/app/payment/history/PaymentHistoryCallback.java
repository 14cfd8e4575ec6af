/*
 * Receives the payment history reply on the main thread and writes the result straight into the
 * public fields of PaymentHistoryFragment. On success it fills the list and attaches a new
 * adapter; otherwise it swaps the content layout for the empty layout.
 */
package app.payment.history;

import android.view.View;
import android.widget.Toast;

import app.adapter.PaymentHistoryAdapter;

import com.ixvivo.deepakbajaj.Models.PaymentHistoryResponse;

import io.reactivex.observers.DisposableObserver;

public class PaymentHistoryCallback extends DisposableObserver {

    public final PaymentHistoryFragment fragment;

    public PaymentHistoryCallback(PaymentHistoryFragment fragment) {
        this.fragment = fragment;
    }

    // Receives the payment history response
    @Override
    public void onNext(Object o) {
        PaymentHistoryResponse paymentHistoryResponse = (PaymentHistoryResponse) o;
        fragment.progressDialog.dismiss("");
        // The comparison is exact and case-sensitive, so any other text, such as "Success", shows
        // the empty layout.
        if(paymentHistoryResponse.getMsg().equals("success")){
            fragment.history = paymentHistoryResponse.getPaymenthistory();
            fragment.adapter = new PaymentHistoryAdapter(fragment.context,fragment.history);
            fragment.historyList.setAdapter(fragment.adapter);
        }else{
            fragment.contentLayout.setVisibility(View.GONE);
            fragment.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    // Called when the request fails
    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed here as well, so it closes whether the request succeeds or
        // fails.
        Toast.makeText(fragment.context,"Please Check Your Network..Unable to Connect Server!!",Toast.LENGTH_SHORT).show();
        fragment.progressDialog.dismiss("");
    }

    // Called when the stream completes
    @Override
    public void onComplete() {

    }
}
