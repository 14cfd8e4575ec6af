/*
 * Lets the user set a new password for an account identified by email, sending it to the server
 * once both fields pass local checks. The email comes from the "email" extra when one is supplied,
 * otherwise from the value stored in SPManager. One click handler serves the submit button and two
 * visibility toggles, dispatching on view id. Validation runs in a fixed order and stops at the
 * first failure, putting focus and an error on that field. On success a progress dialog is shown
 * and the request is handed to ChangePasswordCallback along with this activity.
 */
package com.ixvivo.deepakbajaj.Activity.Landing;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.auth.callbacks.ChangePasswordCallback;
import app.common.text.helper.EditTextHelper;

import com.ixvivo.deepakbajaj.AuthModels.ChangePasswordAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.AsteriskPasswordTransformationMethod;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.ixvivo.deepakbajaj.Utils.MyValidator;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    public Context context;
    public Button resetButton;
    public ImageView passwordIcon,confirmIcon;
    public EditText passwordField,confirmField;
    /**
     * email is the address sent with the request. initialEmail keeps what the intent supplied, so
     * a missing extra can be detected.
     */
    public String email,initialEmail;
    public RelativeLayout passwordToggle,confirmToggle;
    /**
     * Both flags start true while both fields start masked. True means the next tap on that toggle
     * reveals the text.
     */
    public boolean passwordVisible = true,confirmVisible = true;
    public CustomProgressDialog progressDialog;
    public SPManager spManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        getSupportActionBar().hide();

        context=this;
        context=this;
        progressDialog=new CustomProgressDialog(this);
        spManager=new SPManager(context);
        passwordField =findViewById(R.id.edit_password);
        passwordField.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        confirmField =findViewById(R.id.edit_confirm_password);
        confirmField.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        resetButton =findViewById(R.id.btn_reset_password);
        resetButton.setOnClickListener(this);
        passwordToggle =findViewById(R.id.rel_password);
        passwordToggle.setOnClickListener(this);
        confirmToggle =findViewById(R.id.rel_conf_password);
        confirmToggle.setOnClickListener(this);
        passwordIcon =findViewById(R.id.img_password);
        confirmIcon =findViewById(R.id.img_conf_password);
        email=getIntent().getStringExtra("email");
        initialEmail=email;
        if (initialEmail==null){
            // Fallback when no email was passed in; the value returned by SPManager is sent as is.
            email=spManager.getEmail();
        }
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == resetButton.getId()) {
            // Gives the button a pressed look by swapping to the effect drawable and accent text
            // colour. The posted Runnable restores the normal drawable and text colour 500 ms
            // later. This happens on every tap, whether or not validation passes.
            resetButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            resetButton.setTextColor(Color.parseColor("#dd3243"));

            resetButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    resetButton.setTextColor(Color.parseColor("#ffffff"));
                }
            }, 500L);
            if (EditTextHelper.textEquals(passwordField,"")){
                passwordField.requestFocus();
                passwordField.setError("Password can't be blank");
            }
            else if (!MyValidator.isValidPassword(passwordField.getText().toString().trim())){
                passwordField.requestFocus();
                passwordField.setError("Please Check your Password");
            }
            else if (EditTextHelper.textEquals(confirmField,"")){
                confirmField.requestFocus();
                confirmField.setError("Confirm Password can't be blank");
            }
            else if (passwordField.getText().toString().trim()
                    .equals(confirmField.getText().toString().trim())){
                ChangePasswordAuthModel authModel=new ChangePasswordAuthModel();
                authModel.setEmail_id(email);
                authModel.setPassword(passwordField.getText().toString().trim());
                progressDialog.show("Loading");
                // The request runs on the io scheduler and its result is delivered on the main
                // thread, so ChangePasswordCallback can touch this activity's views and dialog.
                WebServiceModel.getRestApi().changePassword(authModel).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ChangePasswordCallback(this));

            }
            else {
                // Reached only when both fields are filled and the password is valid but the two
                // differ; the error goes on the confirm field.
                confirmField.requestFocus();
                confirmField.setError("Invalid Password");
            }
        }
        else if (id==passwordToggle.getId())
        {
            if (passwordVisible) {
                // HideReturnsTransformationMethod shows the characters as typed, unmasking the
                // field, and the icon changes to match.
                passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordIcon.setImageDrawable(getResources().getDrawable(R.drawable.password_visibal));
                passwordVisible = false;
            } else {
                // A new asterisk transformation masks the field again and resets the flag, so the
                // next tap reveals it.
                passwordField.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                passwordIcon.setImageDrawable(getResources().getDrawable(R.drawable.password_off));
                passwordVisible = true;
            }
        }
        else if (id==confirmToggle.getId())
        {
            if (confirmVisible) {
                // Same toggle logic as the password field, driven by its own flag and icon.
                confirmField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                confirmIcon.setImageDrawable(getResources().getDrawable(R.drawable.password_visibal));
                confirmVisible = false;
            } else {
                confirmField.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                confirmIcon.setImageDrawable(getResources().getDrawable(R.drawable.password_off));
                confirmVisible = true;
            }
        }
    }
}
