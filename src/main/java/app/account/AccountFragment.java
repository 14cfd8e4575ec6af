/*
 * Builds the account screen and wires every card, every social icon and the logout row to one
 * click handler. Each click either starts an activity or opens a fragment over the screen.
 * onCreateView must run before onClick or onResume, because both read the views and the
 * preferences helper it stores in fields. The logout row shows a confirmation dialog whose YES
 * listener sends the logout request; that listener and the observer it creates reach back into
 * this fragment's public context, preferences and progress dialog fields. onResume refreshes the
 * name and profile picture from preferences each time the screen comes back.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import app.contact.EbookFragment;
import app.contact.ToolsFragment;
import app.info.AboutFragment;
import app.info.GalleryFragment;
import app.info.MediaEventsFragment;
import app.info.TestimonialFragment;
import app.payment.history.PaymentHistoryFragment;
import app.support.ContactUsFragment;
import app.support.TermsOfUsageFragment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.ixvivo.deepakbajaj.Activity.Landing.ChangePasswordActivity;
import com.ixvivo.deepakbajaj.Activity.Profile.UserProfileActivity;
import com.ixvivo.deepakbajaj.Activity.Web.WebActivity;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.R;
import com.ixvivo.deepakbajaj.Utils.CustomProgressDialog;
import com.ixvivo.deepakbajaj.Utils.RoundedImageView;

import java.util.Locale;

/**
 * The fragment is its own click listener, so onClick tells the sources apart only by comparing
 * view ids.
 */
public class AccountFragment extends Fragment implements View.OnClickListener {

    /**
     * Taken from getActivity() in onCreateView; the logout listener and observer also use it to
     * show toasts and start the sign-in screen.
     */
    public Context context;
    /**
     * Kept as fields because onClick compares the clicked view's id against each card's id.
     */
    public CardView changePasswordCard, userProfileCard,
                     galleryCard, testimonialCard,aboutAppCard,shareCard,termsCard,
                     paymentCard,eBookCard,toolsCard,contactCard,helpCard,mediaEventsCard;

    public ImageView youtubeIcon;
    public ImageView facebookIcon, instagramIcon, linkedinIcon;
    public RelativeLayout logoutLayout;
    public RoundedImageView profileImage;

