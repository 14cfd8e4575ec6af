/*
 * Shows a details screen for one of two books, picked by the "id" fragment argument, and lets the
 * user expand sections, switch the description language and open a store link. onCreateView
 * inflates the layout, binds every view into a public field, registers this fragment as the click
 * listener for the tappable layouts, copies the store URLs from the arguments, and fills the text,
 * cover and bullet list for id "0" or "1". onClick then works from state set up there. The three
 * collapsed flags drive the expandable sections, and the language string set by the language
 * buttons decides which stored URL the two store buttons open. onCreateView must run before any
 * click, because every field that onClick touches is assigned there.
 */
package app.book.detail;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DescriptionAdapter;

import com.ixvivo.deepakbajaj.R;

import java.util.ArrayList;

/**
 * Fragment that is its own OnClickListener. A single onClick tells taps apart by comparing the
 * tapped view's id with each bound field's id. Every setOnClickListener(this) call in onCreateView
 * therefore depends on onClick having a branch for that view's id; a registered view with no
 * matching branch does nothing when tapped.
 */
public class BookDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Key for the description language currently selected: "english", "hindi", "marathi", "telgu"
     * or "kanad", spelled exactly as here. The language-button branches of onClick write it and
     * the store-button branches read it with equals, so a new value must be added in both places.
     * onCreateView resets it to "english".
     */
    public String language;
    /**
     * Book id and store links copied from the argument Bundle in onCreateView. A key missing from
     * the Bundle leaves its field null. Each fragment instance receives one Bundle, so these
     * fields hold the links of the single book shown, and language alone picks among them.
     */
    public String bookId,amazonEnglishUrl,amazonHindiUrl,flipkartEnglishUrl,flipkartHindiUrl,amazonMarathiUrl,amazonTeluguUrl,flipkartMarathiUrl;
    /**
     * Description paragraphs and book-detail rows. onCreateView fills them per book, and every
     * language branch of onClick rewrites the two description views, allDescriptionText and
     * allDescriptionText1, together.
     */
    public TextView allDescriptionText,allDescriptionText1,subtitleText,publisherText,paperbackText,languageText,isbn10Text,isbn13Text;
    /**
     * Includes the labels inside the language buttons. The selected button's label is set to
     * R.color.white and the others to R.color.black, matching the en_hi_ead background that marks
     * the selected button.
     */
    public TextView dimensionsText,englishLabel,hindiLabel,marathiLabel,hindi1Label,english1Label,teluguLabel,kannadaLabel;
    /**
     * The five language buttons used by the "1" book, the description container toggled by title1,
     * and the two language-bar containers. onCreateView shows languageMrHiLayout for id "0" and
     * languageAllLayout for id "1", hiding the other.
     */
    public RelativeLayout allDescriptionLayout,english1Layout,hindi1Layout,marathiLayout,teluguLayout,kannadaLayout,languageMrHiLayout,languageAllLayout;
    /**
     * Section headers title1 to title3 toggle the description, author and details sections.
     * englishLayout and hindiLayout are the two-button language choice whose branches load the "0"
     * book's texts and covers.
     */
    public RelativeLayout title1Layout,title2Layout,title3Layout,englishLayout,hindiLayout,authorLayout;
    /**
     * Details section that a tap on title3Layout shows or hides.
     */
    public LinearLayout bookDetailsLayout;
    /**
     * Host activity captured in onCreateView. The layout manager, adapter, every Toast and every
     * startActivity call use it, so it is null until the view has been created.
     */
    public Context context;
    /**
     * Store buttons. Their branches in onClick open the stored URL that matches the current
     * language.
     */
    public RelativeLayout amazonLayout,flipkartLayout;
    /**
     * Both onCreateView and the language branches set the cover through setBackgroundResource, so
     * a language switch replaces the cover chosen at creation.
     */
    public ImageView backButton,bookImage;
    /**
     * Built only for ids "0" and "1". For any other id the field stays null and the RecyclerView
     * gets no adapter.
     */
    public DescriptionAdapter adapter;
    /**
     * Bullet strings for the current book. A fresh list is built on each onCreateView, so
     * recreating the view never appends duplicate entries.
     */
    public ArrayList<String> bulletPoints;
    /**
     * Vertical list showing bulletPoints through the adapter.
     */
    public RecyclerView titleRecycler;
    /**
     * Each collapsed flag starts true, so the first tap on its header sets the section VISIBLE and
     * clears the flag; the next tap sets it GONE and sets the flag again. The flag records the
     * last toggle and does not read the view's visibility. The flags live on the instance and
     * onCreateView does not reset them.
     */
    public boolean descriptionCollapsed = true;
    /**
     * Same toggle rule, for authorLayout under title2Layout.
     */
    public boolean authorCollapsed = true;
    /**
     * Same toggle rule, for bookDetailsLayout under title3Layout.
     */
    public boolean detailsCollapsed = true;

    /**
     * Builds the screen in four ordered steps: inflate, bind and register listeners, read the
     * arguments, then fill content by id. The content step must follow binding because it writes
     * into the bound fields. Every time the fragment's view is recreated, this resets language to
     * "english" and rebuilds the bullet list and adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself; container only supplies layout parameters here.
        View view = inflater.inflate(R.layout.fragment_single_book, container, false);
        // Context is taken from the host activity, which exists while the fragment is attached
        // during view creation.
        context = getActivity();
        // Bullet-point list. A LinearLayoutManager in VERTICAL orientation stacks the items top to
        // bottom.
        titleRecycler = view.findViewById(R.id.recy_title);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        titleRecycler.setLayoutManager(linearLayoutManager);
        // Lets the list take part in nested scrolling with a scrolling parent rather than handling
        // its scroll alone.
        titleRecycler.setNestedScrollingEnabled(true);
        // Detail rows that the id branches below fill with fixed "Label:   value" strings.
        paperbackText = view.findViewById(R.id.txt_paperback);
        publisherText = view.findViewById(R.id.txt_publisher);
        languageText = view.findViewById(R.id.txt_language);
        isbn10Text = view.findViewById(R.id.txt_ISBN_10);
        isbn13Text = view.findViewById(R.id.txt_ISBN_13);
        dimensionsText = view.findViewById(R.id.txt_product_dimensions);
        subtitleText = view.findViewById(R.id.txt_desc_subtitle);
        // Cover image that both the id branches and the language branches replace.
        bookImage = view.findViewById(R.id.img_books);
        // Each tappable layout gets this fragment as its listener right after lookup. Views that
        // are bound but not registered, such as the labels, never reach onClick.
        english1Layout = view.findViewById(R.id.rel_en1);
        english1Layout.setOnClickListener(this);
        hindi1Layout = view.findViewById(R.id.rel_hindi1);
        hindi1Layout.setOnClickListener(this);
        marathiLayout = view.findViewById(R.id.rel_marathi);
        marathiLayout.setOnClickListener(this);
        teluguLayout = view.findViewById(R.id.rel_telgu);
        teluguLayout.setOnClickListener(this);
        kannadaLayout = view.findViewById(R.id.rel_kanad);
        kannadaLayout.setOnClickListener(this);
        // Labels recoloured by the english1/hindi1/marathi/telugu/kannada branches so that only
        // the selected one is white.
        english1Label = view.findViewById(R.id.txt_en1);
        hindi1Label = view.findViewById(R.id.txt_hindi1);
        marathiLabel = view.findViewById(R.id.txt_marathi);
        teluguLabel = view.findViewById(R.id.txt_telgu);
        kannadaLabel = view.findViewById(R.id.txt_kanad);
        // Section that title3 toggles.
        bookDetailsLayout = view.findViewById(R.id.lin_book_details);
        // Two language bars. Only one is made VISIBLE, depending on the id.
        languageAllLayout = view.findViewById(R.id.rel_language_all);
        languageMrHiLayout = view.findViewById(R.id.rel_language_mr_hi);
        // The first description view holds a one-line lead; the second holds the longer body text.
        allDescriptionText = view.findViewById(R.id.txt_all_desc);
        allDescriptionText1 = view.findViewById(R.id.txt_all_desc1);
        // Store buttons. Their branches read language and the URL fields below.
        amazonLayout = view.findViewById(R.id.rel_amazon);
        amazonLayout.setOnClickListener(this);
        flipkartLayout = view.findViewById(R.id.rel_flipcart);
        flipkartLayout.setOnClickListener(this);
        // Labels of the two-button language choice, swapped between white and black by the
        // englishLayout and hindiLayout branches.
        englishLabel = view.findViewById(R.id.txt_en);
        hindiLabel = view.findViewById(R.id.txt_hindi);
        // Three headers, each wired to flip one collapsed flag in onClick.
        title1Layout = view.findViewById(R.id.rel_title1);
        title1Layout.setOnClickListener(this);
        title2Layout = view.findViewById(R.id.rel_title2);
        title2Layout.setOnClickListener(this);
        title3Layout = view.findViewById(R.id.rel_title3);
        title3Layout.setOnClickListener(this);
        // authorLayout is registered as a listener, but no branch in onClick compares against its
        // id, so taps on it pass through every test without effect; its visibility is controlled
        // from title2Layout.
        authorLayout = view.findViewById(R.id.rel_author);
        authorLayout.setOnClickListener(this);
        hindiLayout = view.findViewById(R.id.rel_hindi);
        hindiLayout.setOnClickListener(this);
        englishLayout = view.findViewById(R.id.rel_en);
        englishLayout.setOnClickListener(this);
        // Container whose visibility the title1Layout branch flips.
        allDescriptionLayout = view.findViewById(R.id.rel_all_description);
        ImageView expandIcon = view.findViewById(R.id.img_expand);
        // Back arrow, handled in onClick by popping the fragment back stack.
        backButton = view.findViewById(R.id.img_back);
        backButton.setOnClickListener(this);
        // Default language for a newly created view. The store buttons read this value until a
        // language button is tapped.
        language = "english";
        // fragment arguments
        Bundle arguments = getArguments();
        // Callers must supply an argument Bundle containing "id"; the comparisons below call
        // equals on this value.
        bookId = arguments.getString("id");
        // Keys are read exactly as spelled here, including "flipcart…" and "amazontelgu", so the
        // code that creates this fragment must use the same keys. A key that is absent gives a
        // null URL field.
        amazonEnglishUrl = arguments.getString("amazonenglish");
        amazonHindiUrl = arguments.getString("amazonhindi");
        flipkartEnglishUrl = arguments.getString("flipcartenglish");
        flipkartHindiUrl = arguments.getString("flipcarthindi");
        flipkartMarathiUrl = arguments.getString("flipcartmarathi");
        amazonMarathiUrl = arguments.getString("amazonmarathi");
        amazonTeluguUrl = arguments.getString("amazontelgu");
        // Book "0": fills the detail rows, shows the two-language bar, sets the English
        // description and books1 cover, and builds a twelve-item bullet list. The same description
        // strings and cover return in the englishLayout branch of onClick, so an edit here should
        // be repeated there.
        if(bookId.equals("0")){
            paperbackText.setText("Paperback:   168 pages");
            publisherText.setText("Publisher:   Manjul (27 January 2020)");
            languageText.setText("Language:   English");
            isbn10Text.setText("ISBN-10:   9389647355");
            isbn13Text.setText("ISBN-13:   978-9389647358");
            dimensionsText.setText("Product Dimensions:   21.5 x 14 x 1.5 cm");
            // Visibility is set in both directions, so the result does not depend on the defaults
            // in the layout file.
            languageMrHiLayout.setVisibility(View.VISIBLE);
            languageAllLayout.setVisibility(View.GONE);
            allDescriptionText.setText("Learn how Direct Selling has empowered millions of people to enjoy the 31 essential elements for a good life.");
            allDescriptionText1.setText("This book is full of ideas, skills, tools and solutions that will enlighten, inspire and empower you to build your dream life. Get tools that you can instantly apply to enhance your success and quality of life. There are solutions and breakthrough ideas that will propel you faster to the life you aspire to live. It\u2019s like wisdom of a lifetime brought to you in an easy to understand and simple to apply format.");
            subtitleText.setText("Achieve More, Succeed Faster will teach you how to:");
            // Cover is applied as a background resource, the same call that the language branches
            // use to swap it.
            bookImage.setBackgroundResource(R.drawable.books1);
            bulletPoints = new ArrayList<>();
            bulletPoints.add("Create financial freedom and passive income");
            bulletPoints.add("Make a 5-Step Masterplan to help you achieve your goals");
            bulletPoints.add("Enjoy lasting happiness and fulfillment");
            bulletPoints.add("Earn millions while doing what you love to do");
            bulletPoints.add("Help others in fulfil their dreams");
            bulletPoints.add("Change habits and break old patterns of behavior");
            bulletPoints.add("Build a life that is spiritually uplifting");
            bulletPoints.add("Be a great leader and magnify your influence");
            bulletPoints.add("Build an empowering circle of friends");
            bulletPoints.add("Rise faster in your career");
            bulletPoints.add("Build a new empowering mindset");
            bulletPoints.add("Be resilient and maintain composure in the face of difficulties");
            // The adapter is only created here; it is attached after the branches so that both ids
            // share one setAdapter call.
            adapter = new DescriptionAdapter(context,bulletPoints);
        }
        else if(bookId.equals("1")){
            languageMrHiLayout.setVisibility(View.GONE);
            languageAllLayout.setVisibility(View.VISIBLE);
            paperbackText.setText("Paperback:   326 pages");
            publisherText.setText("Publisher:   Manjul Publishing (10 April 2019)");
            languageText.setText("Language:   English");
            isbn10Text.setText("ISBN-10:   9388241657");
            isbn13Text.setText("ISBN-13:   978-9388241656");
            dimensionsText.setText("Product Dimensions:   20 x 14 x 4 cm");
            allDescriptionText.setText("If you want to be among the top 1% people, you must do what the top 1% people do.");
            // "\n" + "\n" leaves a blank line between the two paragraphs of the body text.
            allDescriptionText1.setText("People come into Network Marketing because they believe they can fulfill their dreams faster here. But many are not able to achieve their dream income and lifestyle in spite of many years of hard work, commitment and motivation. What they lack is the right knowledge, skills, techniques and tools for success. This one of its kind guidebook will teach you everything you need to know to be a top achiever in any Network Marketing company with any product or income plan. This book will give amazing results to everyone\u2014professionals, business owners, employees, students, retired people or housewives.\n" +
                    "\n" +
                    "If you want to be the best, learn from the best. This book is written by an iconic name in the Direct Selling industry, Ravi Mehta, who became a multi-millionaire himself and has helped thousands of people become millionaires by using the principles and techniques detailed in this book.");
            subtitleText.setText("Be a Network Marketing Millionaire will teach you how to:");
            // books2 is the English cover. The language branches for this book switch among
            // books2hindi, books2marathi, books2telgu and books2kanad.
            bookImage.setBackgroundResource(R.drawable.books2);
            bulletPoints = new ArrayList<>();
            bulletPoints.add("Establish a new, more empowering belief system");
            bulletPoints.add("Multiply your income and team size ten times in record time");
            bulletPoints.add("Create a duplication system for a lifelong passive income");
            bulletPoints.add("Apply secret techniques to make a never-ending prospect list");
            bulletPoints.add("Use effective social media strategy for bigger success");
            bulletPoints.add("Put in place a 90-day game plan to turn your business around forever");
            bulletPoints.add("Build your personal brand to pull the right people towards you");
            bulletPoints.add("How to invite people without affecting relationships");
            bulletPoints.add("How to build leaders within your team. . .and much more");
            adapter = new DescriptionAdapter(context,bulletPoints);
        }
        else{
            // unknown book: leave the list without an adapter
            return view;
        }
        // Reached only for ids "0" and "1". Any other id has already returned the view with an
        // empty list and whatever text the layout file defines.
        titleRecycler.setAdapter(adapter);
        // The returned view becomes the fragment's view, and onClick acts on the fields bound from
        // it.
        return view;
    }

    /**
     * Runs two separate if/else chains one after the other. The first handles the three section
     * headers. The second runs on every tap and handles the language buttons, back and the two
     * store buttons. A header tap therefore also passes through the second chain and matches
     * nothing there unless its id equals one of those views' ids. Example: with authorCollapsed
     * true, tapping title2Layout sets authorLayout VISIBLE and authorCollapsed false, and the
     * second chain finds no match.
     */
    @Override
    public void onClick(View view) {
        // title1 toggles the full description container using descriptionCollapsed.
        if(view.getId() == title1Layout.getId()){
            if(descriptionCollapsed){
                allDescriptionLayout.setVisibility(View.VISIBLE);
                descriptionCollapsed = false;
            }
            else{
                allDescriptionLayout.setVisibility(View.GONE);
                descriptionCollapsed = true;
            }
        }
        else if (view.getId() == title2Layout.getId()){
            if(authorCollapsed){
                authorLayout.setVisibility(View.VISIBLE);
                authorCollapsed = false;
            }
            else{
                authorLayout.setVisibility(View.GONE);
                authorCollapsed = true;
            }
        }
        else if (view.getId() == title3Layout.getId()){
            if(detailsCollapsed){
                bookDetailsLayout.setVisibility(View.VISIBLE);
                detailsCollapsed = false;
            }
            else{
                bookDetailsLayout.setVisibility(View.GONE);
                detailsCollapsed = true;
            }
        }
        // Switches the "0" book to English: stores "english" for the store buttons, restores the
        // description and books1 cover set in onCreateView, and moves the en_hi_ead highlight and
        // the white label from hindiLayout to englishLayout.
        if(view.getId() == englishLayout.getId()){
            language = "english";
            allDescriptionText.setText("Learn how Direct Selling has empowered millions of people to enjoy the 31 essential elements for a good life.");
            allDescriptionText1.setText("This book is full of ideas, skills, tools and solutions that will enlighten, inspire and empower you to build your dream life. Get tools that you can instantly apply to enhance your success and quality of life. There are solutions and breakthrough ideas that will propel you faster to the life you aspire to live. It\u2019s like wisdom of a lifetime brought to you in an easy to understand and simple to apply format.");
            bookImage.setBackgroundResource(R.drawable.books1);
            // Resource id 0 removes the background, which clears the highlight from the button
            // that is not selected.
            hindiLayout.setBackgroundResource(0);
            englishLayout.setBackgroundResource(R.drawable.en_hi_ead);
            // Label colours follow the highlight: white on the en_hi_ead background, black on a
            // cleared background.
            englishLabel.setTextColor(getResources().getColor(R.color.white));
            hindiLabel.setTextColor(getResources().getColor(R.color.black));
        }
        else if (view.getId() == hindiLayout.getId()){
            language = "hindi";
            bookImage.setBackgroundResource(R.drawable.books1hindi);
            allDescriptionText.setText("\u0907\u0938 \u092a\u0941\u0938\u094d\u0924\u0915 \u092e\u0947\u0902 \u0938\u094d\u092a\u0937\u094d\u091f \u0930\u0942\u092a \u0938\u0947 \u092c\u0924\u093e\u092f\u093e \u0917\u092f\u093e \u0939\u0948 \u0915\u093f \u0915\u0948\u0938\u0947 \u0921\u093e\u0907\u0930\u0947\u0915\u094d\u091f \u0938\u0947\u0932\u093f\u0902\u0917 \u0928\u0947 \u0932\u093e\u0916\u094b\u0902 \u0932\u094b\u0917\u094b\u0902 \u0915\u094b \u090f\u0915 \u0906\u0926\u0930\u094d\u0936 \u091c\u0940\u0935\u0928 \u0915\u0947 31 \u0917\u0941\u0923\u094b\u0902 \u0915\u093e \u0906\u0928\u0902\u0926 \u0932\u0947\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u0936\u0915\u094d\u0924 \u092c\u0928\u093e\u092f\u093e \u0939\u0948");
            allDescriptionText1.setText("\u092f\u0939 \u092a\u0941\u0938\u094d\u0924\u0915 \u0910\u0938\u0947 \u0935\u093f\u091a\u093e\u0930\u094b\u0902, \u0915\u094c\u0936\u0932, \u0909\u092a\u093e\u092f\u094b\u0902 \u0914\u0930 \u0938\u092e\u093e\u0927\u093e\u0928\u094b\u0902 \u0938\u0947 \u092a\u0942\u0930\u094d\u0923 \u0939\u0948 \u091c\u094b \u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0947 \u0938\u092a\u0928\u094b\u0902 \u0915\u0947 \u091c\u0940\u0935\u0928 \u0915\u093e \u0928\u093f\u0930\u094d\u092e\u093e\u0923 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u091c\u093e\u0917\u094d\u0930\u0924, \u092a\u094d\u0930\u0947\u0930\u093f\u0924 \u0914\u0930 \u0938\u0936\u0915\u094d\u0924 \u0915\u0930\u0947\u0902\u0917\u0947\u0964 \u0906\u092a \u0910\u0938\u0947 \u0924\u0930\u0940\u0915\u0947 \u091c\u093e\u0928\u0947\u0902\u0917\u0947 \u091c\u093f\u0928\u094d\u0939\u0947\u0902 \u0906\u092a \u0905\u092a\u0928\u0947 \u091c\u0940\u0935\u0928 \u092e\u0947\u0902 \u0938\u092b\u0932\u0924\u093e \u0939\u093e\u0938\u093f\u0932 \u0915\u0930\u0928\u0947 \u0924\u0925\u093e \u095b\u093f\u0902\u0926\u0917\u0940 \u0915\u0940 \u0917\u0941\u0923\u0935\u0924\u094d\u0924\u093e \u0938\u0941\u0927\u093e\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0924\u0941\u0930\u0902\u0924 \u0932\u093e\u0917\u0942 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902\u0964 \u0907\u0938\u092e\u0947\u0902 \u0906\u092a\u0915\u0947 \u0938\u092a\u0928\u094b\u0902 \u0915\u0947 \u091c\u0940\u0935\u0928 \u0915\u0940 \u0913\u0930 \u0924\u0947\u095b\u0940 \u0938\u0947 \u0906\u0917\u0947 \u092c\u095d\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u092b\u0932\u0924\u093e \u0915\u0947 \u0938\u091f\u0940\u0915 \u0909\u092a\u093e\u092f \u0926\u093f\u090f \u0917\u090f \u0939\u0948\u0902\u0964 \u0938\u093e\u0925 \u0939\u0940, \u0932\u092e\u094d\u092c\u0947 \u0938\u092e\u092f \u092e\u0947\u0902 \u0905\u0930\u094d\u091c\u093f\u0924 \u091c\u094d\u091e\u093e\u0928 \u0915\u094b \u0910\u0938\u0947 \u092a\u094d\u0930\u0938\u094d\u0924\u0941\u0924 \u0915\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948 \u091c\u093f\u0938\u0947 \u0906\u092a \u0906\u0938\u093e\u0928\u0940 \u0938\u0947 \u0938\u092e\u091d \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 \u0914\u0930 \u0938\u0930\u0932\u0924\u093e \u0938\u0947 \u0932\u093e\u0917\u0942 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902\u0964");
            hindiLayout.setBackgroundResource(R.drawable.en_hi_ead);
            englishLayout.setBackgroundResource(0);
            englishLabel.setTextColor(getResources().getColor(R.color.black));
            hindiLabel.setTextColor(getResources().getColor(R.color.white));
        }
        else if(view.getId() == backButton.getId()){
            getActivity().getSupportFragmentManager().popBackStack();
        }
        else if (view.getId() == english1Layout.getId()) {
            language = "english";
            allDescriptionText.setText("If you want to be among the top 1% people, you must do what the top 1% people do.");
            allDescriptionText1.setText("People come into Network Marketing because they believe they can fulfill their dreams faster here. But many are not able to achieve their dream income and lifestyle in spite of many years of hard work, commitment and motivation. What they lack is the right knowledge, skills, techniques and tools for success. This one of its kind guidebook will teach you everything you need to know to be a top achiever in any Network Marketing company with any product or income plan. This book will give amazing results to everyone\u2014professionals, business owners, employees, students, retired people or housewives.\n" +
                    "\n" +
                    "If you want to be the best, learn from the best. This book is written by an iconic name in the Direct Selling industry, Ravi Mehta, who became a multi-millionaire himself and has helped thousands of people become millionaires by using the principles and techniques detailed in this book.");
            bookImage.setBackgroundResource(R.drawable.books2);
            // In each of the five language branches all five buttons and labels are reset, so
            // after any tap exactly one button carries en_hi_ead and a white label. A sixth
            // language would need a line added to every branch.
            english1Layout.setBackgroundResource(R.drawable.en_hi_ead);
            hindi1Layout.setBackgroundResource(0);
            marathiLayout.setBackgroundResource(0);
            teluguLayout.setBackgroundResource(0);
            kannadaLayout.setBackgroundResource(0);
            english1Label.setTextColor(getResources().getColor(R.color.white));
            hindi1Label.setTextColor(getResources().getColor(R.color.black));
            marathiLabel.setTextColor(getResources().getColor(R.color.black));
            teluguLabel.setTextColor(getResources().getColor(R.color.black));
            kannadaLabel.setTextColor(getResources().getColor(R.color.black));
        } else if (view.getId() == hindi1Layout.getId()) {
            language = "hindi";
            allDescriptionText.setText("\u092f\u0926\u093f \u0906\u092a \u091f\u0949\u092a \u0915\u0947 \u0967% \u0932\u094b\u0917\u094b\u0902 \u092e\u0947\u0902 \u0936\u093e\u092e\u093f\u0932 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u0906\u092a\u0915\u094b \u0935\u0939\u0940 \u0915\u0930\u0928\u093e \u0939\u094b\u0917\u093e \u091c\u094b \u091f\u0949\u092a \u0915\u0947 \u0967% \u0932\u094b\u0917 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902");
            allDescriptionText1.setText("\u0932\u094b\u0917 \u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u092e\u093e\u0930\u094d\u0915\u0947\u091f\u093f\u0902\u0917 \u092e\u0947\u0902 \u0906\u0924\u0947 \u0939\u0948\u0902, \u0915\u094d\u092f\u094b\u0902\u0915\u093f \u0935\u0947 \u092d\u0930\u094b\u0938\u093e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0915\u093f \u0935\u0947 \u092f\u0939\u093e\u0902 \u0905\u092a\u0928\u0947 \u0938\u092a\u0928\u094b\u0902 \u0915\u094b \u0924\u0947\u095b\u0940 \u0938\u0947 \u0938\u093e\u0915\u093e\u0930 \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902\u0964 \u0932\u0947\u0915\u093f\u0928 \u0915\u0908 \u0932\u094b\u0917 \u0915\u0908 \u0935\u0930\u094d\u0937\u094b\u0902 \u0915\u0940 \u0915\u095c\u0940 \u092e\u0947\u0939\u0928\u0924, \u092a\u094d\u0930\u0924\u093f\u092c\u0926\u094d\u0927\u0924\u093e \u0914\u0930 \u092a\u094d\u0930\u0947\u0930\u0923\u093e \u0915\u0947 \u092c\u093e\u0935\u091c\u0942\u0926 \u0905\u092a\u0928\u0947 \u0938\u092a\u0928\u094b\u0902 \u0915\u0947 \u0905\u0928\u0941\u0930\u0942\u092a \u0928 \u0924\u094b \u0915\u092e\u093e \u092a\u093e\u0924\u0947 \u0939\u0948\u0902 \u0914\u0930 \u0928 \u0939\u0940 \u092e\u0928\u091a\u093e\u0939\u0940 \u091c\u0940\u0935\u0928 \u0936\u0948\u0932\u0940 \u0939\u093e\u0938\u093f\u0932 \u0915\u0930 \u092a\u093e\u0924\u0947 \u0939\u0948\u0902\u0964 \u0907\u0938\u0915\u0940 \u0935\u091c\u0939 \u0909\u0928\u0915\u0947 \u092a\u093e\u0938 \u0938\u092b\u0932\u0924\u093e \u0915\u0947 \u0932\u093f\u090f \u0906\u0935\u0936\u094d\u092f\u0915 \u0938\u0939\u0940 \u091c\u094d\u091e\u093e\u0928, \u0915\u094c\u0936\u0932, \u0924\u0915\u0928\u0940\u0915\u094b\u0902 \u0924\u0925\u093e \u091f\u0942\u0932\u094d\u0938 \u0915\u093e \u0905\u092d\u093e\u0935 \u0939\u0948\u0964 \u092f\u0939 \u0905\u092a\u0928\u0940 \u0924\u0930\u0939 \u0915\u0940 \u0905\u0928\u0942\u0920\u0940 \u0917\u093e\u0907\u0921 \u092c\u0941\u0915 \u0939\u0948 \u091c\u094b \u0906\u092a\u0915\u094b \u0915\u093f\u0938\u0940 \u092d\u0940 \u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u092e\u093e\u0930\u094d\u0915\u0947\u091f\u093f\u0902\u0917 \u0915\u0902\u092a\u0928\u0940 \u092e\u0947\u0902, \u091a\u093e\u0939\u0947 \u0935\u0939 \u0915\u093f\u0938\u0940 \u0909\u0924\u094d\u092a\u093e\u0926 \u092f\u093e \u0906\u092f \u092f\u094b\u091c\u0928\u093e \u0938\u0947 \u091c\u0941\u095c\u0940 \u0939\u094b, \u091f\u0949\u092a \u0905\u091a\u0940\u0935\u0930 \u092c\u0928\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0924\u092e\u093e\u092e \u095b\u0930\u0942\u0930\u0940 \u092c\u093e\u0924\u0947\u0902 \u0938\u093f\u0916\u093e\u090f\u0917\u0940\u0964 \u092f\u0939 \u092a\u0941\u0938\u094d\u0924\u0915 \u0939\u0930 \u092a\u0947\u0936\u0947\u0935\u0930, \u092c\u093f\u095b\u0928\u0947\u0938 \u092e\u093e\u0932\u093f\u0915, \u0915\u0930\u094d\u092e\u091a\u093e\u0930\u0940, \u091b\u093e\u0924\u094d\u0930, \u0930\u093f\u091f\u093e\u092f\u0930\u094d\u0921 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u092f\u093e \u0917\u0943\u0939\u0923\u0940, \u0938\u092d\u0940 \u0915\u094b \u0906\u0936\u094d\u091a\u0930\u094d\u092f\u091c\u0928\u0915 \u092a\u0930\u093f\u0923\u093e\u092e \u0926\u0947\u0917\u0940\u0964\n" +
                    "\n" +
                    "\u092f\u0926\u093f \u0906\u092a \u0938\u0930\u094d\u0935\u0936\u094d\u0930\u0947\u0937\u094d\u0920 \u092c\u0928\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902, \u0924\u094b \u0938\u0930\u094d\u0935\u0936\u094d\u0930\u0947\u0937\u094d\u0920 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0938\u0947 \u0938\u0940\u0916\u0947\u0902\u0964 \u092f\u0939 \u092a\u0941\u0938\u094d\u0924\u0915 \u0921\u093e\u092f\u0930\u0947\u0915\u094d\u091f \u0938\u0947\u0932\u093f\u0902\u0917 \u0909\u0926\u094d\u092f\u094b\u0917 \u0915\u0940 \u090f\u0915 \u091c\u093e\u0928\u0940-\u092e\u093e\u0928\u0940 \u0939\u0938\u094d\u0924\u0940, \u0930\u0935\u093f \u092e\u0947\u0939\u0924\u093e \u0926\u094d\u0935\u093e\u0930\u093e \u0932\u093f\u0916\u0940 \u0917\u0908 \u0939\u0948 \u091c\u094b \u0938\u094d\u0935\u092f\u0902 \u092d\u0940 \u092e\u0932\u094d\u091f\u0940 \u092e\u093f\u0932\u093f\u092f\u0928\u0947\u092f\u0930 \u092c\u0928 \u091a\u0941\u0915\u0947 \u0939\u0948\u0902 \u0914\u0930 \u0907\u0938 \u092a\u0941\u0938\u094d\u0924\u0915 \u092e\u0947\u0902 \u0926\u093f\u090f \u0917\u090f \u0938\u093f\u0926\u094d\u0927\u093e\u0902\u0924\u094b\u0902 \u0914\u0930 \u0924\u0915\u0928\u0940\u0915\u094b\u0902 \u0915\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0915\u0947 \u0939\u095b\u093e\u0930\u094b\u0902 \u0932\u094b\u0917\u094b\u0902 \u0915\u094b \u0932\u0916\u092a\u0924\u093f \u092c\u0928\u0928\u0947 \u092e\u0947\u0902 \u092e\u0926\u0926 \u0915\u0930 \u091a\u0941\u0915\u0947 \u0939\u0948\u0902\u0964");
            bookImage.setBackgroundResource(R.drawable.books2hindi);
            english1Layout.setBackgroundResource(0);
            hindi1Layout.setBackgroundResource(R.drawable.en_hi_ead);
            marathiLayout.setBackgroundResource(0);
            teluguLayout.setBackgroundResource(0);
            kannadaLayout.setBackgroundResource(0);
            english1Label.setTextColor(getResources().getColor(R.color.black));
            hindi1Label.setTextColor(getResources().getColor(R.color.white));
            marathiLabel.setTextColor(getResources().getColor(R.color.black));
            teluguLabel.setTextColor(getResources().getColor(R.color.black));
            kannadaLabel.setTextColor(getResources().getColor(R.color.black));
        } else if (view.getId() == marathiLayout.getId()) {
            language = "marathi";
            allDescriptionText.setText("\u092f\u0936\u093e\u091a\u094d\u092f\u093e \u0936\u093f\u0916\u0930\u093e\u0935\u0930 \u092a\u094b\u0939\u094b\u091a\u0932\u0947\u0932\u094d\u092f\u093e 1% \u0932\u094b\u0915\u093e\u0902\u092e\u0927\u094d\u092f\u0947 \u0906\u092a\u0923\u0939\u0940 \u0905\u0938\u093e\u0935\u0902 \u0905\u0938\u0902 \u0935\u093e\u091f\u0924 \u0905\u0938\u0947\u0932, \u0924\u0930 \u0924\u0947 1% \u0932\u094b\u0915 \u091c\u0947 \u0915\u0930\u0924\u093e\u0924, \u0924\u0947 \u0906\u092a\u0923 \u0915\u0947\u0932\u0902\u091a \u092a\u093e\u0939\u093f\u091c\u0947.");
            allDescriptionText1.setText("\u0932\u094b\u0915 \u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u092e\u093e\u0930\u094d\u0915\u0947\u091f\u093f\u0902\u0917\u091a\u094d\u092f\u093e \u0915\u094d\u0937\u0947\u0924\u094d\u0930\u093e\u0924 \u092f\u0947\u0923\u094d\u092f\u093e\u091a\u0902 \u0915\u093e\u0930\u0923 \u092e\u094d\u0939\u0923\u091c\u0947, \u0906\u092a\u0932\u0940 \u0938\u094d\u0935\u092a\u094d\u0928\u0902 \u0907\u0925\u0902 \u0932\u0935\u0915\u0930\u093e\u0924 \u0932\u0935\u0915\u0930 \u092a\u0942\u0930\u094d\u0923 \u0939\u094b\u0924\u0940\u0932, \u0905\u0938\u093e \u0924\u094d\u092f\u093e\u0902\u091a\u093e \u0935\u093f\u0947\u0936\u093e\u0938 \u0905\u0938\u0924\u094b. \u092a\u0930\u0902\u0924\u0941, \u0905\u0928\u0947\u0915 \u0935\u0930\u094d\u0937\u093e\u0902\u091a\u0947 \u0915\u0920\u094b\u0930 \u092a\u0930\u093f\u0936\u094d\u0930\u092e, \u0935\u091a\u0928\u092c\u0926\u094d\u0927\u0924\u093e \u0906\u0923\u093f \u0915\u093e\u092e \u0915\u0930\u0923\u094d\u092f\u093e\u091a\u0940 \u092a\u094d\u0930\u0947\u0930\u0923\u093e \u0905\u0938\u0942\u0928\u0926\u0947\u0916\u0940 \u0905\u0928\u0947\u0915\u093e\u0902\u0928\u093e \u0924\u094d\u092f\u093e\u0902\u091a\u094d\u092f\u093e \u0938\u094d\u0935\u092a\u094d\u0928\u093e\u0924\u0940\u0932 \u0906\u0930\u094d\u0925\u093f\u0915 \u0909\u0924\u094d\u092a\u0928\u094d\u0928 \u092e\u093f\u0933\u0935\u0923\u094d\u092f\u093e\u0924 \u092f\u0936 \u092e\u093f\u0933\u0924 \u0928\u093e\u0939\u0940. \u0924\u094d\u092f\u093e\u0902\u091a\u094d\u092f\u093e \u0938\u094d\u0935\u092a\u094d\u0928\u093e\u0924\u0940\u0932 \u091c\u0940\u0935\u0928\u0936\u0948\u0932\u0940, \u0938\u0924\u094d\u092f\u093e\u0924 \u0909\u0924\u0930\u0924 \u0928\u093e\u0939\u0940. \u092f\u0936\u0938\u094d\u0935\u0940 \u0939\u094b\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0932\u093e\u0917\u0923\u093e\u0930\u0940 \u092f\u094b\u0917\u094d\u092f \u0924\u0940 \u092e\u093e\u0939\u093f\u0924\u0940, \u0915\u094c\u0936\u0932\u094d\u092f\u0902, \u0924\u0902\u0924\u094d\u0930\u0902 \u0906\u0923\u093f \u0938\u093e\u0927\u0928\u0902 \u092f\u093e\u0902\u091a\u093e \u0905\u092d\u093e\u0935, \u0939\u0940 \u092f\u093e \u0905\u092a\u092f\u0936\u093e\u092e\u093e\u0917\u091a\u0940 \u0915\u093e\u0930\u0923\u0902 \u0906\u0939\u0947\u0924. \u092f\u093e \u092a\u094b\u0930\u094d\u0936\u092d\u0942\u092e\u0940\u0935\u0930 \u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u092e\u093e\u0930\u094d\u0915\u0947\u091f\u093f\u0902\u0917 \u092e\u093f\u0932\u0947\u0928\u093f\u0905\u0930 \u0935\u094d\u0939\u093e \u0939\u0947 \u090f\u0915\u092e\u0947\u0935\u093e\u0926\u094d\u0935\u093f\u0924\u0940\u092f \u2018\u092e\u093e\u0930\u094d\u0917\u0926\u0930\u094d\u0936\u0915\u2019 \u092a\u0941\u0938\u094d\u0924\u0915 \u0906\u0939\u0947. \u0909\u0924\u094d\u092a\u093e\u0926\u0928 \u0915\u093f\u0902\u0935\u093e \u0909\u0924\u094d\u092a\u0928\u094d\u0928\u093e\u091a\u0940 \u092f\u094b\u091c\u0928\u093e \u0915\u0941\u0920\u0932\u0940\u0939\u0940 \u0905\u0938\u0932\u0940, \u0924\u0930\u0940 \u092f\u093e \u092a\u0941\u0938\u094d\u0924\u0915\u093e\u092e\u0927\u094d\u092f\u0947 \u0928\u0947\u091f\u0935\u0930\u094d\u0915 \u092e\u093e\u0930\u094d\u0915\u0947\u091f\u093f\u0902\u0917\u091a\u094d\u092f\u093e \u0915\u094d\u0937\u0947\u0924\u094d\u0930\u093e\u092e\u0927\u094d\u092f\u0947 \u0938\u0930\u094d\u0935\u094b\u091a\u094d\u091a \u092f\u0936 \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0915\u0930\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0906\u0935\u0936\u094d\u092f\u0915 \u0905\u0938\u0932\u0947\u0932\u094d\u092f\u093e \u092a\u094d\u0930\u0924\u094d\u092f\u0947\u0915 \u0917\u094b\u0937\u094d\u091f\u0940\u092c\u093e\u092c\u0924 \u0938\u0935\u093f\u0938\u094d\u0924\u0930 \u092e\u093e\u0930\u094d\u0917\u0926\u0930\u094d\u0936\u0928 \u0915\u0930\u0923\u094d\u092f\u093e\u0924 \u0906\u0932\u0902 \u0906\u0939\u0947. \u092f\u093e \u092a\u0941\u0938\u094d\u0924\u0915\u093e\u0924\u0940\u0932 \u092e\u093e\u0930\u094d\u0917\u0926\u0930\u094d\u0936\u0928\u093e\u091a\u094d\u092f\u093e \u0906\u0927\u093e\u0930\u0947 \u0935\u094d\u092f\u093e\u0935\u0938\u093e\u092f\u093f\u0915, \u0909\u0926\u094d\u092f\u094b\u0917\u0927\u0902\u0926\u094d\u092f\u093e\u0902\u091a\u0947 \u092e\u093e\u0932\u0915, \u0915\u0930\u094d\u092e\u091a\u093e\u0930\u0940, \u0935\u093f\u0926\u094d\u092f\u093e\u0930\u094d\u0925\u0940, \u0928\u093f\u0935\u0943\u0924\u094d\u0924 \u0915\u0930\u094d\u092e\u091a\u093e\u0930\u0940 \u0915\u093f\u0902\u0935\u093e \u0917\u0943\u0939\u093f\u0923\u0940 \u092f\u093e \u0938\u0930\u094d\u0935\u093e\u0902\u0928\u093e\u091a \u0906\u0936\u094d\u091a\u0930\u094d\u092f\u091c\u0928\u0915 \u092a\u0930\u093f\u0923\u093e\u092e \u092a\u094d\u0930\u093e\u092a\u094d\u0924 \u0939\u094b\u0924\u0940\u0932.\n" +
                    "\n" +
                    "\u0924\u0941\u092e\u094d\u0939\u093e\u0932\u093e \u2018\u0938\u0930\u094d\u0935\u094b\u0924\u094d\u0915\u0943\u0937\u094d\u091f\u2019 \u092c\u0928\u093e\u092f\u091a\u0902 \u0905\u0938\u0947\u0932, \u0924\u0930 \u0924\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u0924\u0941\u092e\u094d\u0939\u0940 \u2018\u0938\u0930\u094d\u0935\u094b\u0924\u094d\u0915\u0943\u0937\u094d\u091f\u2019 \u0935\u094d\u092f\u0915\u094d\u0924\u0940\u0915\u0921\u0942\u0928 \u092a\u094d\u0930\u0936\u093f\u0915\u094d\u0937\u0923 \u0918\u0947\u0924\u0932\u0902 \u092a\u093e\u0939\u093f\u091c\u0947. \u0925\u0947\u091f \u0935\u093f\u0915\u094d\u0930\u0940\u091a\u094d\u092f\u093e \u0909\u0926\u094d\u092f\u094b\u0917\u093e\u092e\u0927\u094d\u092f\u0947 \u092e\u093e\u0928\u0926\u0902\u0921 \u0920\u0930\u0932\u0947\u0932\u094d\u092f\u093e \u090f\u0915\u093e \u0935\u094d\u092f\u0915\u094d\u0924\u0940\u0928\u0947 \u0939\u0947 \u092a\u0941\u0938\u094d\u0924\u0915 \u0932\u093f\u0939\u093f\u0932\u0902 \u0906\u0939\u0947 - \u0930\u0935\u093f \u092e\u0947\u0939\u0924\u093e. \u0924\u0947 \u0938\u094d\u0935\u0924: \u0924\u0930 \u0932\u0915\u094d\u0937\u093e\u0927\u0940\u0936 \u091d\u093e\u0932\u0947\u091a; \u092a\u0923 \u092f\u093e \u092a\u0941\u0938\u094d\u0924\u0915\u093e\u092e\u0927\u094d\u092f\u0947 \u0924\u092a\u0936\u0940\u0932\u0935\u093e\u0930\u092a\u0923\u0947 \u0932\u093f\u0939\u093f\u0932\u0947\u0932\u094d\u092f\u093e \u0924\u0924\u094d\u0924\u094d\u0935\u093e\u0902\u091a\u093e \u0906\u0923\u093f \u0924\u0902\u0924\u094d\u0930\u093e\u0902\u091a\u093e \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0942\u0928 \u0924\u094d\u092f\u093e\u0902\u0928\u0940 \u0939\u091c\u093e\u0930\u094b \u0932\u094b\u0915\u093e\u0902\u0928\u093e \u0932\u0915\u094d\u0937\u093e\u0927\u0940\u0936 \u0939\u094b\u0923\u094d\u092f\u093e\u0938\u093e\u0920\u0940 \u092e\u0926\u0924 \u0915\u0947\u0932\u0940 \u0906\u0939\u0947.");
            bookImage.setBackgroundResource(R.drawable.books2marathi);
            english1Layout.setBackgroundResource(0);
            hindi1Layout.setBackgroundResource(0);
            marathiLayout.setBackgroundResource(R.drawable.en_hi_ead);
            teluguLayout.setBackgroundResource(0);
            kannadaLayout.setBackgroundResource(0);
            english1Label.setTextColor(getResources().getColor(R.color.black));
            hindi1Label.setTextColor(getResources().getColor(R.color.black));
            marathiLabel.setTextColor(getResources().getColor(R.color.white));
            teluguLabel.setTextColor(getResources().getColor(R.color.black));
            kannadaLabel.setTextColor(getResources().getColor(R.color.black));
        } else if (view.getId() == teluguLayout.getId()) {
            language = "telgu";
            allDescriptionText.setText("\u0bae\u0bc7\u0bb2\u0bcd\u0bae\u0b9f\u0bcd\u0b9f \u0baa\u0bc1 \u0b9a\u0ba4\u0bb5\u0bc0\u0ba4 \u0bae\u0b95\u0bcd\u0b95\u0bb3\u0bc1\u0b9f\u0ba9\u0bcd \u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bb5\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bbf\u0ba9\u0bbe\u0bb2\u0bcd, \u0bae\u0bc7\u0bb2\u0bcd\u0bae\u0b9f\u0bcd\u0b9f \u0baa\u0bc1 \u0b9a\u0ba4\u0bb5\u0bc0\u0ba4 \u0bae\u0b95\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bb5\u0ba4\u0bc8 \u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd.");
            allDescriptionText1.setText("\u0ba8\u0bc6\u0b9f\u0bcd\u0bb5\u0bca\u0bb0\u0bcd\u0b95\u0bcd \u0bae\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0bc6\u0b9f\u0bcd\u0b9f\u0bbf\u0b99\u0bcd \u0ba4\u0bca\u0bb4\u0bbf\u0bb2\u0bbf\u0bb2\u0bcd \u0ba4\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0ba9\u0bb5\u0bc1\u0b95\u0bb3\u0bc8 \u0bb5\u0bbf\u0bb0\u0bc8\u0bb5\u0bbe\u0b95 \u0ba8\u0bbf\u0bb1\u0bc8\u0bb5\u0bc7\u0bb1\u0bcd\u0bb1\u0bbf\u0b95\u0bcd \u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bc1\u0bae\u0bcd \u0b8e\u0ba9\u0bcd\u0bb1\u0bc1 \u0ba8\u0bae\u0bcd\u0baa\u0bc1\u0bb5\u0ba4\u0bbe\u0bb2\u0bc7\u0baf\u0bc7 \u0bae\u0b95\u0bcd\u0b95\u0bb3\u0bcd \u0b87\u0ba4\u0bcd\u0ba4\u0bca\u0bb4\u0bbf\u0bb2\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0bb3\u0bcd \u0bb5\u0bb0\u0bc1\u0b95\u0bbf\u0ba9\u0bcd\u0bb1\u0ba9\u0bb0\u0bcd. \u0b86\u0ba9\u0bbe\u0bb2\u0bcd, \u0baa\u0bb2 \u0b86\u0ba3\u0bcd\u0b9f\u0bc1\u0b95\u0bb3\u0bcd \u0b85\u0bb0\u0bcd\u0baa\u0bcd\u0baa\u0ba3\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b9f\u0ba9\u0bc1\u0bae\u0bcd \u0b8a\u0b95\u0bcd\u0b95\u0ba4\u0bcd\u0ba4\u0bc1\u0b9f\u0ba9\u0bc1\u0bae\u0bcd \u0b95\u0b9f\u0bbf\u0ba9\u0bae\u0bbe\u0b95 \u0b89\u0bb4\u0bc8\u0ba4\u0bcd\u0ba4\u0bc1\u0bae\u0bcd\u0b95\u0bc2\u0b9f\u0baa\u0bcd \u0baa\u0bb2\u0bb0\u0bbe\u0bb2\u0bcd \u0ba4\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b9f\u0bc8\u0baf \u0b95\u0ba9\u0bb5\u0bc1 \u0bb5\u0bb0\u0bc1\u0bb5\u0bbe\u0baf\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0bb5\u0bbe\u0bb4\u0bcd\u0b95\u0bcd\u0b95\u0bc8\u0bae\u0bc1\u0bb1\u0bc8\u0baf\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0b85\u0b9f\u0bc8\u0baf \u0bae\u0bc1\u0b9f\u0bbf\u0bb5\u0ba4\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8. \u0bb5\u0bc6\u0bb1\u0bcd\u0bb1\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0ba4\u0bcd \u0ba4\u0bc7\u0bb5\u0bc8\u0baf\u0bbe\u0ba9 \u0b9a\u0bb0\u0bbf\u0baf\u0bbe\u0ba9 \u0ba4\u0bca\u0bb4\u0bbf\u0bb2\u0bb1\u0bbf\u0bb5\u0bc1\u0bae\u0bcd \u0ba4\u0bbf\u0bb1\u0bae\u0bc8\u0b95\u0bb3\u0bc1\u0bae\u0bcd \u0b89\u0ba4\u0bcd\u0ba4\u0bbf\u0b95\u0bb3\u0bc1\u0bae\u0bcd \u0b95\u0bb0\u0bc1\u0bb5\u0bbf\u0b95\u0bb3\u0bc1\u0bae\u0bcd \u0b85\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bbf\u0b9f\u0bae\u0bcd \u0b87\u0bb2\u0bcd\u0bb2\u0bbe\u0ba4\u0ba4\u0bc1\u0ba4\u0bbe\u0ba9\u0bcd \u0b85\u0ba4\u0bb1\u0bcd\u0b95\u0bc1\u0b95\u0bcd \u0b95\u0bbe\u0bb0\u0ba3\u0bae\u0bcd. \u0b8e\u0ba8\u0bcd\u0ba4\u0bb5\u0bca\u0bb0\u0bc1 \u0baa\u0bca\u0bb0\u0bc1\u0bb3\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0b8e\u0ba8\u0bcd\u0ba4\u0bb5\u0bca\u0bb0\u0bc1 \u0bb5\u0bb0\u0bc1\u0bb5\u0bbe\u0baf\u0bcd\u0ba4\u0bcd \u0ba4\u0bbf\u0b9f\u0bcd\u0b9f\u0ba4\u0bcd\u0ba4\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b8e\u0ba8\u0bcd\u0ba4\u0bb5\u0bca\u0bb0\u0bc1 \u0ba8\u0bc6\u0b9f\u0bcd\u0bb5\u0bca\u0bb0\u0bcd\u0b95\u0bcd \u0bae\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0bc6\u0b9f\u0bcd\u0b9f\u0bbf\u0b99\u0bcd \u0ba8\u0bbf\u0bb1\u0bc1\u0bb5\u0ba9\u0ba4\u0bcd\u0ba4\u0bbf\u0bb2\u0bc1\u0bae\u0bcd \u0bae\u0bc7\u0bb2\u0bcd\u0bae\u0b9f\u0bcd\u0b9f \u0b9a\u0bbe\u0ba4\u0ba9\u0bc8\u0baf\u0bbe\u0bb3\u0bb0\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bcd \u0b92\u0bb0\u0bc1\u0bb5\u0bb0\u0bbe\u0b95 \u0b86\u0bb5\u0ba4\u0bb1\u0bcd\u0b95\u0bc1 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0ba4\u0bcd \u0ba4\u0bc6\u0bb0\u0bbf\u0ba8\u0bcd\u0ba4\u0bbf\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bbf\u0baf \u0b85\u0ba9\u0bc8\u0ba4\u0bcd\u0ba4\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0b87\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf \u0ba8\u0bc2\u0bb2\u0bcd \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0b95\u0bcd \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd \u0b95\u0bca\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd.");
            bookImage.setBackgroundResource(R.drawable.books2telgu);
            english1Layout.setBackgroundResource(0);
            hindi1Layout.setBackgroundResource(0);
            marathiLayout.setBackgroundResource(0);
            teluguLayout.setBackgroundResource(R.drawable.en_hi_ead);
            kannadaLayout.setBackgroundResource(0);
            english1Label.setTextColor(getResources().getColor(R.color.black));
            hindi1Label.setTextColor(getResources().getColor(R.color.black));
            marathiLabel.setTextColor(getResources().getColor(R.color.black));
            teluguLabel.setTextColor(getResources().getColor(R.color.white));
            kannadaLabel.setTextColor(getResources().getColor(R.color.black));
        } else if (view.getId() == kannadaLayout.getId()) {
            language = "kanad";
            allDescriptionText.setText("\u0bae\u0bc7\u0bb2\u0bcd\u0bae\u0b9f\u0bcd\u0b9f \u0baa\u0bc1 \u0b9a\u0ba4\u0bb5\u0bc0\u0ba4 \u0bae\u0b95\u0bcd\u0b95\u0bb3\u0bc1\u0b9f\u0ba9\u0bcd \u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b87\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bb5\u0bbf\u0bb0\u0bc1\u0bae\u0bcd\u0baa\u0bbf\u0ba9\u0bbe\u0bb2\u0bcd, \u0bae\u0bc7\u0bb2\u0bcd\u0bae\u0b9f\u0bcd\u0b9f \u0baa\u0bc1 \u0b9a\u0ba4\u0bb5\u0bc0\u0ba4 \u0bae\u0b95\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bb5\u0ba4\u0bc8 \u0ba8\u0bc0\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd.");
            allDescriptionText1.setText("\u0ba8\u0bc6\u0b9f\u0bcd\u0bb5\u0bca\u0bb0\u0bcd\u0b95\u0bcd \u0bae\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0bc6\u0b9f\u0bcd\u0b9f\u0bbf\u0b99\u0bcd \u0ba4\u0bca\u0bb4\u0bbf\u0bb2\u0bbf\u0bb2\u0bcd \u0ba4\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0ba9\u0bb5\u0bc1\u0b95\u0bb3\u0bc8 \u0bb5\u0bbf\u0bb0\u0bc8\u0bb5\u0bbe\u0b95 \u0ba8\u0bbf\u0bb1\u0bc8\u0bb5\u0bc7\u0bb1\u0bcd\u0bb1\u0bbf\u0b95\u0bcd \u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0bae\u0bc1\u0b9f\u0bbf\u0baf\u0bc1\u0bae\u0bcd \u0b8e\u0ba9\u0bcd\u0bb1\u0bc1 \u0ba8\u0bae\u0bcd\u0baa\u0bc1\u0bb5\u0ba4\u0bbe\u0bb2\u0bc7\u0baf\u0bc7 \u0bae\u0b95\u0bcd\u0b95\u0bb3\u0bcd \u0b87\u0ba4\u0bcd\u0ba4\u0bca\u0bb4\u0bbf\u0bb2\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0bb3\u0bcd \u0bb5\u0bb0\u0bc1\u0b95\u0bbf\u0ba9\u0bcd\u0bb1\u0ba9\u0bb0\u0bcd. \u0b86\u0ba9\u0bbe\u0bb2\u0bcd, \u0baa\u0bb2 \u0b86\u0ba3\u0bcd\u0b9f\u0bc1\u0b95\u0bb3\u0bcd \u0b85\u0bb0\u0bcd\u0baa\u0bcd\u0baa\u0ba3\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b9f\u0ba9\u0bc1\u0bae\u0bcd \u0b8a\u0b95\u0bcd\u0b95\u0ba4\u0bcd\u0ba4\u0bc1\u0b9f\u0ba9\u0bc1\u0bae\u0bcd \u0b95\u0b9f\u0bbf\u0ba9\u0bae\u0bbe\u0b95 \u0b89\u0bb4\u0bc8\u0ba4\u0bcd\u0ba4\u0bc1\u0bae\u0bcd\u0b95\u0bc2\u0b9f\u0baa\u0bcd \u0baa\u0bb2\u0bb0\u0bbe\u0bb2\u0bcd \u0ba4\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b9f\u0bc8\u0baf \u0b95\u0ba9\u0bb5\u0bc1 \u0bb5\u0bb0\u0bc1\u0bb5\u0bbe\u0baf\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0bb5\u0bbe\u0bb4\u0bcd\u0b95\u0bcd\u0b95\u0bc8\u0bae\u0bc1\u0bb1\u0bc8\u0baf\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0b85\u0b9f\u0bc8\u0baf \u0bae\u0bc1\u0b9f\u0bbf\u0bb5\u0ba4\u0bbf\u0bb2\u0bcd\u0bb2\u0bc8. \u0bb5\u0bc6\u0bb1\u0bcd\u0bb1\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0ba4\u0bcd \u0ba4\u0bc7\u0bb5\u0bc8\u0baf\u0bbe\u0ba9 \u0b9a\u0bb0\u0bbf\u0baf\u0bbe\u0ba9 \u0ba4\u0bca\u0bb4\u0bbf\u0bb2\u0bb1\u0bbf\u0bb5\u0bc1\u0bae\u0bcd \u0ba4\u0bbf\u0bb1\u0bae\u0bc8\u0b95\u0bb3\u0bc1\u0bae\u0bcd \u0b89\u0ba4\u0bcd\u0ba4\u0bbf\u0b95\u0bb3\u0bc1\u0bae\u0bcd \u0b95\u0bb0\u0bc1\u0bb5\u0bbf\u0b95\u0bb3\u0bc1\u0bae\u0bcd \u0b85\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bbf\u0b9f\u0bae\u0bcd \u0b87\u0bb2\u0bcd\u0bb2\u0bbe\u0ba4\u0ba4\u0bc1\u0ba4\u0bbe\u0ba9\u0bcd \u0b85\u0ba4\u0bb1\u0bcd\u0b95\u0bc1\u0b95\u0bcd \u0b95\u0bbe\u0bb0\u0ba3\u0bae\u0bcd. \u0b8e\u0ba8\u0bcd\u0ba4\u0bb5\u0bca\u0bb0\u0bc1 \u0baa\u0bca\u0bb0\u0bc1\u0bb3\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0b8e\u0ba8\u0bcd\u0ba4\u0bb5\u0bca\u0bb0\u0bc1 \u0bb5\u0bb0\u0bc1\u0bb5\u0bbe\u0baf\u0bcd\u0ba4\u0bcd \u0ba4\u0bbf\u0b9f\u0bcd\u0b9f\u0ba4\u0bcd\u0ba4\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b8e\u0ba8\u0bcd\u0ba4\u0bb5\u0bca\u0bb0\u0bc1 \u0ba8\u0bc6\u0b9f\u0bcd\u0bb5\u0bca\u0bb0\u0bcd\u0b95\u0bcd \u0bae\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0bc6\u0b9f\u0bcd\u0b9f\u0bbf\u0b99\u0bcd \u0ba8\u0bbf\u0bb1\u0bc1\u0bb5\u0ba9\u0ba4\u0bcd\u0ba4\u0bbf\u0bb2\u0bc1\u0bae\u0bcd \u0bae\u0bc7\u0bb2\u0bcd\u0bae\u0b9f\u0bcd\u0b9f \u0b9a\u0bbe\u0ba4\u0ba9\u0bc8\u0baf\u0bbe\u0bb3\u0bb0\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bcd \u0b92\u0bb0\u0bc1\u0bb5\u0bb0\u0bbe\u0b95 \u0b86\u0bb5\u0ba4\u0bb1\u0bcd\u0b95\u0bc1 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0ba4\u0bcd \u0ba4\u0bc6\u0bb0\u0bbf\u0ba8\u0bcd\u0ba4\u0bbf\u0bb0\u0bc1\u0b95\u0bcd\u0b95 \u0bb5\u0bc7\u0ba3\u0bcd\u0b9f\u0bbf\u0baf \u0b85\u0ba9\u0bc8\u0ba4\u0bcd\u0ba4\u0bc8\u0baf\u0bc1\u0bae\u0bcd \u0b87\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf \u0ba8\u0bc2\u0bb2\u0bcd \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0b95\u0bcd \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd \u0b95\u0bca\u0b9f\u0bc1\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd.");
            bookImage.setBackgroundResource(R.drawable.books2kanad);
            english1Layout.setBackgroundResource(0);
            hindi1Layout.setBackgroundResource(0);
            marathiLayout.setBackgroundResource(0);
            teluguLayout.setBackgroundResource(0);
            kannadaLayout.setBackgroundResource(R.drawable.en_hi_ead);
            english1Label.setTextColor(getResources().getColor(R.color.black));
            hindi1Label.setTextColor(getResources().getColor(R.color.black));
            marathiLabel.setTextColor(getResources().getColor(R.color.black));
            teluguLabel.setTextColor(getResources().getColor(R.color.black));
            kannadaLabel.setTextColor(getResources().getColor(R.color.white));
        }
        else if(view.getId() == amazonLayout.getId()){
            if(language.equals("english")) {
                // The Intent variable is assigned inside the try so that building the URI and
                // starting the activity fall under the same catch.
                Intent amazonENIntent = null;
                try {
                    // ACTION_VIEW with the parsed URI lets the system choose an installed app that
                    // handles the link's scheme, usually a browser.
                    amazonENIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(amazonEnglishUrl));
                    // startActivity throws ActivityNotFoundException when no installed app can
                    // handle the Intent; the catch turns that into a long Toast.
                    context.startActivity(amazonENIntent);
                } catch (ActivityNotFoundException e) {
                    // The failure is reported to the user as a message and the stack trace is
                    // printed; the screen stays as it was.
                    Toast.makeText(context, "No application can handle this request."
                            + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
            else if(language.equals("hindi")) {
                // Same launch pattern for the Hindi link.
                Intent amazonHIIntent = null;
                try {
                    amazonHIIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(amazonHindiUrl));
                    context.startActivity(amazonHIIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No application can handle this request."
                            + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
            // Ends handling for every book except "1" after the english/hindi pair. Ids other than
            // "1" reach the language checks below only for "1".
            if(!bookId.equals("1")){
                return;
            }
            // "1" book only: opens amazonMarathiUrl with the same launch and catch pattern.
            if(language.equals("marathi")) {
                Intent amazonMRIntent = null;
                try {
                    amazonMRIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(amazonMarathiUrl));
                    context.startActivity(amazonMRIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No application can handle this request."
                            + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
            else if(language.equals("telgu")) {
                Intent amazonTEIntent = null;
                try {
                    amazonTEIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(amazonTeluguUrl));
                    context.startActivity(amazonTEIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No application can handle this request."
                            + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
            else if(language.equals("kanad")) {
                // No Kannada URL is read from the arguments, so this key produces a short toast
                // instead of an Intent.
                Toast.makeText(context,"Not Available",Toast.LENGTH_SHORT).show();
            }
        }
        else if(view.getId() == flipkartLayout.getId()){
            if(language.equals("english")) {
                // Same launch pattern: build the ACTION_VIEW Intent, start it with context, and
                // show a Toast if no app can handle it.
                Intent flipkartENIntent = null;
                try {
                    flipkartENIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(flipkartEnglishUrl));
                    context.startActivity(flipkartENIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No application can handle this request."
                            + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
            else if(language.equals("hindi")) {
                // Hindi link for this store, launched the same way.
                Intent flipkartHIIntent = null;
                try {
                    flipkartHIIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(flipkartHindiUrl));
                    context.startActivity(flipkartHIIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No application can handle this request."
                            + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
            // Same guard as in the amazonLayout branch: only the "1" book goes on to the remaining
            // languages.
            if(!bookId.equals("1")){
                return;
            }
            if(language.equals("marathi")) {
                // "1" book only: opens flipkartMarathiUrl, the only language beyond English and
                // Hindi with a link read for this store.
                Intent flipkartMRIntent = null;
                try {
                    flipkartMRIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(flipkartMarathiUrl));
                    context.startActivity(flipkartMRIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "No application can handle this request."
                            + " Please install a webbrowser", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
            else if(language.equals("telgu")) {
                // No Telugu URL for this store is read from the arguments, so this key shows a
                // short toast instead of an Intent.
                Toast.makeText(context,"Not Available",Toast.LENGTH_SHORT).show();
            }
            else if(language.equals("kanad")) {
                // As with amazonLayout, "kanad" has no URL here and only shows the short toast.
                Toast.makeText(context,"Not Available",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
