/*
 * Drives a two-stage registration screen: the user first enters a name and email and asks for a
 * one-time code. Only after a result with request code 1 and status "success" comes back are the
 * mobile, password, confirm-password, forgot and button sections shown. All taps go through the
 * single onClick dispatcher, which compares the clicked view's id against the stored views. Both
 * the code request and the final signup build a model from trimmed field text and show the
 * progress dialog. Each then hands an Rx call, run on the io scheduler, to a callback that is
 * given this activity and receives the result on the main thread.
 */
package com.ixvivo.deepakbajaj.Activity.Landing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.auth.callbacks.SignUpOtpCallback;
import app.auth.callbacks.SignUpProfileCallback;
import app.common.text.helper.EditTextHelper;

import com.ixvivo.deepakbajaj.AuthModels.OtpAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.SignupAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.AsteriskPasswordTransformationMethod;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.ixvivo.deepakbajaj.Utils.MyValidator;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.Random;

public class SignUpActivity extends AppCompatActivity implements View.OnClickListener {

    public TextView txtInstruction;
    public LinearLayout linSignIn;
    public Context context;
    public RelativeLayout relVerifyEmailId,relForgot,relButton;
    public CardView cardPassword,cardConfirmPassword,cardMobileNo;
    public EditText editPassword,editFullName,editEmailId,editConfirmPassword,editMobileNo;
    public Button btnSignUp,btnVerifyEmailId;
    public ImageView imgVerified;
    /**
     * Read once from Settings.Secure.ANDROID_ID in onCreate and attached to every signup request.
     */
    public String deviceId;
    public Random random;
    /**
     * Holds the code from the latest verify-email tap; each tap overwrites it, so only the newest
     * code is kept.
     */
    public String otp;
    public CustomProgressDialog progressDialog;
    /**
     * Both start true because onCreate installs the asterisk transformation on both fields; each
     * flag flips on every tap of its toggle area so the masking and the icon stay in step.
     */
    public boolean passwordHidden =true,confPasswordHidden=true;
    public ImageView imgPassword,imgConfPassword;
    public RelativeLayout relPassword,relConfPassword;
    public SPManager spManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // The action bar is dereferenced directly, so the activity's theme must provide one here.
        getSupportActionBar().hide();
        context=this;

        txtInstruction=findViewById(R.id.txt_instruction);
        // Builds the consent line from an HTML fragment so the final phrase renders bold and
        // black.
        txtInstruction.setText(Html.fromHtml("By Continuing, I confirm that i have read and understand the <b><font color='#000000'>" + "Terms Of Usage" + "</b>"));

        linSignIn=findViewById(R.id.lin_signin);
        linSignIn.setOnClickListener(this);
        btnVerifyEmailId=findViewById(R.id.btn_verify_email_id);
        btnVerifyEmailId.setOnClickListener(this);
        relVerifyEmailId=findViewById(R.id.rel_verify_email_id);

        relForgot=findViewById(R.id.rel_forgot);
        relButton=findViewById(R.id.rel_button);
        cardPassword=findViewById(R.id.card_password);
        cardConfirmPassword=findViewById(R.id.card_confirem_password);
        editPassword=findViewById(R.id.edit_password);
        // Both password fields start masked with asterisks; the toggle branches in onClick swap
        // this transformation in and out.
        editPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        editFullName=findViewById(R.id.edit_full_name);
        editEmailId=findViewById(R.id.edit_email_id);
        editConfirmPassword=findViewById(R.id.edit_confirm_password);
        editConfirmPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        btnSignUp=findViewById(R.id.btn_sign_up);
        btnSignUp.setOnClickListener(this);

        relPassword=findViewById(R.id.rel_password);
        relPassword.setOnClickListener(this);
        relConfPassword=findViewById(R.id.rel_conf_password);
        relConfPassword.setOnClickListener(this);
        imgPassword=findViewById(R.id.img_password);
        imgConfPassword=findViewById(R.id.img_conf_password);

        cardMobileNo=findViewById(R.id.card_mobile_no);
        editMobileNo=findViewById(R.id.edit_mobile_no);

        // SecureRandom is the source of the one-time code generated in onClick.
        random=new SecureRandom();
        progressDialog=new CustomProgressDialog(context);
        spManager = new SPManager(context);

        imgVerified=findViewById(R.id.img_verified);

