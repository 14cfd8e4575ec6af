/*
 * Collects a contact form and sends it to the server, with a back button and a link that opens a
 * WhatsApp chat. onCreateView only binds the views and registers this fragment as click listener
 * for three controls. onClick checks the fields in a fixed order and stops at the first failing
 * one, putting focus and an error on it. Only when all checks pass does it show the progress
 * dialog and subscribe ContactUsCallback, which dismisses the dialog and pops the back stack on
 * success.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ixvivo.deepakbajaj.AuthModels.ContactUsAuthModel;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.ixvivo.deepakbajaj.Utils.MyValidator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ContactUsFragment extends Fragment implements View.OnClickListener {
    public Context context;
    public EditText fullNameField,emailField,mobileField,subjectField,messageField;
    public Button submitButton;
    public LinearLayout whatsAppLayout;
    public ImageView backButton;
    public CustomProgressDialog progressDialog;

    public ContactUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_contact_us,container,false);
        context = getActivity();
        submitButton = view.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        whatsAppLayout = view.findViewById(R.id.lin_whats_app);
        whatsAppLayout.setOnClickListener(this);

        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        progressDialog = new CustomProgressDialog(context);
        fullNameField = view.findViewById(R.id.edit_full_name);
        emailField = view.findViewById(R.id.edit_email_id);
        mobileField = view.findViewById(R.id.edit_mobile_no);
        subjectField = view.findViewById(R.id.edit_subject);
        messageField = view.findViewById(R.id.edit_message);

        return view;
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==backButton.getId()){
            getActivity().getSupportFragmentManager().popBackStack();
        }else if(v.getId()==whatsAppLayout.getId()){
            Intent i = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW on a web URL lets the system choose an installed app or a browser to
            // open the chat.
            i.setData(Uri.parse("https://api.whatsapp.com/send?phone=+910000000000"));
            startActivity(i);
        }else if(v.getId()==submitButton.getId()){
            // Each check trims first, so a field holding only spaces counts as blank. Only one
            // error is shown per tap: with name and email both empty, only the name field is
            // flagged.
            if(fullNameField.getText().toString().trim().equals("")){
                fullNameField.requestFocus();
                fullNameField.setError("Full Name can't be blank");
            }else if(emailField.getText().toString().trim().equals("")){
                emailField.requestFocus();
                emailField.setError("Email Id can't be blank");
            }else if(!MyValidator.isValidEmail(emailField.getText().toString().trim())) {
                emailField.requestFocus();
                emailField.setError("Please Check your email id");
            }else if(mobileField.getText().toString().trim().equals("")){
                mobileField.requestFocus();
                mobileField.setError("Mobile Number can't be blank");
            }else if(mobileField.getText().toString().trim().length()<10){
                mobileField.requestFocus();
                mobileField.setError("Invalid Mobile Number");
            }else if(subjectField.getText().toString().trim().equals("")){
                subjectField.requestFocus();
                subjectField.setError("Subject can't be blank");
            }else if(messageField.getText().toString().trim().equals("")){
                messageField.requestFocus();
                messageField.setError("Message can't be blank");
            }else{
                // The dialog stays up until ContactUsCallback dismisses it in onNext or onError.
                progressDialog.show("Loading");
                ContactUsAuthModel model = new ContactUsAuthModel();
                // Values are trimmed again when copied into the model, so the server gets the same
                // text the checks saw.
                model.setFull_name(fullNameField.getText().toString().trim());
                model.setEmail_id(emailField.getText().toString().trim());
                model.setMob_num(mobileField.getText().toString().trim());
                model.setSubject(subjectField.getText().toString().trim());
                model.setMesg(messageField.getText().toString().trim());
                // ContactUsFragment.this is passed so the callback can reach progressDialog and
                // context through the public fields, and call getActivity to pop the back stack.
                WebServiceModel.getRestApi().getContactus(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ContactUsCallback(ContactUsFragment.this));
            }
        }
    }
}
