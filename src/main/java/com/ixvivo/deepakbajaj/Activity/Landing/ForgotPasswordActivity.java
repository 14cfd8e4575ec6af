/*
 * Asks for an account email, generates a six-digit one-time code on the device, and sends both to
 * SendOtp with status "forgot". The code is kept in the public otp field. ForgotPasswordCallback
 * receives this activity, so it can reach that field and the progress dialog. Only an empty email
 * blocks the request; the email format is not checked here.
 */
package com.ixvivo.deepakbajaj.Activity.Landing;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.auth.callbacks.ForgotPasswordCallback;
import app.common.text.helper.EditTextHelper;

import com.ixvivo.deepakbajaj.AuthModels.OtpAuthModel;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.Random;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    public Context context;
    public Button resetButton;
    public EditText emailField;
    public String otp;
    /**
     * SecureRandom makes each code hard to predict from earlier ones.
     */
    public Random random;
    public CustomProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        getSupportActionBar().hide();

        context=this;
        resetButton=findViewById(R.id.btn_reset_password);
        resetButton.setOnClickListener(this);
        emailField=findViewById(R.id.edit_email_id);
        random=new SecureRandom();
        progressDialog=new CustomProgressDialog(context);

    }

    @Override
    public void onClick(View v) {

        if (resetButton.getId() == resetButton.getId()) {
            // Pressed-look effect on the button; the posted Runnable restores the normal look 500
            // ms later on every tap.
            resetButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            resetButton.setTextColor(Color.parseColor("#dd3243"));
            resetButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    resetButton.setTextColor(Color.parseColor("#ffffff"));
                }
            }, 500L);
            if (EditTextHelper.textEquals(emailField,"")){
                emailField.requestFocus();
                emailField.setError("Email Id can't be blank");
            }
            else {
                // six-digit code between 100000 and 999999
                otp= String.valueOf(random.nextInt(900000) + 100000);
                // The email is trimmed before sending. The code sent is the same string stored in
                // otp: for example, nextInt returning 23456 gives "123456".
                OtpAuthModel otpAuthModel=new OtpAuthModel();
                otpAuthModel.setEmail_id(emailField.getText().toString().trim());
                otpAuthModel.setOtp(otp);
                otpAuthModel.setStatus("forgot");
                // The dialog is shown before subscribing. The request runs on io and reports back
                // on the main thread.
                progressDialog.show("Loading");
                WebServiceModel.getRestApi().SendOtp(otpAuthModel).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ForgotPasswordCallback(this));
            }
        }
    }
}