        deviceId= android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id, so each clickable view needs a distinct id in the layout.
        if(v.getId()== linSignIn.getId()){
            Intent intent = new Intent(SignUpActivity.this, SignInActivity.class);
            // CLEAR_TOP with NEW_TASK plus finish() removes this screen, so back does not return
            // to the signup form.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }else if(v.getId()==btnSignUp.getId()){
            // Gives a brief pressed look: the button switches to the effect drawable and red text,
            // and the posted runnable restores the normal drawable and white text 500 ms later,
            // whether or not the validation below passes.
            btnSignUp.setBackground(getResources().getDrawable(R.drawable.button_efect));
            btnSignUp.setTextColor(Color.parseColor("#dd3243"));
            Runnable runnable = new Runnable() {
                public void run() {
                    btnSignUp.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    btnSignUp.setTextColor(Color.parseColor("#ffffff"));
                }
            };
            btnSignUp.postDelayed(runnable, 500);
            // Checks run top to bottom and stop at the first failing field, which gets focus and
            // an inline error; the request is built only when every check passes.
            if (EditTextHelper.textEquals(editFullName, "")) {
                editFullName.requestFocus();
                editFullName.setError("Full Name can't be blank");
                return;
            } else if (EditTextHelper.textEquals(editEmailId, "")) {
                editEmailId.requestFocus();
                editEmailId.setError("Email Id can't be blank");
                return;
            } else if (!MyValidator.isValidEmail(editEmailId.getText().toString().trim())) {
                editEmailId.requestFocus();
                editEmailId.setError("Please Check your email id");
            }  else if (EditTextHelper.textEquals(editMobileNo, "")) {
                editMobileNo.requestFocus();
                editMobileNo.setError("Mobile Number can't be blank");
                return;
            }else if(editMobileNo.getText().toString().trim().length()<10){
                editMobileNo.requestFocus();
                editMobileNo.setError("Invalid Mobile Number");
                return;
            } else if (EditTextHelper.textEquals(editPassword, "")) {
                editPassword.requestFocus();
                editPassword.setError("Password can't be blank");
                return;
            } else if (!MyValidator.isValidPassword(editPassword.getText().toString().trim())) {
                editPassword.requestFocus();
                editPassword.setError("Please Check your Password");
            } else if (EditTextHelper.textEquals(editConfirmPassword, "")) {
                editConfirmPassword.requestFocus();
                editConfirmPassword.setError("Confirm Password can't be blank");
                return;
            } else if (!editPassword.getText().toString().trim().equals(editConfirmPassword.getText().toString().trim())) {
                editConfirmPassword.requestFocus();
                editConfirmPassword.setError("Password not matching");
                return;
            }else {
                // Every value sent is trimmed, including both passwords, so leading or trailing
                // spaces typed in a password never reach the request.
                SignupAuthModel model = new SignupAuthModel();
                model.setEmail_id(editEmailId.getText().toString().trim());
                model.setUser_name(editFullName.getText().toString().trim());
                model.setPassword(editPassword.getText().toString().trim());
                model.setCpassword(editConfirmPassword.getText().toString().trim());
                model.setMobile_number(editMobileNo.getText().toString().trim());
                model.setDevice_id(deviceId);
                // Shown before the network call; this method does not dismiss it.
                progressDialog.show("Loading");
                // The signup call runs on the io scheduler and its result is delivered on the main
                // thread to SignUpProfileCallback, which is given this activity.
                WebServiceModel.getRestApi()
                        .SignupUser(model)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SignUpProfileCallback(this));
            }
        }else if(v.getId()==btnVerifyEmailId.getId()){
            // Uses the same email checks as the signup branch, so a code is only requested for a
            // non-blank address that passes MyValidator.isValidEmail.
            if (EditTextHelper.textEquals(editEmailId, "")) {
                editEmailId.requestFocus();
                editEmailId.setError("Email Id can't be blank");
                return;
            } else if (!MyValidator.isValidEmail(editEmailId.getText().toString().trim())) {
                editEmailId.requestFocus();
                editEmailId.setError("Please Check your email id");
            } else{
                // six-digit one-time code sent to the entered email
                otp=String.valueOf(random.nextInt(900000) + 100000);
                OtpAuthModel model = new OtpAuthModel();
                model.setEmail_id(editEmailId.getText().toString().trim());
                // The generated code travels in the request model together with the email and an
                // empty status string.
                model.setOtp(otp);
                model.setStatus("");
                progressDialog.show("Loading");
                WebServiceModel.getRestApi()
                        .SendOtp(model)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SignUpOtpCallback(this));

            }

        }else if(v.getId() == relPassword.getId()){
            // HideReturnsTransformationMethod shows the text as typed; swapping in a fresh
            // asterisk transformation masks it again, and the icon follows the new state.
            if (passwordHidden){
                editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                imgPassword.setImageDrawable(getResources().getDrawable(R.drawable.password_visibal));
                passwordHidden = false;
            }else {
                editPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                imgPassword.setImageDrawable(getResources().getDrawable(R.drawable.password_off));
                passwordHidden = true;
            }
        }else if(v.getId() == relConfPassword.getId()){
            // Same toggle for the confirm field, tracked by its own flag so the two fields can be
            // shown or masked independently.
            if (confPasswordHidden){
                editConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                imgConfPassword.setImageDrawable(getResources().getDrawable(R.drawable.password_visibal));
                confPasswordHidden = false;
            }else {
                editConfirmPassword.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                imgConfPassword.setImageDrawable(getResources().getDrawable(R.drawable.password_off));
                confPasswordHidden = true;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 1 with RESULT_OK, non-null data and a status extra of
        // "success"; any other result leaves the form at the email stage.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.getStringExtra("status").equals("success")) {
                        // Hides the verify row and reveals the remaining signup fields and the
                        // verified mark, which is what makes the signup button reachable.
                        relVerifyEmailId.setVisibility(View.GONE);
                        cardMobileNo.setVisibility(View.VISIBLE);
                        cardPassword.setVisibility(View.VISIBLE);
                        cardConfirmPassword.setVisibility(View.VISIBLE);
                        relForgot.setVisibility(View.VISIBLE);
                        relButton.setVisibility(View.VISIBLE);
                        imgVerified.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

}
