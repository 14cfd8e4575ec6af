/*
 * Shows an ebook request form with a description in English or Hindi, lets the user pick a country
 * and then a state from server lists, and sends name, email, mobile, country and state to the
 * server. onCreateView builds the views, fills the fields from SPManager and shows the English
 * text. onClick handles every tap and starts Rx requests whose results go to observer classes that
 * are given this fragment. Country and state picks come back through CountryList and StateList,
 * which store the chosen names in the fields that the submit checks read.
 */
package app.contact;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.adapter.CountryAdapter;
import app.adapter.LocationAdapter;

import app.common.text.helper.EditTextHelper;

import com.ixvivo.deepakbajaj.AuthModels.EbookAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.StateAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Models.CountryList;
import com.ixvivo.deepakbajaj.Models.StateList;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.ixvivo.deepakbajaj.Utils.ItemClickCountry;
import com.ixvivo.deepakbajaj.Utils.ItemClickState;
import com.ixvivo.deepakbajaj.Utils.MyValidator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class EbookFragment extends Fragment implements View.OnClickListener, ItemClickState,ItemClickCountry {


    public TextView countryNameText, stateNameText, titleInfoText, infoText, item1Text, item2Text, item3Text, item4Text;
    public RelativeLayout hindiLayout, englishLayout;
    public CardView countryCard, stateCard;
    public ImageView backButton;
    public Button submitButton;
    public EditText fullNameEdit, emailEdit, mobileEdit;
    public CustomProgressDialog progressDialog;
    public Context context;
    public CountryAdapter countryAdapter;
    /**
     * Dismissed by StateList and CountryList when a pick arrives, so each dialog must be assigned
     * before its callback runs.
     */
    public Dialog stateDialog, countryDialog;
    public ArrayList<StateList> stateItems;
    public ArrayList<CountryList> countryItems;
    /**
     * An empty string means nothing is chosen. onCreateView restores the country and state names
     * from SPManager but leaves selectedCountryId empty, so a restored country still needs a new
     * country pick before states can load.
     */
    public String selectedCountry = "", selectedState = "", selectedCountryId = "";
    public LocationAdapter stateAdapter;
    public SPManager spManager;
    public TextView englishText, hindiText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootview = inflater.inflate(R.layout.fragment_ebook, container, false);
        // The activity serves as the context for the progress dialog, SPManager and toasts.
        context = getActivity();
        stateItems = new ArrayList<>();
        countryItems = new ArrayList<>();
        progressDialog = new CustomProgressDialog(context);
        hindiLayout = rootview.findViewById(R.id.rel_hindi);
        hindiLayout.setOnClickListener(this);
        englishLayout = rootview.findViewById(R.id.rel_en);
        englishLayout.setOnClickListener(this);
        infoText = rootview.findViewById(R.id.txt_info);
        item1Text = rootview.findViewById(R.id.txt1);
        item2Text = rootview.findViewById(R.id.txt2);
        item3Text = rootview.findViewById(R.id.txt3);
        item4Text = rootview.findViewById(R.id.txt4);
        titleInfoText = rootview.findViewById(R.id.txt_title_info);
        countryNameText = rootview.findViewById(R.id.txt_country);
        stateNameText = rootview.findViewById(R.id.txt_state);

        fullNameEdit = rootview.findViewById(R.id.edit_full_name);
        emailEdit = rootview.findViewById(R.id.edit_email_id);
        mobileEdit = rootview.findViewById(R.id.edit_mobile_no);

        countryCard = rootview.findViewById(R.id.card_country);
        countryCard.setOnClickListener(this);
        stateCard = rootview.findViewById(R.id.card_state);
        stateCard.setOnClickListener(this);
        submitButton = rootview.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        spManager = new SPManager(context);

        backButton = rootview.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);

        // Fills the form from stored values so a returning user does not retype them.
        fullNameEdit.setText(spManager.getFullname());
        emailEdit.setText(spManager.getEmail());
        mobileEdit.setText(spManager.getMobilenumber());
        selectedCountry = spManager.getCountry();
        countryNameText.setText(selectedCountry);
        selectedState = spManager.getState();
        stateNameText.setText(selectedState);
        englishText = rootview.findViewById(R.id.txt_en);
        hindiText = rootview.findViewById(R.id.txt_hindi);
        // English is the content shown at start.
        applyEnglishContent();

        return rootview;
    }

    @Override
    public void onClick(View v) {
        // Each branch compares the tapped view's id with one of the views registered in
        // onCreateView.
        if (v.getId() == englishLayout.getId()) {

            applyEnglishContent();
            // Background 0 removes the highlight drawable, so only the selected language tab keeps
            // it, and the white and black text colours swap to match.
            hindiLayout.setBackgroundResource(0);
            englishLayout.setBackgroundResource(R.drawable.en_hi_ead);

            englishText.setTextColor(getResources().getColor(R.color.white));
            hindiText.setTextColor(getResources().getColor(R.color.black));
        } else if (v.getId() == hindiLayout.getId()) {
            // The Hindi text is set inline here, while the English text lives in
            // applyEnglishContent. Both fill the same five text views.
            infoText.setText("12 साल का ज्ञान जिसमें शक्तिशाली ज्ञान, तकनीक और वास्तविक जीवन की रणनीतियाँ हैं, जो पहले ही रवि को 20 गुना तक की आय दे चुकी हैं और हजारों नेटवर्क मार्केटिंग डिस्ट्रीब्यूटर्स अब आपके लिए इस आसान से पुस्तक को समझने के लिए उपलब्ध हैं। यह पुस्तक किसी भी कंपनी, उत्पाद या आय योजना के साथ किसी भी वितरक के लिए 5 गुना आय गुणा करेगी। यदि आप एक शुरुआत या एक नेता हैं, तो इस पुस्तक को सभी के लिए गेम बदलने की रणनीति मिली है।");
            item1Text.setText("5X कोर टीम का निर्माण");
            item2Text.setText("भर्ती फट गया");
            item3Text.setText("प्रतियोगिता और कार्यक्रम की योजना");
            item4Text.setText("वीडियो लक्ष्य और कमांडो शिविर");
            titleInfoText.setText("5x आपकी आय 1 महीने में");
            hindiLayout.setBackgroundResource(R.drawable.en_hi_ead);
            englishLayout.setBackgroundResource(0);
            englishText.setTextColor(getResources().getColor(R.color.black));
            hindiText.setTextColor(getResources().getColor(R.color.white));
        } else if (v.getId() == backButton.getId()) {
            // Returns to the previous screen by popping this fragment's back stack entry.
            getActivity().getSupportFragmentManager().popBackStack();
        } else if (v.getId() == countryCard.getId()) {
            // The progress dialog opens before the request. subscribeOn(io) keeps the network call
            // off the main thread, and observeOn delivers the country list to CountryObserver on
            // the main thread.
            progressDialog.show("Loading");
            WebServiceModel.getRestApi()
                    .getAllCountry()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CountryObserver(this));
        } else if (v.getId() == stateCard.getId()) {
            // States are fetched by country id, which only exists after a country pick in this
            // session.
            if (!selectedCountryId.equals("")) {
                progressDialog.show("Loading");
                // Carries the selected country id as the state request body.
                StateAuthModel stateAuthModel = new StateAuthModel();
                stateAuthModel.setId(selectedCountryId);
                WebServiceModel.getRestApi()
                        .getAllState(stateAuthModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StateObserver(this));
            } else {
                Toast.makeText(context, "Please Select Country", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == submitButton.getId()) {
            // Checks run in order and stop at the first failure, focusing that field and setting
            // its error. For example, a blank name together with a bad email reports only the
            // name.
            if (EditTextHelper.textEquals(fullNameEdit, "")) {
                fullNameEdit.requestFocus();
                fullNameEdit.setError("Full Name can't be blank");
            } else if (EditTextHelper.textEquals(emailEdit, "")) {
                emailEdit.requestFocus();
                emailEdit.setError("Email Id can't be blank");
            } else if (!MyValidator.isValidEmail(emailEdit.getText().toString().trim())) {
                emailEdit.requestFocus();
                emailEdit.setError("Please Check your email id");
            } else if (EditTextHelper.textEquals(mobileEdit, "")) {
                mobileEdit.requestFocus();
                mobileEdit.setError("Mobile Number can't be blank");
            } else if (mobileEdit.getText().toString().trim().length() < 10) {
                mobileEdit.requestFocus();
                mobileEdit.setError("Invalid Mobile Number");
            } else if (selectedCountry.equals("")) {
                Toast.makeText(context, "Please select your Country", Toast.LENGTH_SHORT).show();
            } else if (selectedState.equals("")) {
                Toast.makeText(context, "Please select your State", Toast.LENGTH_SHORT).show();
            } else {

                // The trimmed values are sent, matching what was validated above.
                String nameText = fullNameEdit.getText().toString().trim();
                String emailText = emailEdit.getText().toString().trim();
                String mobileText = mobileEdit.getText().toString().trim();
                progressDialog.show("Loading");
                EbookAuthModel ebookAuthModel = new EbookAuthModel();
                ebookAuthModel.setEmail_id(emailText);

                ebookAuthModel.setName(nameText);
                ebookAuthModel.setMobile_no(mobileText);
                ebookAuthModel.setCountry(selectedCountry);
                ebookAuthModel.setState(selectedState);

                // The send result goes to ContactMailObserver on the main thread.
                WebServiceModel.getRestApi()
                        .SendEbook(ebookAuthModel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ContactMailObserver(this));
            }
        }
    }

    /**
     * Fills the description, the four item texts and the title with English text. onCreateView
     * calls it, and the English tab calls it too, mirroring the Hindi branch of onClick.
     */
    public final void applyEnglishContent() {
        infoText.setText("12 years of wisdom containing powerful knowledge, techniques and real life strategies that has already given up to 20 times income jump to Ravi and thousands of Network Marketing distributors are now available to you in this easy to understand book. This book will give 5x income multiplication for any distributor with any company, product or income plan. If you are a beginner or a leader, this book has got game changing strategies for everyone.");
        item1Text.setText("Creation of 5X CORE Team");
        item2Text.setText("Recruitment Bursts");
        item3Text.setText("Contest & Events planning");
        item4Text.setText("Video Goals & Commando Camp");
        titleInfoText.setText("5x Your Income in 1 Month");
    }


    /**
     * The id is not used; only the state name is kept, because submit sends names.
     */
    @Override
    public void StateList(String id, String stateName) {
        stateDialog.dismiss();
        stateNameText.setText(stateName);
        selectedState = stateName;
    }

    @Override
    public void CountryList(String id, String countryName) {
        countryDialog.dismiss();
        // A different country clears the chosen state, since it belonged to the old country. For
        // example, switching from country A to country B empties the state text, while picking A
        // again keeps it.
        if (!countryName.equals(selectedCountry)) {
            stateNameText.setText("");
            selectedState = "";
        }
        countryNameText.setText(countryName);
        selectedCountry = countryName;
        // Storing the id here is what enables the state card's request.
        selectedCountryId = id;
    }


}
