/*
 * Activity screen where a user edits and submits their profile: name, email, mobile, date of
 * birth, country, state, city, pincode, address, profession and picture. onCreate fills the fields
 * from SPManager preferences. The date picker, the country and state dialogs and the image picker
 * each write into shared fields (dob_value, country_name, country_id, state_name,
 * profile_pic_base64). The submit branch of onClick reads those fields and sends them in one
 * UpdateProfileAuthModel. A state can only be loaded after CountryList has set country_id, and
 * picking a different country clears the chosen state.
 */
package com.ixvivo.deepakbajaj.Activity.Profile;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.callbacks.CloseDialogListener;
import app.profile.callbacks.CountryListCallback;
import app.profile.callbacks.ProfileSignInCallback;
import app.adapter.CountryAdapter;
import app.adapter.LocationAdapter;

import com.bumptech.glide.Glide;

import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.AuthModels.StateAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.UpdateProfileAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Models.CountryList;
import com.ixvivo.deepakbajaj.Models.StateList;
import com.ixvivo.deepakbajaj.Models.StateResponse;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.ixvivo.deepakbajaj.Utils.ImagePickUtils;
import com.ixvivo.deepakbajaj.Utils.ItemClickCountry;
import com.ixvivo.deepakbajaj.Utils.ItemClickState;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;
import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * One listener serves every clickable card and button, and the activity is also the target for
 * date, country and state picks.
 */
