/*
 * Shows a fixed terms-of-usage text with simple formatting and a back button. onCreateView
 * inflates the layout and wires the back button to this fragment. It then builds one long HTML
 * string in termsContent, converts it with Html.fromHtml and sets the result on termsText. onClick
 * handles only the back button. Nothing is loaded from the network or from storage, so the text
 * changes only by editing the string in this file.
 */
package app.support;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvivo.deepakbajaj.R;

/**
 * The fragment is its own View.OnClickListener, so onClick below receives clicks from every view
 * registered with setOnClickListener(this). Only the back button is registered, which is why
 * onClick needs a single branch.
 */
public class TermsOfUsageFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the TextView that displays the converted text. It is assigned in onCreateView and
     * stays null until the first view is created.
     */
    public TextView termsText;
    /**
     * onClick compares against this view's id, so it must be set before any click can arrive.
     * onCreateView ensures this by registering the listener only after the lookup.
     */
    public ImageView backButton;
    /**
     * Raw HTML source of the terms, not the displayed text. It is rebuilt on every onCreateView
     * call rather than stored once, and only Html.fromHtml reads it.
     */
    public String termsContent;
    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment, for
     * example after a configuration change. No arguments are needed because all content is built
     * in code.
     */
    public TermsOfUsageFragment(){
    }

    /**
     * Builds the whole screen in one pass: inflate, look up views, register the listener, compose
     * the HTML, then convert and display it. The conversion runs on the main thread every time the
     * view is created, so returning to this fragment from the back stack parses the whole string
     * again.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would give the view a parent before the framework tries to add it.
        View view = inflater.inflate(R.layout.fragment_terms_of_usage,container,false);

        // Looked up in the view just inflated rather than through the activity, so the id only has
        // to be unique within this layout.
        termsText = view.findViewById(R.id.txt_terms_usage);
        backButton = view.findViewById(R.id.img_back);
        // Registering this fragment routes the tap to onClick, where the id comparison selects the
        // back branch.
        backButton.setOnClickListener(this);

        // The text is HTML: headings sit inside <b> tags, paragraphs end with <br><br>, and
        // numbered rules are separated by a single <br>. HTML parsing treats plain line breaks as
        // ordinary whitespace, so every new paragraph or line needs its own <br> tags. The
        // literals are joined with + only for readability and make one string. A bare < in the
        // text would start a tag, so write it as &lt; to show it. Curly quotes and dashes are
        // stored as Unicode characters, so the source file's encoding must match the encoding the
        // build reads it with.
        termsContent = "IMPORTANT. WE ADVISE YOU TO READ AND UNDERSTAND THE FOLLOWING TERMS OF USAGE CAREFULLY. These terms of usage govern your use of this site – www.acmetraining.example, which is provided by our organization Acme Training Co. From this point onwards any mention of the term organization will mean Acme Training Co and website/site will mean www.acmetraining.example. By accessing this site, you are indicating your acknowledgement and acceptance of these terms of usage. These terms of usage are subject to change by our organization at any time at our discretion.<br><br>" +
                "<b>Terms To Access This Site:</b><br><br>" +
                "You agree to use this site only for your personal use and for the lawful purposes as defined here -<br><br>" +
                "1.This site is provided solely for personal use so that you may learn about our organization and range of services/courses provided by us.<br>" +
                "2.This site is to be used by our authorized students to learn from the courses provided by us on this website.<br>" +
                "3.You are forbidden to use any of the content provided on this website for any commercial purposes without the written consent and approval by the competent authorities of our organization.<br>" +
                "4.All the content provided is for your own use only and you are not authorized to share it fully or a part of it anywhere without the prior written approval of the competent authorities of our organization.<br>" +
                "5.You cannot authorize any other party to co-brand or hyperlink to this site in any circumstances. Co-branding means to display a name, logo, image, trademark or any means of attribution or identification of any other firm or party in such a manner as is reasonably likely to give a user the impression that such other party has the right to display, publish or distribute this site or content accessible within this website.<br>" +
                "6.You agree to cooperate with our organization in informing us and helping us in stopping any such unauthorized co-branding or hyperlinking.<br>" +
                "7.You agree not to take any action that may compromise the security of this website, render the website inaccessible to others or otherwise cause any damage whatsoever to the website or the content or our organization or third parties associated with this website and our organization.<br>" +
                "8.You agree not to add to, subtract from or otherwise modify the content or to attempt to access any content that is not intended for you.<br>" +
                "9.Wherever you are asked for any information to access some contents of the website, you are obliged to provide information that is correct, updated and complete. At any point of time, if our organization believes that the information provided by you is not correct, updated or complete, we have all the rights to stop your access to this website, our courses or any of our resources and to terminate or put on hold your access without any intimation. Any decision taken by our organization in this regard will be considered final. It’s your duty to update all information whenever there is any change in the information provided by you.<br><br>" +
                "<b>Trademarks & Copyrights</b><br><br>" +
                "All the material and the content accessible on and through this website and any other website owned, operated, licensed, or controlled by our company is the proprietary information of our organization and Jane Doe.<br><br>" +
                "Our organization has total and absolute rights, title and interest on all the content available on this website or provided thru this website – be it videos, audios, books, e-books, articles, documents, images and everything else provided on this website and through our office.<br><br>" +
                "Hence, all or any part of the content may not be copied, distributed, republished, uploaded, posted, or transmitted in any way without the prior consent of our organization. If there is some content in the Free Download section or otherwise wherever specified, you can take a print out of the same exclusively for your personal use. Such material also cannot be distributed or used in any training programs or anywhere else.<br><br>" +
                "You are prohibited from using any of the logos, styling or images on this website without the written approval from our organization.<br><br>" +
                "<b>Postings And Usage</b><br><br>" +
                "You cannot post any material whatsoever, in any form whatsoever in full or part without the written permission of the organization. All the material on the website including but not limited to videos, images, content, audios, logos and any other material is copyright material and any usage in any form or medium in part or full will be considered a serious offence. Suitable civil and criminal actions will be taken against parties found guilty of the same.<br><br>" +
                "<b>Usage Of Online Courses And Login Services:</b><br><br>" +
                "All online courses and other services meant only for registered/paid users are deemed to be used by the registered user only. You are not allowed to share your passwords or/and content with others whosoever in any circumstances. Organization has systems in place to track such activities and if any such instances are found, the services to that registered user will be terminated immediately and such user cannot claim any refund for the same. Such an action will be considered as breach of trust and terms of usage as mentioned on this website and suitable legal action will be taken against the guilty.<br><br>" +
                "The passwords used on this website are for your individual use only and for the exclusive use of the registered user. You will be responsible for the security of your password. Company will monitor your password and may ask you to change it if required for security or any other reason.<br><br>" +
                "You shall immediately notify our organization of any unauthorized use of the assigned password or ID, or any other breach or threatened breach of the Website’s security of which you are aware. You will be responsible for any activity conducted under your assigned password or ID.<br><br>" +
                "Please note that the use or distribution of tools designed for compromising security, hacking, cracking or other such tools that will compromise the security of the courses/website for the organization and for other users is strictly prohibited. You are strictly prohibited to use any such software, services or tools that may compromise or temper with the security, data, accounts and other resources of the organization. If you are suspected to be involved in any of these things as mentioned above, the organization reserves the rights to release your details to administrators and investigators in our organizations or third party to assist them in resolving the matter.<br><br>" +
                "Company reserves the rights to investigate suspected violations of the Terms of Usage and to utilize all possible resources and recourses to restore its operations and to take all necessary action against the suspected parties.<br><br>" +
                "Everyone using this website is deemed to have read, understood and accepted the terms of usage specified here. By accepting these terms you waive off the organization, its partners, employees and lawyers from any claims results from any action taken by the organization during or as a result of its investigations or from any action taken as a result of investigations by the company or the law enforcement agencies.<br><br>" +
                "<b>Communication Permissions</b><br><br>" +
                "We have your permission to send you all communication thru social media, emails, sms, whatsAap or any other medium that we deem suitable at any point of time. We can call you on your mobile and any other number that you have provided on this website.<br><br>" +
                "<b>System Requirements & Internet Connectivity</b><br><br>" +
                "Certain areas of the Website may require different audio player, video player, photo viewer or some other compatible software. Having all these software and functions in laptop/computer/mobile/tablet or any other device from which the user is accessing our website or online course is entirely the responsibility of the user. Jane Doe or Acme Training Co is not responsible in any way for any issues arising out of the same.<br><br>" +
                "Since we are committed to provide best customer experience, we may, at any time and from time to time, at our sole discretion, modify, revise, or otherwise change the system requirements for the Website and the format of any or all of the content, in whole or in part, without notice or liability to any of the users.<br><br>" +
                "Accessing the website needs Internet connection. Watching some of the content especially videos and online course may require certain minimum stable Internet speed. Arranging a good speed stable Internet connection is entirely the responsibility of the user. Acme Training Co and Jane are not responsible in any way for any issues arising out of poor Internet speeds or any other technical issues. You cannot claim any refund due to any such technical issues.<br><br>" +
                "<b>Download Risk</b><br><br>" +
                "We would like to remind you that our organization will not be responsible for any virus, worms, Trojans or any other unwanted material that you may get while downloading any of the files from our website or any of our social media platforms. You are responsible for taking all necessary procedures and precautions while doing so. Our organization or any of its employees will not be held responsible for your use of Internet or any of the issues arising out of this.<br><br>" +
                "<b>Submissions & Photos:</b><br><br>" +
                "You may post reviews, comments, photographs, and other content; send communications; and submit suggestions, ideas, comments, questions, or other information, so long as none of these materials are illegal, obscene, false, non-verified, threatening, defamatory, invasive of privacy, infringing on intellectual property rights, or otherwise injurious to third parties or objectionable and do not consist of or contain software viruses, political campaigning, commercial solicitation, chain letters, mass mailings, or any form of “spam.” You may not use a false e-mail address, impersonate anyone, or otherwise mislead as to the origin of any content. We reserve the right (but not the obligation) to remove or edit any such content, but we do not regularly review posted content.<br><br>" +
                "You hereby grant to our organization the royalty-free, perpetual, irrevocable, and non-exclusive rights and license to use, publish, translate, reproduce, edit, adapt, distribute, perform and display all content, remarks, suggestions, ideas, images, graphics, photos, footage, or any other information communicated to our organization through this website or any of our social media channels, or email, or WhatsApp or during any of our events or any other medium or form across the globe. The organization is not required to seek any approval from you in any form before using this data in any form, anytime anywhere in the world.<br><br>" +
                "The organization will not treat any such submission as confidential and is free to use any such submission in its business including promotions and advertisements without incurring any liability for royalties or any other consideration of any kind and also will not incur any liability as a result of such publication and use today or in the future.<br><br>" +
                "By making such a submission, you are guaranteeing that you have the legal right to post the content and that it will not violate any law or the rights of any person or entity.<br><br>" +
                "This submission also includes photos or videos taken during our events. The organization is free to use all the photos and videos of our events where your photo or video footage is present in whichever way it deems suitable without any approval from your side.<br><br>" +
                "<b>Hyperlinks:</b><br><br>" +
                "This site has certain hyperlinks to other sites that are not maintained by or owned or operated by or related to our organization. Please note the inclusion of any such hyperlink to a third-party site does not imply any endorsement or recommendation by our company of that site. Such hyperlinks are provided as a service to users and are not sponsored by or affiliated with our site or organization. Our organization has not reviewed any or all of such sites and is not responsible for the content of those sites.<br><br>" +
                "Hyperlinks are to be accessed at the user’s own risk and our organization does not make any warranties or representation about the content, its accuracy, completeness, law-abiding nature of such hyperlinks or such sites. Whenever you hyperlink to a site, please note that you will leave our website and will now be governed by the program, software, policies and terms of usage of such linked sites. We highly recommend that you please make yourself aware of the terms of usage of any such sites and hyperlink at your own risk.<br><br>" +
                "<b>Refunds</b><br><br>" +
                "Please seek, read and understand all terms of usage, privacy policy and other terms and conditions carefully before making any payments for any of our courses, services, live events, books or any other services. Once you have made the payment, it is considered as final and the same cannot be cancelled in any circumstances. No refunds will be issued under any circumstances.<br><br>" +
                "In case of inability to attend any live event due to some unavoidable circumstances, some part of the event fees after deducting certain expenses can be adjusted in subsequent event. This waiver is subject to written communication from the participant at least 3 months before the event date along with evidence of the specific situation. Final acceptance of the waiver and the exact amount will be determined by the organization and its decision will be acceptable and treated final by participants.<br><br>" +
                "<b>Disclaimer, Liabilities & Indemnity</b><br><br>" +
                "All the information, products, online courses, services and live events offered on or through this website, on our social media platforms and by our organization are provided without warranties of any kind either expressed or implied.<br><br>" +
                "We don’t warrant that this site or any of its functions and operations will be uninterrupted or without any errors, that defects will be corrected or that any part of this site including our courses, bulletin boards, video streaming software, or servers and other third party resources that we have employed are free of viruses or any other harmful components.<br><br>" +
                "We do not warrant or make any representations regarding the use or the results of the use of the site, any events, any courses, books, e-books, tools or any other material on this site in terms of their correctness, accuracy, timeliness, reliability, results or otherwise.<br><br>" +
                "We want all the users to be aware of this fact that the education, information, processes, tools and techniques provided herein is intended for a general audience and does not purport to be nor should it be construed as a specific advice provided to any individual. Results from any course, live event, books, videos or any other material provided vary from person to person and depend on the commitment, usage and many other factors at the discretion of the user. Each and every piece of content designed and presented in our courses, live events, books or any other tools have been provided with best of the intentions and with a desire to help participants, students or users. However, it is sold and distributed with the understanding that Jane Doe, Acme Training Co, all our other trainers and employees don’t guarantee any specific results to any participant or user.<br><br>" +
                "You are encouraged to consult any doctors, lawyers, competent authorities or other professional advisors before implementing any specific advice or suggestions.<br><br>" +
                "Our organization, Jane Doe, all our employees, affiliates, licensors, service providers, designers, content providers, agents, officers and partners will not be liable for any incidental, direct, indirect, punitive, actual, consequential, special, exemplary or other damages including loss or income, pain, emotional distress, suffering or/and any other damages, even if the organization has been advised of the possibility of such damages. In any event whatsoever, the collective liability of the organization, Jane Doe, all our employees, affiliates, licensors, service providers, designers, content providers, agents, officers and partners to any party (regardless of the form of action whatsoever) will not exceed Rs. 5000 (Rupees five thousand only in Indian currency or equivalent in any other currency as per the exchange rate prevalent at the time of the conflict) irrespective of the amount you have paid to the organization for the applicable course, product or service under consideration.<br><br>" +
                "You also agree to indemnify and hold our organization, Jane Doe, all our employees, affiliates, licensors, service providers, designers, content providers, agents, officers and partners, harmless from any breach of these Terms of Usage by you, including any use of content other than as expressly authorized in these Terms of Usage. This indemnity includes all indemnified parties from all resulting damages, losses, judgments, costs, awards, expenses, lawyer charges, court fees and any incidental charges in connection hereof.<br><br>" +
                "<b>Disputes</b><br><br>" +
                "All disputes arising out of these terms of usage or otherwise from Acme Training Co, Jane Doe, all our employees, affiliates, licensors, service providers, designers, content providers, agents, officers and partners will be subject to Gurgaon Jurisdiction in Haryana state in India.";

        // Html.fromHtml turns the markup into a styled Spanned: <b> becomes bold and each <br>
        // becomes a line break. The one-argument form passes no flags for spacing between blocks,
        // so all paragraph spacing comes from the <br> pairs in the string.
        termsText.setText(Html.fromHtml(termsContent));

        // The text is already set when the view is returned, so the terms appear as soon as the
        // fragment is displayed, with no later loading step.
        return view;
    }

    /**
     * Called for every view that registered this fragment as its listener, and here only
     * backButton does.
     */
    @Override
    public void onClick(View v) {
        // Compares ids rather than view references, which works because each view this fragment
        // registers has its own id in this layout.
        if(v.getId()==backButton.getId()){
            // Pops the top entry of the activity's fragment back stack, returning to the screen
            // that was showing before that entry was added; with an empty back stack nothing
            // happens. getActivity is non-null while the fragment is attached, which holds while
            // its views can receive clicks.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
