/*
 * Sign-in screen: checks that email and password are filled in, then sends them with device
 * details to SignInUser. SignInCallback, which receives this activity, handles the reply. Device
 * model, display language and Android ID are read once in onCreate and reused for every attempt.
 * The same click handler also routes to the sign-up and forgot-password screens and toggles
 * password visibility. openUserProfile is the exit to the profile screen, passing email and full
 * name on.
 */
package com.ixvivo.deepakbajaj.Activity.Landing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.auth.callbacks.SignInCallback;
import app.common.text.helper.EditTextHelper;

import com.ixvivo.deepakbajaj.Activity.Profile.UserProfileActivity;
import com.ixvivo.deepakbajaj.AuthModels.SignInAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.AsteriskPasswordTransformationMethod;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class SignInActivity extends AppCompatActivity implements View.OnClickListener {

    public Context context;
    public RelativeLayout forgotLayout,passwordToggle;
    public LinearLayout signUpLayout;
    /**
     * True while the password is masked; the next toggle tap reveals it.
     */
    public boolean passwordVisible=true;
    public Button signInButton;
    public EditText emailField,passwordField;
    public ImageView passwordIcon;
    public CustomProgressDialog progressDialog;
    /**
     * deviceName, deviceLanguage and location start empty, so they are non-null before onCreate
     * fills them. This class leaves location empty.
     */
    public String deviceId,deviceName ="",deviceLanguage="",location ="";
    public SPManager spManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        getSupportActionBar().hide();

        context=this;

        spManager=new SPManager(context);

        progressDialog=new CustomProgressDialog(context);

        passwordToggle=findViewById(R.id.rel_password);
        passwordToggle.setOnClickListener(this);
        signUpLayout=findViewById(R.id.lin_signup);
        signUpLayout.setOnClickListener(this);
        forgotLayout=findViewById(R.id.rel_forgot);
        forgotLayout.setOnClickListener(this);
        RelativeLayout buttonLayout=findViewById(R.id.rel_button);
        emailField=findViewById(R.id.edit_username_email);
        passwordField =findViewById(R.id.edit_password);
        passwordField.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        signInButton=findViewById(R.id.btn_sign_in);
        signInButton.setOnClickListener(this);

        location = "";
        passwordIcon=findViewById(R.id.img_password);
        deviceName = Build.MODEL;
        // getDisplayLanguage gives the language name as shown in the default locale, such as
        // "English", rather than a code like "en".
        deviceLanguage = Locale.getDefault().getDisplayLanguage();
        // ANDROID_ID is an identifier string from the system settings; it is sent as device_id
        // with each sign-in.
        deviceId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == signUpLayout.getId()) {
            // Sign-up replaces this screen: it is finished after starting SignUpActivity, so back
            // does not return here.
            Intent singupIntent = new Intent(context, SignUpActivity.class);
            singupIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            singupIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(singupIntent);
            finish();
        }
        else if (id == forgotLayout.getId()) {
            // Unlike sign-up, this screen stays on the stack, so back from ForgotPasswordActivity
            // comes here again.
            Intent forgotIntent = new Intent(context, ForgotPasswordActivity.class);
            forgotIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(forgotIntent);
        }
        else if (id == signInButton.getId()) {
            // Pressed-look effect; the posted Runnable restores the normal drawable and text
            // colour after 500 ms on every tap.
            signInButton.setBackground(getResources().getDrawable(R.drawable.button_efect));
            signInButton.setTextColor(Color.parseColor("#dd3243"));

            signInButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    signInButton.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    signInButton.setTextColor(Color.parseColor("#ffffff"));
                }
            }, 500L);
            // Only emptiness is checked, email first; no format check is made before sending.
            if (EditTextHelper.textEquals(emailField,"")){
                emailField.requestFocus();
                emailField.setError("Email Id can't be blank");
            }
            else if (EditTextHelper.textEquals(passwordField,"")){
                passwordField.requestFocus();
                passwordField.setError("Password can't be blank");
            }
            else {
                SignInAuthModel signInAuthModel=new SignInAuthModel();
                signInAuthModel.setDevice_id(deviceId);
                signInAuthModel.setEmail_id(emailField.getText().toString().trim());
                // Email and password are trimmed, so leading or trailing spaces are not part of
                // the request.
                signInAuthModel.setPassword(passwordField.getText().toString().trim());
                signInAuthModel.setDevice_name(deviceName);
                signInAuthModel.setDevice_language(deviceLanguage);
                signInAuthModel.setLocation(location);
                progressDialog.show("Loading");
                // The request runs on io and the callback runs on the main thread, where it can
                // use this activity's views and dialog.
                WebServiceModel.getRestApi().SignInUser(signInAuthModel).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SignInCallback(this));
            }
        }
        else if (id==passwordToggle.getId()) {
            if (passwordVisible) {
                passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                passwordIcon.setImageDrawable(getResources().getDrawable(R.drawable.password_visibal));
                passwordVisible = false;
            } else {
                passwordField.setTransformationMethod(new AsteriskPasswordTransformationMethod());
                passwordIcon.setImageDrawable(getResources().getDrawable(R.drawable.password_off));
                passwordVisible = true;
            }
        }
    }

    /**
     * Starts UserProfileActivity with the email under "emailid" and the name under "fullname". It
     * clears activities above that one and finishes sign-in, so the login screen is not left
     * behind. Declared final so subclasses cannot change this hand-off.
     */
    public final void openUserProfile(String email,String fullName) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra("emailid", email);
        intent.putExtra("fullname", fullName);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
