/*
 * Checks a one-time code typed by the user against the code passed in the "otp" extra, entirely on
 * the device. What happens on a match depends on the "status" extra. With no status, the activity
 * returns RESULT_OK with status "success" to whoever started it. With any status, it opens
 * ChangePasswordActivity for the given email. Resend creates a new code, replaces the expected
 * one, and sends it with the same email to SendOtp, handled by OtpVerificationCallback.
 */
package com.ixvivo.deepakbajaj.Activity.Landing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.auth.callbacks.OtpVerificationCallback;
import app.common.text.helper.EditTextHelper;

import com.ixvivo.deepakbajaj.AuthModels.OtpAuthModel;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.AsteriskPasswordTransformationMethod;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.Random;

public class OtpVerificationActivity extends AppCompatActivity implements View.OnClickListener {

    public Context context;
    public Button validateButton;
    /**
     * otp is the code the input must equal. Resend overwrites it, so after a resend only the
     * newest code matches.
     */
    public String otp="",email,status;
    public EditText otpField;
    public LinearLayout resendLayout;
    public RelativeLayout passwordToggle;
    public ImageView passwordIcon;
    public Random random;
    public CustomProgressDialog progressDialog;
    public boolean passwordVisible=true;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        getSupportActionBar().hide();

        context=this;
        validateButton=findViewById(R.id.btn_validate_otp);
        validateButton.setOnClickListener(this);
        status=getIntent().getStringExtra("status");
        // If the extra is absent, otp becomes null and no typed code can match until a resend
        // supplies one.
        otp=getIntent().getStringExtra("otp");
        email=getIntent().getStringExtra("email");
        otpField=findViewById(R.id.edit_otp);
        otpField.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        random=new SecureRandom();
        progressDialog=new CustomProgressDialog(context);
        resendLayout=findViewById(R.id.lin_resend_otp);
        resendLayout.setOnClickListener(this);
        passwordToggle=findViewById(R.id.rel_password);
        passwordToggle.setOnClickListener(this);
        passwordIcon=findViewById(R.id.img_password);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == validateButton.getId()) {
            validateButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            validateButton.setTextColor(Color.parseColor("#dd3243"));

            validateButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    validateButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    validateButton.setTextColor(Color.parseColor("#ffffff"));
                }
            }, 500L);
            if (EditTextHelper.textEquals(otpField ,"")){
                otpField.requestFocus();
                otpField.setError("Otp can't be blank");
            }
            else if (otpField.getText().toString().trim().equals(otp)){
                // With no status, the outcome goes back as a result: RESULT_OK with a "success"
                // status extra.
                if (status==null) {
                    Intent intent = new Intent();
                    intent.putExtra("status", "success");
                    setResult(RESULT_OK, intent);
                }
                else {
                    // Any non-null status leads on to setting a new password. The email is
                    // forwarded, so ChangePasswordActivity uses it instead of its stored email.
                    Intent intent = new Intent(context, ChangePasswordActivity.class);
                    intent.putExtra("email", email);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                // Finishing in both branches removes this screen, so back does not return to code
                // entry.
                finish();
            }
            else {
                otpField.requestFocus();
                otpField.setError("Invalid OTP");
            }
        }
        else if (id==resendLayout.getId()) {
            // Same six-digit range as the first code, 100000 to 999999, replacing the code the
            // input is checked against.
            otp= String.valueOf(random.nextInt(900000) + 100000);
            OtpAuthModel otpAuthModel=new OtpAuthModel();
            otpAuthModel.setEmail_id(email);
            otpAuthModel.setOtp(otp);
            // Resend requests carry an empty status, unlike the "forgot" status sent by
            // ForgotPasswordActivity.
            otpAuthModel.setStatus("");
            progressDialog.show("Loading");
            WebServiceModel.getRestApi().SendOtp(otpAuthModel).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new OtpVerificationCallback(this));

        }
        else if (id==passwordToggle.getId()) {
            // True means the code is masked; a tap unmasks it and clears the flag, and the next
            // tap masks it again.
            if (passwordVisible) {
                otpField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordIcon.setImageDrawable(getResources().getDrawable(R.drawable.password_visibal));
                passwordVisible = false;
            } else {
                otpField.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                passwordIcon.setImageDrawable(getResources().getDrawable(R.drawable.password_off));
                passwordVisible = true;
            }
        }

    }
}