public class UserProfileActivity extends AppCompatActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, ItemClickState, ItemClickCountry {
    public CardView dob_card, country_card, state_card;
    public ImageView select_profile_image;
    public TextView dob_text, country_text, state_text;
    public Context context;
    public RoundedImageView profile_image;
    public Button submit_btn;
    public CustomProgressDialog progressDialog;
    public SPManager prefManager;
    public EditText mobile_input, email_input, full_name_input, profession_input, city_input, picode_input, address_input;
    /**
     * year, month and day are set to today in onCreate and only seed the date picker's starting
     * position; month is 0-based as in Calendar.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Date of birth as a yyyy-MM-dd string, empty when none is chosen or stored; it is sent as
     * dob_month on submit.
     */
    public String dob_value = "";
    public String account_type;
    public Dialog stateDialog, countryDialog;
    public ArrayList<StateList> states;
    /**
     * An empty string in any of these three means nothing is chosen; submit checks state_name and
     * the state picker checks country_id.
     */
    public String state_name = "";
    public String country_name = "";
    public String country_id = "";
    public ArrayList<CountryList> countryList;
    public CountryAdapter countryAdapter;
    public LocationAdapter stateAdapter;
    public String profile_pic_url;
    /**
     * Request code matched in onActivityResult to recognise a gallery pick.
     */
    private static final int SELECT_PHOTO = 2754;
    /**
     * Stays empty until a new picture is picked, so a submit without a new picture sends an empty
     * string.
     */
    public String profile_pic_base64="";
    /**
     * All three are checked together by checkPermissions, so the picker opens only when every one
     * is granted.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };


    @Override
    public void onClick(View v) {
        // Branches are chosen by comparing the clicked view's id with each field's id, so all
        // those views must be found in onCreate first.
        int id = v.getId();
        if (id == dob_card.getId()) {

            SpinnerDatePickerDialogBuilder builder = new SpinnerDatePickerDialogBuilder();
            builder.context(context);
            builder.callback(this);
            builder.spinnerTheme(R.style.NumberPickerStyle);
            builder.showTitle(false);
            // The picker opens on today's date, or on the date set in onCreate, not on a stored
            // birth date.
            builder.defaultDate(year, month, day);
            // Months here are 0-based, so the allowed range is 1 January 1950 to 1 January 2030.
            builder.maxDate(2030, 0, 1);
            builder.minDate(1950, 0, 1);
            builder.build().show();
        } else if (id == country_card.getId()) {
            // The progress dialog is shown before the request starts; the "openPopup" tag is
            // passed on to CountryListCallback.
            progressDialog.show("Loading");
            WebServiceModel.getRestApi().getAllCountry()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CountryListCallback(UserProfileActivity.this,"openPopup"));
        } else if (id == state_card.getId()) {
            // country_id is set only in CountryList, so a country restored from preferences in
            // onCreate still leaves it empty until a country is picked again.
            if (!country_id.equals("")) {
                loadStates("openPopup");
            } else {
                Toast.makeText(context, "Please Select Country", Toast.LENGTH_SHORT).show();
            }
        } else if (id == select_profile_image.getId()) {

            // checkPermissions asks for any missing permission and returns false, so the picker
            // opens only when all were already granted before this click.
            boolean result = checkPermissions();
            if (result) {
                ImagePickUtils.selectImage(context);
            } else {
                checkPermissions();
            }


        } else if (id == submit_btn.getId()) {
            // The pressed look is shown for 500 ms and then restored, whatever the validation
            // below decides.
            submit_btn.setBackground(getResources().getDrawable(R.drawable.button_efect));
            submit_btn.setTextColor(Color.parseColor("#dd3243"));
            submit_btn.postDelayed(new Runnable() {

                @Override
                public void run() {
                    submit_btn.setBackground(getResources().getDrawable(R.drawable.button_corner));
                    submit_btn.setTextColor(Color.parseColor("#ffffff"));
                }
            }, 500);
            // Checks run in order: name, email, mobile, mobile length, state, city. The first
            // failure focuses its field or shows a toast, and no request is sent.
            boolean error_availablity = full_name_input.getText().toString().trim().equals("");
            if (error_availablity) {
                full_name_input.requestFocus();
                full_name_input.setError("Full Name can't be blank");
            } else {
                boolean error_availablity_email = email_input.getText().toString().trim().equals("");
                if (error_availablity_email) {
                    email_input.requestFocus();
                    email_input.setError("Email Id can't be blank");
                } else {
                    boolean error_availablity_mobile = mobile_input.getText().toString().trim().equals("");
                    if (error_availablity_mobile) {
                        mobile_input.requestFocus();
                        mobile_input.setError("Mobile Number can't be blank");
                    } else {
                        // Only the trimmed length is checked, so "98765" (5 characters) gives
                        // "Invalid Mobile Number" while any text of 10 or more characters passes.
                        int mob_length = mobile_input.getText().toString().trim().length();
                        if (mob_length < 10) {
                            mobile_input.requestFocus();
                            mobile_input.setError("Invalid Mobile Number");
                        } else {
                            // state_name is set by StateList or restored from preferences; the
                            // country is not checked on its own here.
                            if (!state_name.equals("")) {
                                boolean error_availablity_city = city_input.getText().toString().trim().equals("");
                                if (error_availablity_city) {
                                    city_input.requestFocus();
                                    city_input.setError("City can't be blank");
                                } else {
                                    // The device's ANDROID_ID is sent with the profile as
                                    // device_id.
                                    String device_id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                                            android.provider.Settings.Secure.ANDROID_ID);
                                    // Profession, pincode, address, date of birth and picture are
                                    // optional and may be sent as empty strings.
                                    UpdateProfileAuthModel data = new UpdateProfileAuthModel();
                                    data.setProfile_pic(profile_pic_base64);
                                    data.setDevice_id(device_id);
                                    data.setEmail_id(email_input.getText().toString().trim());
                                    data.setUser_name(full_name_input.getText().toString().trim());
                                    data.setMobile_number(mobile_input.getText().toString().trim());
                                    data.setDob_month(dob_value);
                                    data.setProfession(profession_input.getText().toString().trim());
                                    data.setCountry(country_name);
                                    data.setState(state_name);
                                    data.setCity(city_input.getText().toString().trim());
                                    data.setZip_code(picode_input.getText().toString().trim());
                                    data.setLocation(address_input.getText().toString().trim());
                                    progressDialog.show("Loading");
                                    // ProfileSignInCallback receives the result on the main
                                    // thread; the progress dialog is left for it to handle.
                                    WebServiceModel.getRestApi().UpdateProfile(data)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new ProfileSignInCallback(UserProfileActivity.this));
                                }
                            } else {
                                Toast.makeText(context, "Please select your State", Toast.LENGTH_SHORT).show();
                            }


                        }
                    }
                }
            }
        }
    }

    /**
     * Runs when a country is picked from the country dialog.
     */
    @Override
    public void CountryList(String countryId, String countryName) {
        countryDialog.dismiss();
        // Names are compared, so re-picking the same country keeps the chosen state, while
        // switching to another clears it and a new state must be picked.
        if (!countryName.equals(country_name)) {
            state_text.setText("");
            state_name = "";
        }
        country_text.setText(countryName);
        country_name = countryName;
        country_id = countryId;
    }

    /**
     * Only the state's name is kept; stateId is not stored or sent.
     */
    @Override
    public void StateList(String stateId, String state_name_value) {
        stateDialog.dismiss();
        state_text.setText(state_name_value);
        state_name = state_name_value;
    }

