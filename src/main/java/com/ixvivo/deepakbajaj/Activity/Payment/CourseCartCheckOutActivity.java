/*
 * Shows the signed-in user's course cart, lets the user apply or remove a coupon, and pays for the
 * cart through Razorpay Checkout. loadCartInfo fetches the cart by the stored email and fills the
 * list, the price rows and the shared cartIdsJoined string. Apply, remove and pay all send that
 * string, and they only warn while it is empty. Paying takes two steps: the server first creates
 * an order whose id, amount and currency open Checkout, then Checkout reports back through
 * onPaymentSuccess or onPaymentError, and a success is forwarded to the server with the payment
 * id. Network replies are observed on the main thread, so every view update runs there.
 */
package com.ixvivo.deepakbajaj.Activity.Payment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CartAdapter;

import app.payment.callbacks.CouponApplyCallback;
import app.payment.callbacks.CouponRemoveCallback;
import app.payment.callbacks.PaymentCheckCallback;

import com.ixvivo.deepakbajaj.AuthModels.CheckPaymentAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.CoupanCodeAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.EmailAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.PaymentAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.RemoveCoupanCodeAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Models.CartInfoResponse;
import com.ixvivo.deepakbajaj.Models.Cartinfo;
import com.ixvivo.deepakbajaj.Models.PaymentResponse;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CartReferesh;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONObject;

public class CourseCartCheckOutActivity extends AppCompatActivity implements View.OnClickListener, PaymentResultListener, CartReferesh {

    public Context context;
    /**
     * Replaced wholesale by the server's list on each successful load, so it is the same list the
     * adapter displays.
     */
    public ArrayList<Cartinfo> cartInfoList;
    /**
     * Cleared and refilled on each successful load, so repeated reloads never pile up old ids.
     */
    public ArrayList<String> cartIds;
    public CartAdapter cartAdapter;
    public RecyclerView cartRecyclerView;
    public TextView subTotalText,couponDiscountText,discountAmountText,totalText,igstText,cgstText,sgstText;
    public Button payButton;
    public LinearLayout applyLayout,removeLayout,cgstLayout,sgstLayout,igstLayout;
    public TextView applyText,removeText;
    public EditText couponEditText;
    /**
     * The amounts are kept as the server's strings and shown as text, with no parsing or
     * arithmetic.
     */
    public String subtotal = "";
    public String couponDiscountAmount = "";
    public String couponDiscountPercentage = "";
    /**
     * The loaded cart ids joined with a comma and a space, such as "12, 15". The empty string
     * means no cart has loaded, and apply, remove and pay check for it before sending any request.
     */
    public String cartIdsJoined = "";
    public String finalAmount = "";
    public String courseId;
    public ImageView backImage;
    public CustomProgressDialog progressDialog;
    public NestedScrollView nestedScrollView;
    public TextView emptyCartText;
    public SPManager prefManager;
    public String eventName;