    /**
     * Preferences helper holding the user's name, picture and email; read here in onResume and by
     * the logout classes.
     */
    public SPManager preferences;
    /**
     * Shown by LogoutClickListener while the logout request runs and dismissed by LogoutObserver
     * when a reply or error arrives.
     */
    public CustomProgressDialog progressDialog;
    /**
     * nameText shows the stored full name; logoutText is recoloured together with the logout row
     * to give press feedback.
     */
    public TextView nameText,logoutText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_account, container, false);

        // Stored once per view so that later clicks, the logout classes and onResume reuse the
        // same context.
        context = getActivity();
        preferences = new SPManager(context);

        changePasswordCard = view.findViewById(R.id.card_change_password);
        changePasswordCard.setOnClickListener(this);

        userProfileCard = view.findViewById(R.id.card_user_profile);
        userProfileCard.setOnClickListener(this);

        galleryCard = view.findViewById(R.id.card_gallery);
        galleryCard.setOnClickListener(this);

        testimonialCard = view.findViewById(R.id.card_testimonial);
        testimonialCard.setOnClickListener(this);

        aboutAppCard = view.findViewById(R.id.card_about_app);
        aboutAppCard.setOnClickListener(this);

        paymentCard = view.findViewById(R.id.card_payment);
        paymentCard.setOnClickListener(this);

        eBookCard = view.findViewById(R.id.card_e_book);
        eBookCard.setOnClickListener(this);

        toolsCard = view.findViewById(R.id.card_tools_download);
        toolsCard.setOnClickListener(this);

        contactCard = view.findViewById(R.id.card_contact_us);
        contactCard.setOnClickListener(this);

        helpCard = view.findViewById(R.id.card_help);
        helpCard.setOnClickListener(this);

        mediaEventsCard = view.findViewById(R.id.card_media_events);
        mediaEventsCard.setOnClickListener(this);

        logoutLayout = view.findViewById(R.id.rel_logout);
        logoutLayout.setOnClickListener(this);

        // The profile image gets no click listener; only onResume fills it.
        profileImage = view.findViewById(R.id.img_profile);


        // One dialog per view, so the logout listener and the logout observer show and dismiss the
        // same instance.
        progressDialog = new CustomProgressDialog(context);

        facebookIcon = view.findViewById(R.id.img_facebook);
        facebookIcon.setOnClickListener(this);

        instagramIcon = view.findViewById(R.id.img_instagram);
        instagramIcon.setOnClickListener(this);

        linkedinIcon = view.findViewById(R.id.img_linkedin);
        linkedinIcon.setOnClickListener(this);

        youtubeIcon = view.findViewById(R.id.img_youtube);
        youtubeIcon.setOnClickListener(this);

        shareCard = view.findViewById(R.id.card_share);
        shareCard.setOnClickListener(this);

        termsCard = view.findViewById(R.id.card_terms_of_usage);
        termsCard.setOnClickListener(this);

        nameText = view.findViewById(R.id.txt_name);
        logoutText = view.findViewById(R.id.txt_logout);

        return view;
    }


    @Override
    public void onClick(View view) {

        // Stays null in the branches that start an activity, share, email or show the dialog, so
        // the tail returns without a fragment transaction.
        Fragment fragment = null;
        Intent intent;
        String title;
        String data;

        // The ids are tested in a fixed chain and the first match wins, so every wired view needs
        // a distinct id.
        if (view.getId() == changePasswordCard.getId()) {
            Intent profileIntent = new Intent(getActivity(), ChangePasswordActivity.class);
            // SINGLE_TOP stops a second tap from stacking another copy when that activity is
            // already on top.
            profileIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            profileIntent.putExtra("account", "profile");
            startActivity(profileIntent);
        } else if (view.getId() == userProfileCard.getId()) {
            Intent profileIntent = new Intent(getActivity(), UserProfileActivity.class);
            profileIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            profileIntent.putExtra("account", "profile");
            startActivity(profileIntent);
        }
        else if (view.getId() == logoutLayout.getId()) {

            // Switches the row to the pressed drawable and white text at once; the posted runnable
            // restores the normal drawable and red text 500 ms later.
            logoutLayout.setBackground(getResources().getDrawable(R.drawable.button_corner));
            logoutText.setTextColor(Color.parseColor("#ffffff"));

            // Posting on the row runs the restore on the main thread through that view's queue,
            // after the dialog has been shown.
            logoutLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    logoutLayout.setBackground(getResources().getDrawable(R.drawable.button_efect));
                    logoutText.setTextColor(Color.parseColor("#dd3243"));
                }
            },500);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Setting Alert Dialog Title
            builder.setTitle("LOG OUT");
            // Setting Alert Dialog Message
            builder.setMessage("Are you sure you want to logout?");
            // Only YES sends the logout request; NO just dismisses the dialog and the user stays
            // signed in.
            builder.setPositiveButton("YES", new LogoutClickListener(this));
            builder.setNegativeButton("NO", new LogoutCancelListener(this));
            builder.create().show();
        } else if (view.getId() == galleryCard.getId()) {
            fragment = new GalleryFragment();
        }
        else if (view.getId() == testimonialCard.getId()) {
            fragment = new TestimonialFragment();
        }

        else if (view.getId() == aboutAppCard.getId()) {
            fragment = new AboutFragment();
        }
        else if (view.getId() == facebookIcon.getId()) {
            intent = new Intent(getActivity(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Each social icon opens the in-app web activity and passes its page address under the
            // extra key link1.
            data = "https://www.facebook.com/examplecoach/";
            title = "link1";
            intent.putExtra(title, data);
            startActivity(intent);
        } else if (view.getId() == instagramIcon.getId()) {
            intent = new Intent(getActivity(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            data = "https://www.instagram.com/examplecoach/";
            title = "link1";
            intent.putExtra(title, data);
            startActivity(intent);
        } else if (view.getId() == linkedinIcon.getId()) {
            intent = new Intent(getActivity(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            data = "https://www.linkedin.com/in/examplecoach/";
            title = "link1";
            intent.putExtra(title, data);
            startActivity(intent);
        }else if (view.getId() == youtubeIcon.getId()) {
            intent = new Intent(getActivity(), WebActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            data = "https://www.youtube.com/examplecoach";
            title = "link1";
            intent.putExtra(title, data);
            startActivity(intent);
        } else if (view.getId() == shareCard.getId()) {
            // Shares a store listing link built from this app's own package name, through a system
            // chooser so the user picks the target app.
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "&hl=en";
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "ExampleCoach App");
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            Intent chooser = Intent.createChooser(sharingIntent, "Share via");
            startActivity(chooser);
        } else if (view.getId() == termsCard.getId()) {
            fragment = new TermsOfUsageFragment();
        }
        else if (view.getId() == paymentCard.getId()) {
            fragment = new PaymentHistoryFragment();
        }
        else if (view.getId() == eBookCard.getId()) {
            fragment = new EbookFragment();
        }
        else if (view.getId() == toolsCard.getId()) {
            fragment = new ToolsFragment();
        }
        else if (view.getId() == contactCard.getId()) {
            fragment = new ContactUsFragment();
        }

        else if (view.getId() == helpCard.getId()) {
            // The help email body starts with blank lines for the user's message, then a divider
            // and the app version, device model, Android release and device language.
            String appVersion="3.2";
            String phoneModel = android.os.Build.MODEL;
            String androidVersion = android.os.Build.VERSION.RELEASE;
            String deviceLanguage = Locale.getDefault().getDisplayLanguage();

            String body = "<br/><br/><br/><br/>===========================<br/>" +
                    "App Version : "+appVersion+"<br/>" +
                    "Device : "+phoneModel+ "<br/>" +
                    "Android Version : "+androidVersion+ "<br/>"+
                    "Device Language : "+deviceLanguage;

            Intent mailIntent = new Intent(Intent.ACTION_SEND);
            mailIntent.setData(Uri.parse("mailto:"));
            String[] mailTo = {"admin@examplecoach.example"};
            mailIntent.putExtra(Intent.EXTRA_EMAIL,mailTo);
            mailIntent.putExtra(Intent.EXTRA_SUBJECT,"Help | Example Coach");
            // Html.fromHtml turns the br tags into line breaks, and String.valueOf flattens the
            // result into plain text for EXTRA_TEXT.
            mailIntent.putExtra(Intent.EXTRA_TEXT,String.valueOf(Html.fromHtml(body)));
            // Intent.setType clears any data set earlier, so the chooser lists apps that accept
            // message/rfc822 sends rather than mailto links.
            mailIntent.setType("message/rfc822");
            startActivity(Intent.createChooser(mailIntent, "Choose Mail App"));
        }

        else if (view.getId() == mediaEventsCard.getId()) {
            fragment = new MediaEventsFragment();
        }

        // Reached with a null fragment after any branch that launched something else or matched no
        // view, so nothing is added.
        if (fragment == null)
            return;
        // add rather than replace leaves whatever is already in the account_view container in
        // place beneath the new fragment, and addToBackStack lets Back pop it again.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.account_view, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }


    @Override
    public void onResume() {
        // base lifecycle bookkeeping
        super.onResume();
       // Read on every resume so that a name or picture saved while the user was away shows when
       // the screen returns.
       String profilePic =  preferences.getProfile_pic();
        nameText.setText(preferences.getFullname());//setting data to profile

        // An empty stored picture skips Glide and leaves the image view as it is; any other value
        // loads with the demo drawable as placeholder.
        if(!profilePic.equals("")){
            // load the profile picture into the image view
            Glide.with(context).load(preferences.getProfile_pic()).placeholder(R.drawable.demo).into(profileImage);
        }

    }
}
