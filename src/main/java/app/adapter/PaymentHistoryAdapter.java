/*
 * Lists payment records with order id, course name, type, date and total, and opens each record's
 * invoice link in another app. Each row inflates payment_history_view, and binding fills the five
 * text fields from the record at that position. The invoice button's listener is set once per
 * holder. It shows a short press effect, then starts an ACTION_VIEW intent for the record's
 * invoice URL. The stored Context supplies the drawables and starts that activity.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvivo.deepakbajaj.Models.Paymenthistory;
import com.ixvivo.deepakbajaj.R;

import java.util.ArrayList;

/**
 * adapter class of payments
 */

public class PaymentHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both for loading button drawables and for launching the invoice viewer.
     */
    public Context context;
    public ArrayList<Paymenthistory> payments;

    public PaymentHistoryAdapter(Context context, ArrayList<Paymenthistory> payments) {
        this.context = context;
        this.payments = payments;
    }

    /**
     * viewholder of payment elements
     */
    public class PaymentViewHolder extends RecyclerView.ViewHolder {
        public TextView orderIdText, courseNameText, courseTypeText;
        public TextView paymentDateText, paymentTotalText;

        public Button invoiceButton;

        public PaymentViewHolder(View itemView) {
            super(itemView);

            orderIdText = itemView.findViewById(R.id.txt_order_id);
            courseNameText = itemView.findViewById(R.id.txt_course_name);
            courseTypeText = itemView.findViewById(R.id.txt_course_type);
            paymentDateText = itemView.findViewById(R.id.txt_payment_date);
            paymentTotalText = itemView.findViewById(R.id.txt_payment_total);

            invoiceButton = itemView.findViewById(R.id.btn_view_invoice);
            invoiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Swaps in the pressed background and text color at once. The runnable posted
                    // below restores the normal look 500 ms later, independently of the intent
                    // launched after it.
                    invoiceButton.setBackground(context.getResources().getDrawable(R.drawable.button_efect));
                    invoiceButton.setTextColor(Color.parseColor("#dd3243"));
                    invoiceButton.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            invoiceButton.setBackground(context.getResources().getDrawable(R.drawable.button_corner));
                            invoiceButton.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }, 500);
                    // The position is looked up at tap time, so the link belongs to the record
                    // currently bound to this holder, even after recycling.
                    String url = payments.get(getAdapterPosition()).getInvoice_link();
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(browserIntent);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_history_view, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentViewHolder viewHolder = (PaymentViewHolder) holder;
        // Adds a fixed prefix with a leading space, so an order id of 123 shows as " Order Id :
        // 123".
        viewHolder.orderIdText.setText(" Order Id : " + payments.get(position).getOrder_id());
        viewHolder.courseNameText.setText(payments.get(position).getName());
        viewHolder.courseTypeText.setText(payments.get(position).getType());
        viewHolder.paymentDateText.setText(payments.get(position).getPayment_date());
        // Puts the rupee sign (U+20B9) and a space before the price, so a price of 499 shows as "₹
        // 499".
        viewHolder.paymentTotalText.setText("\u20b9 " + payments.get(position).getPrice());
    }

    @Override
    public int getItemCount() {
        // The number of rows always equals the size of the list given to the constructor.
        return payments.size();
    }
}