    /**
     * Dispatches taps by view id for the apply tab, the remove tab and the back arrow. Both tabs
     * swap their highlight drawables and text colors first, so the highlight changes even when the
     * request is then refused.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == applyLayout.getId())
        {
            applyLayout.setBackground(getResources().getDrawable(R.drawable.apply_corner));
            applyText.setTextColor(Color.parseColor("#ffffff"));
            removeLayout.setBackground(getResources().getDrawable(R.drawable.remove_corner));
            removeText.setTextColor(Color.parseColor("#000000"));
            // A blank or all-space coupon stops here with an inline error, before the cart-id
            // check, so no request and no toast follow.
            if (couponEditText.getText().toString().trim().equals("")) {
                couponEditText.requestFocus();
                couponEditText.setError("Coupan Code can't be blank");
                return;
            }
            if (!cartIdsJoined.equals("")) {
                progressDialog.show("Loading");
                CoupanCodeAuthModel authModel = new CoupanCodeAuthModel();
                authModel.setEmail_id(prefManager.getEmail());
                authModel.setCart_ids(cartIdsJoined);
                authModel.setCoupan(couponEditText.getText().toString().trim());
                // The request runs on an IO thread and its reply reaches CouponApplyCallback on
                // the main thread. The early return skips the empty-cart toast below.
                WebServiceModel.getRestApi().getCoupanCodeInfo(authModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CouponApplyCallback(CourseCartCheckOutActivity.this));
                return;
            }
        }
        else if(v.getId() == removeLayout.getId())
        {
            applyLayout.setBackground(getResources().getDrawable(R.drawable.remove_corner));
            applyText.setTextColor(Color.parseColor("#000000"));
            removeLayout.setBackground(getResources().getDrawable(R.drawable.apply_corner));
            removeText.setTextColor(Color.parseColor("#ffffff"));
            // Removing a coupon sends only the cart ids, not the coupon text or the email.
            if (!cartIdsJoined.equals("")) {
                progressDialog.show("Loading");
                RemoveCoupanCodeAuthModel removeCoupanCodeAuthModel = new RemoveCoupanCodeAuthModel();
                removeCoupanCodeAuthModel.setCart_ids(cartIdsJoined);
                WebServiceModel.getRestApi().RemoveCoupanCode(removeCoupanCodeAuthModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CouponRemoveCallback(CourseCartCheckOutActivity.this));
                return;
            }
        }
        else
        {
            // Any other clicked view ends the method here, so the empty-cart toast below is
            // reached only from the two coupon tabs.
            if(v.getId() == backImage.getId())
            {
                finish();
            }
            return;
        }
        // Reached when apply or remove is tapped while no cart ids are loaded
        Toast.makeText(context,"Cart Id is empty",Toast.LENGTH_SHORT).show();
    }

    /**
     * Binds the views and helpers before calling loadCartInfo, because that method uses the
     * progress dialog and preferences at once, and its reply writes into the price views, the
     * recycler view and the scroll and empty-cart views. The coupon tabs and the pay button are
     * wired afterwards, which works because the reply is posted to the main thread and runs only
     * after onCreate returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_cart_check_out);
        getSupportActionBar().hide();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        this.context = CourseCartCheckOutActivity.this;
        TextView tvprice = findViewById(R.id.txt_price);
        TextView tvpricetitle = findViewById(R.id.txt_title_total);
        subTotalText = findViewById(R.id.txt_sub_total);
        couponDiscountText = findViewById(R.id.txt_coupon_discount);
        discountAmountText = findViewById(R.id.txt_discount_amount);
        totalText = findViewById(R.id.txt_total);
        TextView tvDriveName = findViewById(R.id.txt_course_name);
        progressDialog = new CustomProgressDialog(context);
        prefManager = new SPManager(context);
        cartInfoList = new ArrayList<>();
        cartIds = new ArrayList<>();
        couponEditText = findViewById(R.id.edit_coupon_code);
        backImage = findViewById(R.id.img_back);
        backImage.setOnClickListener(this);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        emptyCartText = findViewById(R.id.txt_cart_empty);
        cartRecyclerView = findViewById(R.id.recy_cart_info);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cartRecyclerView.setLayoutManager(layoutManager);
        cgstLayout = findViewById(R.id.lin_cgst);
        sgstLayout = findViewById(R.id.lin_sgst);
        igstLayout = findViewById(R.id.lin_igst);
        igstText = findViewById(R.id.txt_igst);
        sgstText = findViewById(R.id.txt_sgst);
        cgstText = findViewById(R.id.txt_cgst);
        loadCartInfo();
        applyLayout = findViewById(R.id.lin_apply);
        applyLayout.setOnClickListener(this);
        removeLayout = findViewById(R.id.lin_remove);
        removeLayout.setOnClickListener(this);
        applyText = findViewById(R.id.txt_apply);
        removeText = findViewById(R.id.txt_remove);
        // Preloads Checkout ahead of the pay tap so that opening it later is quicker.
        Checkout.preload(getApplicationContext());
        payButton = findViewById(R.id.btn_pay);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paying needs loaded cart ids. The server turns them and the email into an order
                // before any Checkout screen opens.
                if (!cartIdsJoined.equals("")) {
                    progressDialog.show("Loading");
                    PaymentAuthModel paymentAuthModel=new PaymentAuthModel();
                    paymentAuthModel.setCart_ids(cartIdsJoined);
                    paymentAuthModel.setEmail_id(prefManager.getEmail());
                    WebServiceModel.getRestApi().getPayment(paymentAuthModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
                        @Override
                        public void onNext(Object response) {
                            PaymentResponse paymentResponse=(PaymentResponse)response;
                            // The dialog is dismissed before Checkout opens, so it is not left
                            // showing if the payment fails.
                            progressDialog.dismiss("");
                            String orderid=paymentResponse.getId();
                            // Only a non-null order id opens Checkout. The amount and currency are
                            // passed on as the server sent them, not recomputed from the displayed
                            // totals.
                            if (orderid!=null){
                                openRazorpayCheckout(orderid, paymentResponse.getAmount(),paymentResponse.getCurrency());
                            }else
                            {
                                Toast.makeText(context, "Order Id Invalid", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss("");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

                }else
                {
                    Toast.makeText(context, "Course Id can't be blank", Toast.LENGTH_SHORT).show();
                }

                }

        });

    }

    /**
     * Called through the CartReferesh interface, which loadCartInfo hands to CartAdapter. The
     * message is ignored and the whole cart is fetched again, so the totals, tax rows and cart ids
     * all come fresh from the server.
     */
    @Override
    public void CartInfoList(String msg) {
        loadCartInfo();
    }

    /**
     * Invoked by Checkout after a successful payment, since this activity is its
     * PaymentResultListener. The payment id goes to the server through AddPayment together with
     * the stored renew status, and the reply is handled by PaymentCheckCallback.
     */
    @Override
    public void onPaymentSuccess(String paymentId) {
        Toast.makeText(this, "Payment Successful: " ,Toast.LENGTH_SHORT).show();
        progressDialog.show("Loading");
        CheckPaymentAuthModel checkPaymentAuthModel=new CheckPaymentAuthModel();
        checkPaymentAuthModel.setPayment_id(paymentId);
        checkPaymentAuthModel.setRenew_plan(prefManager.getRenew_status());
        WebServiceModel.getRestApi().AddPayment(checkPaymentAuthModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaymentCheckCallback(this));

    }