    /**
     * monthOfYear is 0-based, so 1 is added before parsing. Example: 7, 4, 1990 builds "7-5-1990",
     * which becomes dob_value "1990-05-07" and shows "07 May 1990".
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        String selectedDate = dayOfMonth + "-" + String.valueOf(monthOfYear + 1) + "-" + year;
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        try {
            // A ParseException leaves dob_value and the shown date unchanged.
            Date date = formatter.parse(selectedDate);
            Calendar cal = new GregorianCalendar();
            cal.setTime(date);
            Date date1 = cal.getTime();
            SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
            dob_value = formatter2.format(date1);
            SimpleDateFormat formatter1 = new SimpleDateFormat("dd MMM yyyy");
            String dt = formatter1.format(date1);
            dob_text.setText(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * With action "openPopup" this shows progress, opens the state dialog and reports network
     * errors. Any other action only refreshes the states list silently.
     */
    public final void loadStates(final String action) {
        if (action.equals("openPopup")) {
            progressDialog.show("Loading");
        }
        StateAuthModel data = new StateAuthModel();
        // The currently chosen country_id is the only request parameter, so callers must set it
        // first.
        data.setId(country_id);
        WebServiceModel.getRestApi().getAllState(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        StateResponse stateResponse = (StateResponse) o;
                        if (action.equals("openPopup")) {
                            // The progress dialog is closed before the msg check, so a non-success
                            // reply still closes it but shows nothing.
                            progressDialog.dismiss("");

                        }
                        // Only a msg of "success" replaces states; any other reply keeps the
                        // previous list.
                        if (stateResponse.getMsg().equals("success")) {
                            states = stateResponse.getStateList();
                            if (action.equals("openPopup")) {
                                // An empty state list opens no dialog and shows no message.
                                if (states.size() != 0) {
                                    // A new dialog is built on each call and stretched to full
                                    // width, with a height that fits its list.
                                    stateDialog = new Dialog(context);
                                    stateDialog.setContentView(R.layout.state_view);
                                    stateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    RecyclerView recy_state_list = stateDialog.findViewById(R.id.recy_state_list);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    recy_state_list.setLayoutManager(layoutManager);
                                    // The activity is passed to the adapter as its ItemClickState,
                                    // the type that declares StateList.
                                    stateAdapter = new LocationAdapter(context, states, UserProfileActivity.this);
                                    recy_state_list.setAdapter(stateAdapter);
                                    RelativeLayout rel_ok = stateDialog.findViewById(R.id.rel_ok);
                                    // The OK area gets a CloseDialogListener bound to this
                                    // activity.
                                    rel_ok.setOnClickListener(new CloseDialogListener(UserProfileActivity.this));
                                    stateDialog.show();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are silent unless the popup was requested, and then the progress
                        // dialog is closed too.
                        if (action.equals("openPopup")) {
                            Toast.makeText(context, "Please Check Your Network..Unable to Connect Server!!", Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss("");
                        }

                    }
                });
    }

    /**
     * Two request codes are handled: SELECT_PHOTO for a gallery pick and
     * ImagePickUtils.REQUEST_CAMERA for a camera shot. resultCode is not checked, and a null data
     * intent is skipped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PHOTO) {
            if (data != null) {
                Uri selectedImage = data.getData();
                String path = String.valueOf(selectedImage);

                try {
                    MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);

                    // The picked image is copied to a file by ImagePickUtils, then Compressor
                    // reduces it before it is encoded.
                    File destination = ImagePickUtils.getPickedFile(context, data.getData());

                    Bitmap bitmap = new Compressor(this).compressToBitmap(destination);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The bitmap is re-encoded as JPEG at quality 100 and decoded again, so the
                    // preview shows the same bytes that are Base64-encoded for upload.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    Bitmap new_bitmap =BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    profile_image.setImageBitmap(null);
                    profile_image.setImageBitmap(new_bitmap);
                    // Base64.DEFAULT wraps its output with line breaks, and that text is sent as
                    // is on submit.
                    profile_pic_base64=Base64.encodeToString(byteArray, Base64.DEFAULT);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        else if (requestCode == ImagePickUtils.REQUEST_CAMERA) {

                if(data!=null){
                    Bundle extras = data.getExtras();
                    if(extras!=null){
                        // The camera result is read from the "data" extra and skips the Compressor
                        // step used for gallery images.
                        Bitmap imgbitmap = (Bitmap) extras.get("data");
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        imgbitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        Bitmap new_bitmap =BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        profile_image.setImageBitmap(null);
                        profile_image.setImageBitmap(new_bitmap);
                        profile_pic_base64=Base64.encodeToString(byteArray, Base64.DEFAULT);
                    }
                }



        }
    }
    /**
     * Order matters: context is set before the progress dialog, SPManager and click handling use
     * it, and every view is found before its listener is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        getSupportActionBar().hide();
        View decorView = getWindow().getDecorView();
// Light status bar with dark icons.
        int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // The light status bar flag gives dark status bar icons on the white layout.
        decorView.setSystemUiVisibility(uiOptions);
        context = UserProfileActivity.this;
        progressDialog = new CustomProgressDialog(context);
        prefManager = new SPManager(context);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        // Today's date becomes the picker's default.
        day = calendar.get(Calendar.DAY_OF_MONTH);
        states = new ArrayList<>();
        profile_image = findViewById(R.id.rounded_profile_img);

        // *********Input Field***************
        full_name_input = findViewById(R.id.edit_full_name);
        email_input = findViewById(R.id.edit_email_id);
        mobile_input = findViewById(R.id.edit_mobile_no);
        profession_input = findViewById(R.id.edit_your_profession);
        city_input = findViewById(R.id.edit_city);
        picode_input = findViewById(R.id.edit_picode);
        address_input = findViewById(R.id.edit_address);
        //**************Input Field*****************
        dob_text = findViewById(R.id.txt_date_of_birth);
        country_text = findViewById(R.id.txt_country);
        state_text = findViewById(R.id.txt_state);
// ************Card**************
        dob_card = findViewById(R.id.card_Dob);
        dob_card.setOnClickListener(this);
        country_card = findViewById(R.id.card_country);
        country_card.setOnClickListener(this);
        state_card = findViewById(R.id.card_state);
        state_card.setOnClickListener(this);
        select_profile_image = findViewById(R.id.img_select_profile);
        select_profile_image.setOnClickListener(this);
        submit_btn = findViewById(R.id.btn_submit);
        submit_btn.setOnClickListener(this);
        // Missing permissions are requested as soon as the screen opens, before any click.
        checkPermissions();


// *************Card***********************
        account_type = getIntent().getStringExtra("account");
        if (account_type == null) {
            submit_btn.setText("Submit");
        } else {
            submit_btn.setText("Update");
        }

        //**************for Image***************
        profile_pic_url = prefManager.getProfile_pic();
        if (!profile_pic_url.equals("")) {
            Glide.with(this.context).load(prefManager.getProfile_pic()).placeholder(R.drawable.demo).into(profile_image);
        }
        //**************for Image***************


// ************For Value Loading*************
        if(!prefManager.getLocation().equals("")){
            address_input.setText(prefManager.getLocation());
        }

        if (!prefManager.getFullname().equals("")) {
            full_name_input.setText(prefManager.getFullname());
        }
        if (!prefManager.getEmail().equals("")) {
            String spl_email = prefManager.getEmail();
            email_input.setText(prefManager.getEmail());
        }
        // The stored string is kept in dob_value even if it fails to parse below, so it is sent
        // again on submit.
        dob_value = prefManager.getDob();

        if (!dob_value.equals("")) {

            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = formatter.parse(dob_value);
                Calendar cal = new GregorianCalendar();
                cal.setTime(date);
                Date date1 = cal.getTime();
                SimpleDateFormat formatter2 = new SimpleDateFormat("dd MMM yyyy");
                // The stored value keeps the yyyy-MM-dd form that is sent on update.
                String dob_display = formatter2.format(date1);
                dob_text.setText(dob_display);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        if (!prefManager.getMobilenumber().equals("")) {
            mobile_input.setText(prefManager.getMobilenumber());
        }
        // Only the country name is restored; country_id stays empty.
        if (!prefManager.getCountry().equals("")) {
            country_name = prefManager.getCountry();
            country_text.setText(prefManager.getCountry());
        }
        if (!prefManager.getCity().equals("")) {
            city_input.setText(prefManager.getCity());
        }
        if (!prefManager.getZip_code().equals("")) {
            picode_input.setText(prefManager.getZip_code());
        }
        // Restoring state_name lets submit pass the state check without opening the state picker.
        if (!prefManager.getState().equals("")) {
            state_name = prefManager.getState();
            state_text.setText(prefManager.getState());
        }
        if (!prefManager.getProfession().equals("")) {
            profession_input.setText(prefManager.getProfession());
        }

    // ************For Value Loading*************
    }

    /**
     * Collects every listed permission not yet granted and requests them together with request
     * code 100. It returns true only when none were missing.
     */
    public final boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 100);
            return false;
        }
        return true;
    }
}