    /**
     * A failed Checkout only shows the code and the message. No server call is made, and the cart
     * stays as it was loaded.
     */
    @Override
    public void onPaymentError(int code, String response) {
        Toast.makeText(this, "Payment failed: " + code + " " + response ,Toast.LENGTH_SHORT).show();

    }

    /**
     * Fetches the cart for the stored email. A reply whose msg is exactly "success" rebuilds all
     * cart state and price rows. Any other msg hides the scrolling content and shows the
     * empty-cart text.
     */
    public final void loadCartInfo() {
        progressDialog.show("Loading");
        EmailAuthModel emailAuthModel=new EmailAuthModel();
        emailAuthModel.setEmail_id(prefManager.getEmail());
        WebServiceModel.getRestApi().getAllCartInfo(emailAuthModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {
            @Override
            public void onNext(Object response) {
                CartInfoResponse cartInfoResponse=(CartInfoResponse)response;
                progressDialog.dismiss("");
                if (cartInfoResponse.getMsg().equals("success")){
                    cartInfoList = cartInfoResponse.getCartinfo();
                    // A success reply is expected to hold at least one item, because the course id
                    // and event name are read from the first entry.
                    courseId = cartInfoList.get(0).getCourse_id();
                    eventName = cartInfoList.get(0).getEvent_name();
                    cartIds.clear();
                    for (int i = 0; i < cartInfoList.size(); i++) {
                        cartIds.add(cartInfoList.get(i).getCart_id());
                    }
                    // For example, items with cart ids "12" and "15" give "12, 15", the exact
                    // string that apply, remove and pay later send.
                    cartIdsJoined = TextUtils.join(", ", cartIds);
                    // A new adapter is built on each load. It receives this activity as the
                    // CartReferesh that triggers the next reload.
                    cartAdapter = new CartAdapter(context, cartInfoList, CourseCartCheckOutActivity.this);
                    cartRecyclerView.setAdapter(cartAdapter);
                    subtotal = cartInfoResponse.getSubtotal();
                    finalAmount = cartInfoResponse.getFinal_amount();
                    couponDiscountAmount = cartInfoResponse.getCoupan_dis_amount();
                    couponDiscountPercentage = cartInfoResponse.getCoupan_dis_percentage();
                    subTotalText.setText("₹ " + subtotal);
                    totalText.setText("₹ " + finalAmount);
                    // With an amount of "50" and a percentage of "10", this row reads "- ₹
                    // 50(10%)".
                    couponDiscountText.setText("- ₹ " + couponDiscountAmount + "(" + couponDiscountPercentage + "%)");
                    // The discount row is always set to zero here, whatever the reply holds.
                    discountAmountText.setText("- ₹ 0.00");
                    cgstText.setText(cartInfoResponse.getCGST());
                    sgstText.setText(cartInfoResponse.getSGST());
                    igstText.setText(cartInfoResponse.getIgst());
                    // The tax rows are chosen by an exact string match. An IGST of "0.00" shows
                    // the CGST and SGST rows and hides IGST, while any other text, such as
                    // "18.00", shows only the IGST row.
                    if (cartInfoResponse.getIgst().equals("0.00")) {
                        cgstLayout.setVisibility(View.VISIBLE);
                        sgstLayout.setVisibility(View.VISIBLE);
                        igstLayout.setVisibility(View.GONE);
                    } else {
                        cgstLayout.setVisibility(View.GONE);
                        sgstLayout.setVisibility(View.GONE);
                        igstLayout.setVisibility(View.VISIBLE);
                    }
                }else
                {
                    nestedScrollView.setVisibility(View.GONE);
                    emptyCartText.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onError(Throwable e) {
                Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss("");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the Checkout options from the server's order and the stored profile, then opens
     * Checkout over this activity. The result comes back through onPaymentSuccess or
     * onPaymentError. Dotted keys such as "prefill.email" are put into the JSON object as single
     * flat keys.
     */
    public final void openRazorpayCheckout(String orderId, double amount,String currency) {
        final Checkout checkout = new Checkout();
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID");
        try {
            JSONObject options = new JSONObject();
            options.put("name", prefManager.getFullname());
            options.put("description", "Course");
            options.put("image", " https://shop.example/images/logo.png");
            options.put("order_id", orderId);
            options.put("theme.color","#dd3243");
            options.put("currency", currency);
            options.put("amount", amount);
            options.put("prefill.email", prefManager.getEmail());
            options.put("prefill.contact", prefManager.getMobilenumber());
            checkout.open(CourseCartCheckOutActivity.this, options);
        } catch (Exception e) {
            Toast.makeText(context,"Error in starting Razorpay Checkout",Toast.LENGTH_SHORT).show();
        }
    }
}
