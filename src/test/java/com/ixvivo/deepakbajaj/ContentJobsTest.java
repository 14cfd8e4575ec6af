/*
 * Runs the app's content screens and forms under Robolectric. Each test registers and signs in a
 * fresh user, walks from Home or its Account tab to a fragment, and checks what the fragment
 * shows, which intents it starts and what Screens.server() stored. The helpers find the fragment
 * on top of the support fragment manager, bind RecyclerView rows by scrolling to them, search view
 * trees for texts, and consume started intents one at a time through the activity's shadow. Form
 * tests rely on each submit stopping at the first failing field, so their step tables follow the
 * form's check order.
 */
package com.ixvivo.deepakbajaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivo.deepakbajaj.Activity.Gallery.ShowGalleryActivity;
import com.ixvivo.deepakbajaj.Activity.Web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.book.detail.BookDetailFragment;
import app.contact.EbookFragment;
import app.contact.ToolsFragment;
import app.info.AboutFragment;
import app.info.GalleryFragment;
import app.info.MediaEventsFragment;
import app.info.TestimonialFragment;
import app.services.ui.ServiceDetailFragment;
import app.support.ContactUsFragment;
import app.support.TermsOfUsageFragment;

/** The content and form jobs, each run through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContentJobsTest {

    private static final String PASSWORD = "secret123";

    /** A registered user with a complete profile, signed in: the home screen. */
    private static Activity home(String email) {
        // The e-book test expects this name, and the profile's mobile, country and state, to come
        // back prefilled for this user.
        Screens.register(email, PASSWORD, "Content Tester");
        return Screens.signIn(email, PASSWORD);
    }

    private static void tab(Activity home, int id) {
        // The menu item is found inside the bottom navigation view and clicked, as a user tap
        // would do, rather than being selected by id.
        Screens.click(home.findViewById(R.id.bottom_navigation).findViewById(id));
    }

    /** The fragment added last, i.e. the screen on top. */
    private static Fragment top(Activity activity) {
        // getFragments lists the added fragments, and the last one is taken as the screen on top.
        // With no fragments the index is −1 and get throws.
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Unchecked cast to whatever view type the caller assigns the result to. The fragment must
     * already have its view created.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T view(Fragment fragment, int id) {
        return (T) fragment.getView().findViewById(id);
    }

    /** The row at the position, scrolled into view as a user would. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows near the visible window, so the list is scrolled and
        // settled first. Otherwise findViewHolderForAdapterPosition returns null for a position
        // that is not bound.
        list.scrollToPosition(position);
        Screens.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of the list's rows, each scrolled into view in turn. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Rows are visited by adapter position rather than by child index, so lists longer than
        // the screen are still read in full.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            collect(row(list, i), texts);
        }
        return texts;
    }

    /**
     * Depth-first walk. Every TextView, buttons and edit fields included, adds its text; any other
     * ViewGroup is descended; other leaves add nothing.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Taps the text as a user would: the click lands on its nearest clickable container. */
    private static void tapText(View root, String text) {
        View view = withText(root, text);
        // Climbs parents until a clickable view is found, because text inside a row is often not
        // clickable itself. The tapped view may be the whole row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        Screens.click(view);
    }

    /** The first shown view under root whose text is exactly the given one. */
    private static View withText(View root, String text) {
        // Only shown views match, so hidden copies of the same text are skipped. The search is
        // depth-first and returns the first match in child order.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when nothing under root matches.
        return null;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) view(fragment, id)).getText().toString();
    }

    private static void type(Fragment fragment, int id, String text) {
        ((EditText) view(fragment, id)).setText(text);
    }

    /** Each step {field id, error shown, text that passes}: submit, read the field's error, type the passing text. */
    private static void checkFieldsInTurn(Fragment form, Object[][] steps) {
        // Each submit is expected to flag only the first failing field. One step therefore checks
        // one error and then repairs that field before the next submit. An id can appear twice,
        // first blank and then malformed.
        for (Object[] step : steps) {
            Screens.click(view(form, R.id.btn_submit));
            assertEquals(step[1], error(form, (Integer) step[0]));
            type(form, (Integer) step[0], (String) step[2]);
        }
    }

    private static String error(Fragment fragment, int id) {
        CharSequence error = ((EditText) view(fragment, id)).getError();
        // null means the field carries no error, and assertEquals can compare that directly with
        // an expected null.
        return error == null ? null : error.toString();
    }

    private static int coverOf(Fragment book) {
        // The drawable resource the cover's background was created from, read through the
        // Robolectric shadow, so each language's cover can be compared by resource id.
        return shadowOf(((ImageView) view(book, R.id.img_books)).getBackground()).getCreatedFromResId();
    }

    private static String nextLink(Activity activity) {
        // Takes the next started intent off the shadow's queue, so each call sees only the launch
        // after the one read before it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        return next.getDataString();
    }

    // ---- 20. Books

    @Test
    public void booksTabListsTwoBooksAndDetailSwitchesLanguagesAndStoreLinks() {
        Activity home = home("books-1@example.com");
        tab(home, R.id.books);
        List<String> shown = Screens.texts(home);
        assertTrue(shown.contains("Achieve More Succeed Faster"));
        assertTrue(shown.contains("Be a Network Marketing Millionaire"));

        RecyclerView books = home.findViewById(R.id.recy_featured_books);
        // Position 1 is the second book. row scrolls it into view before its card is tapped.
        Screens.click(row(books, 1).findViewById(R.id.card_books));
        Fragment book = top(home);
        assertTrue(book instanceof BookDetailFragment);

        // sections open and close
        int[][] sections = {{R.id.rel_title1, R.id.rel_all_description}, {R.id.rel_title2, R.id.rel_author},
                {R.id.rel_title3, R.id.lin_book_details}};
        // Each title toggles its section: hidden at first, shown after one tap, hidden again after
        // a second.
        for (int[] section : sections) {
            assertFalse(view(book, section[1]).isShown());
            Screens.click(view(book, section[0]));
            assertTrue(view(book, section[1]).isShown());
            Screens.click(view(book, section[0]));
            assertFalse(view(book, section[1]).isShown());
        }
        assertTrue(text(book, R.id.txt_paperback).contains("326 pages"));

        // the second book offers five languages; English first
        assertTrue(view(book, R.id.rel_language_all).isShown());
        assertFalse(view(book, R.id.rel_language_mr_hi).isShown());
        // The English description is saved so it can be compared after switching back to English.
        String english = text(book, R.id.txt_all_desc);
        assertEquals(R.drawable.books2, coverOf(book));

        // Picking rel_hindi1 replaces the description with one that starts with the asserted
        // prefix and swaps the cover resource. rel_amazon then opens the link for that edition.
        Screens.click(view(book, R.id.rel_hindi1));
        assertTrue(text(book, R.id.txt_all_desc).startsWith("\u092f\u0926\u093f"));
        assertEquals(R.drawable.books2hindi, coverOf(book));
        Screens.click(view(book, R.id.rel_amazon));
        assertTrue(nextLink(home).contains("Baniye-Network-Marketing-Millionaire-Hindi"));

        // The store buttons follow the chosen language, and each language has its own rel_amazon
        // and rel_flipcart targets.
        Screens.click(view(book, R.id.rel_marathi));
        assertEquals(R.drawable.books2marathi, coverOf(book));
        Screens.click(view(book, R.id.rel_amazon));
        assertTrue(nextLink(home).contains("Millionaire-Marathi-ebook"));
        Screens.click(view(book, R.id.rel_flipcart));
        assertTrue(nextLink(home).contains("pid=9789388241670"));

        // For rel_telgu, rel_amazon opens a link, while rel_flipcart starts nothing and shows Not
        // Available.
        Screens.click(view(book, R.id.rel_telgu));
        assertEquals(R.drawable.books2telgu, coverOf(book));
        Screens.click(view(book, R.id.rel_amazon));
        assertTrue(nextLink(home).contains("Millionaire-Tamil-ebook"));
        Screens.click(view(book, R.id.rel_flipcart));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Not Available", ShadowToast.getTextOfLatestToast());

        Screens.click(view(book, R.id.rel_kanad));
        assertEquals(R.drawable.books2kanad, coverOf(book));
        // Reset clears the earlier Not Available toast, so the next assertion can pass only on a
        // new toast from rel_kanad's rel_amazon.
        ShadowToast.reset();
        Screens.click(view(book, R.id.rel_amazon));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Not Available", ShadowToast.getTextOfLatestToast());

        // Going back to English restores the saved description and the first cover, and
        // rel_flipcart opens the English edition's link.
        Screens.click(view(book, R.id.rel_en1));
        assertEquals(english, text(book, R.id.txt_all_desc));
        assertEquals(R.drawable.books2, coverOf(book));
        Screens.click(view(book, R.id.rel_flipcart));
        assertTrue(nextLink(home).contains("pid=9789388241656"));

        // img_back removes the detail fragment, so the top fragment is no longer a
        // BookDetailFragment.
        Screens.click(view(book, R.id.img_back));
        assertFalse(top(home) instanceof BookDetailFragment);
    }

    @Test
    public void featuredBookOnHomeOpensItsDetailWithTwoLanguages() {
        Activity home = home("books-2@example.com");
        RecyclerView featured = home.findViewById(R.id.recy_featured_books);
        Screens.click(row(featured, 0).findViewById(R.id.card_books));
        Fragment book = top(home);
        assertTrue(book instanceof BookDetailFragment);
        // The first book shows the two-language bar rather than the five-language one.
        assertTrue(view(book, R.id.rel_language_mr_hi).isShown());
        assertFalse(view(book, R.id.rel_language_all).isShown());
        assertEquals(R.drawable.books1, coverOf(book));
        Screens.click(view(book, R.id.rel_amazon));
        assertTrue(nextLink(home).contains("Achieve-More-Succeed-Faster-Benefits"));
        Screens.click(view(book, R.id.rel_hindi));
        assertEquals(R.drawable.books1hindi, coverOf(book));
        Screens.click(view(book, R.id.rel_flipcart));
        assertTrue(nextLink(home).contains("pid=9789389647341"));
    }

    // ---- 21. Services

    @Test
    public void servicesTabBookNowOpensFormThatChecksPicksDateStoresAndClears() {
        String email = "services-1@example.com";
        Activity home = home(email);
        tab(home, R.id.services);
        RecyclerView services = home.findViewById(R.id.recy_services);
        // Rows are read after each is scrolled into view, so all four titles are collected.
        List<String> shown = rowTexts(services);
        assertEquals(4, services.getAdapter().getItemCount());
        for (String title : new String[]{"High Performance Coaching", "Corporate Training", "Motivation Speeches",
                "Collaborations & Partnerships"}) {
            assertTrue(title, shown.contains(title));
        }
        // Row 1's Book Now opens the form whose title is services_title1.
        Screens.click(row(services, 1).findViewById(R.id.btn_book_now));
        Fragment form = top(home);
        assertTrue(form instanceof ServiceDetailFragment);
        assertEquals(home.getString(R.string.services_title1), text(form, R.id.txt_page_title));

        // the date picker fills the date
        Screens.click(view(form, R.id.rel_dob));
        // Month index 2 shows as 03 because DatePicker months count from zero. The field is
        // written day-month-year with dashes.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 2, 7);
        // The positive button is clicked directly and the looper settled, so the date listener has
        // written the text before it is read.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals("07-03-2026", text(form, R.id.txt_dob));

        // each check in turn, then a full form
        Object[][] steps = {
                {R.id.edit_orgnization_name, "Organization name can't be blank", "Acme Ltd"},
                {R.id.edit_website_link1, "Website Link can't be blank", "https://acme.example"},
                {R.id.edit_full_name, "Full Name can't be blank", "Asha Rao"},
                {R.id.edit_email_id1, "Email Id can't be blank", "asha@"},
                {R.id.edit_email_id1, "Please Check your email id", email},
                {R.id.edit_mobile_no, "Mobile Number can't be blank", "98765"},
                {R.id.edit_mobile_no, "Invalid Mobile Number", "9876543210"},
                {R.id.edit_no_participants, "Number Of Participants can't be blank", "40"},
                {R.id.edit_location, "Location can't be blank", "Pune"},
                {R.id.edit_profile, "Participants Profile can't be blank", "Sales managers"},
                {R.id.edit_duration_of_tr, "Duration Of Training can't be blank", "2 days"},
                {R.id.edit_topic_covered, "Topics To Be Covered can't be blank", "Leadership"},
        };
        // After the last step every field holds passing text, so the next submit sends the form.
        checkFieldsInTurn(form, steps);
        Screens.click(view(form, R.id.btn_submit));
        // The latest stored service submission is checked, and for this form entry_from holds
        // Corporate Trainings.
        List<JsonObject> stored = Screens.server().submissions("service");
        JsonObject sent = stored.get(stored.size() - 1);
        assertEquals(email, sent.get("email_id").getAsString());
        assertEquals("Acme Ltd", sent.get("organazation_name").getAsString());
        assertEquals("07-03-2026", sent.get("tentative_dates").getAsString());
        assertEquals("Corporate Trainings", sent.get("entry_from").getAsString());

        // A popup confirms the submission. Closing it resets every field, and the date returns to
        // its placeholder.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        Screens.click(popup.findViewById(R.id.btn_close));
        assertFalse(popup.isShowing());
        assertEquals("", text(form, R.id.edit_orgnization_name));
        assertEquals("", text(form, R.id.edit_topic_covered));
        assertEquals("dd-mm-yyyy", text(form, R.id.txt_dob));
    }

    @Test
    public void homeServiceTilesOpenTheFormOfTheirService() {
        Activity home = home("services-2@example.com");
        int[] tiles = {R.id.rel_corporate_training, R.id.rel_high_performance, R.id.rel_motivation_speech,
                R.id.rel_collabration};
        int[] titles = {R.string.services_title1, R.string.services_title2, R.string.services_title3,
                R.string.services_title4};
        // Each Home tile opens the form titled with the matching string. img_back closes it, so
        // the next tile is tapped on Home.
        for (int i = 0; i < tiles.length; i++) {
            Screens.click(home.findViewById(tiles[i]));
            Fragment form = top(home);
            assertTrue(form instanceof ServiceDetailFragment);
            assertEquals(home.getString(titles[i]), text(form, R.id.txt_page_title));
            Screens.click(view(form, R.id.img_back));
        }
    }

    // ---- 22. E-book request

    @Test
    public void ebookRequestIsPrefilledChecksPicksCountryAndStateAndMailsIt() {
        String email = "ebook-1@example.com";
        Activity home = home(email);
        tab(home, R.id.account);
        Screens.click(home.findViewById(R.id.card_e_book));
        Fragment form = top(home);
        // The form opens prefilled from the signed-in profile.
        assertTrue(form instanceof EbookFragment);
        assertEquals("Content Tester", text(form, R.id.edit_full_name));
        assertEquals(email, text(form, R.id.edit_email_id));
        assertEquals("9876543210", text(form, R.id.edit_mobile_no));
        assertEquals("India", text(form, R.id.txt_country));
        assertEquals("Maharashtra", text(form, R.id.txt_state));

        // states come only after a country is picked on this screen
        Screens.click(view(form, R.id.card_state));
        assertEquals("Please Select Country", ShadowToast.getTextOfLatestToast());

        // Each step is {field id, bad text, error shown, good text}. The bad text is typed first
        // because the fields start prefilled and valid.
        Object[][] steps = {
                {R.id.edit_full_name, "", "Full Name can't be blank", "Content Tester"},
                {R.id.edit_email_id, "", "Email Id can't be blank", email},
                {R.id.edit_email_id, "ebook@", "Please Check your email id", email},
                {R.id.edit_mobile_no, "", "Mobile Number can't be blank", "9876543210"},
                {R.id.edit_mobile_no, "12345", "Invalid Mobile Number", "9876543210"},
        };
        for (Object[] step : steps) {
            type(form, (Integer) step[0], (String) step[1]);
            Screens.click(view(form, R.id.btn_submit));
            assertEquals(step[2], error(form, (Integer) step[0]));
            type(form, (Integer) step[0], (String) step[3]);
        }

        // the country and state from the profile pass as they are
        Screens.click(view(form, R.id.btn_submit));
        assertEquals("Mail Sent Successfully", ShadowToast.getTextOfLatestToast());
        // The latest e-book submission carries the profile's country and state unchanged.
        List<JsonObject> stored = Screens.server().submissions("e-book");
        JsonObject sent = stored.get(stored.size() - 1);
        assertEquals(email, sent.get("email_id").getAsString());
        assertEquals("Content Tester", sent.get("name").getAsString());
        assertEquals("India", sent.get("country").getAsString());
        assertEquals("Maharashtra", sent.get("state").getAsString());

        // Reset so that the second success toast below must be a new one, not the one left from
        // the first submit.
        ShadowToast.reset();
        Screens.click(view(form, R.id.card_country));
        Dialog countries = ShadowDialog.getLatestDialog();
        // Country and state lists are dialogs. Tapping a name closes its dialog and writes that
        // name into the form.
        tapText(countries.getWindow().getDecorView(), "Nepal");
        assertFalse(countries.isShowing());
        assertEquals("Nepal", text(form, R.id.txt_country));
        Screens.click(view(form, R.id.card_state));
        Dialog states = ShadowDialog.getLatestDialog();
        tapText(states.getWindow().getDecorView(), "Gandaki");
        assertFalse(states.isShowing());
        assertEquals("Gandaki", text(form, R.id.txt_state));

        Screens.click(view(form, R.id.btn_submit));
        assertEquals("Mail Sent Successfully", ShadowToast.getTextOfLatestToast());
        stored = Screens.server().submissions("e-book");
        sent = stored.get(stored.size() - 1);
        assertEquals("Nepal", sent.get("country").getAsString());
        assertEquals("Gandaki", sent.get("state").getAsString());
    }

    // ---- 23. Tools and downloads

    @Test
    public void toolsShowBannerGridAndOpenPdfLinks() {
        Activity home = home("tools-1@example.com");
        tab(home, R.id.account);
        Screens.click(home.findViewById(R.id.card_tools_download));
        Fragment tools = top(home);
        assertTrue(tools instanceof ToolsFragment);
        RecyclerView grid = view(tools, R.id.recy_pdf);
        // The tool grid holds three entries, and row 1's card opens a PDF link under the server's
        // files/ path.
        assertEquals(3, grid.getAdapter().getItemCount());
        Screens.click(row(grid, 1).findViewById(R.id.card_pdf));
        String link = nextLink(home);
        assertTrue(link, link.startsWith(Screens.server().baseUrl() + "files/") && link.endsWith(".pdf"));
    }

    // ---- 24. Contact us

    @Test
    public void contactUsChecksStoresClosesAndOpensWhatsApp() {
        String email = "contact-1@example.com";
        Activity home = home(email);
        tab(home, R.id.account);
        Screens.click(home.findViewById(R.id.card_contact_us));
        Fragment form = top(home);
        assertTrue(form instanceof ContactUsFragment);

        // lin_whats_app starts an ACTION_VIEW for the send link before the form is filled in at
        // all.
        Screens.click(view(form, R.id.lin_whats_app));
        assertTrue(nextLink(home).startsWith("https://api.whatsapp.com/send?phone="));

        Object[][] steps = {
                {R.id.edit_full_name, "Full Name can't be blank", "Ravi Kumar"},
                {R.id.edit_email_id, "Email Id can't be blank", "ravi.example.com"},
                {R.id.edit_email_id, "Please Check your email id", email},
                {R.id.edit_mobile_no, "Mobile Number can't be blank", "123"},
                {R.id.edit_mobile_no, "Invalid Mobile Number", "9876543210"},
                {R.id.edit_subject, "Subject can't be blank", "Workshop"},
                {R.id.edit_message, "Message can't be blank", "Please call me back."},
        };
        // After the steps every field passes. Success shows a toast, removes the fragment and
        // stores the message under mesg.
        checkFieldsInTurn(form, steps);
        Screens.click(view(form, R.id.btn_submit));
        assertEquals("Successfully done", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isAdded());
        List<JsonObject> stored = Screens.server().submissions("contact_us");
        JsonObject sent = stored.get(stored.size() - 1);
        assertEquals(email, sent.get("email_id").getAsString());
        assertEquals("Workshop", sent.get("subject").getAsString());
        assertEquals("Please call me back.", sent.get("mesg").getAsString());
    }

    // ---- 25. Terms and About

    @Test
    public void termsAndAboutOpenAndCloseWithTheirBackArrows() {
        Activity home = home("terms-1@example.com");
        // The about card on Home and the about-app card on Account both open AboutFragment, and
        // img_back removes it each time.
        Screens.click(home.findViewById(R.id.card_about_deepak));
        Fragment about = top(home);
        assertTrue(about instanceof AboutFragment);
        Screens.click(view(about, R.id.img_back));
        assertFalse(about.isAdded());

        tab(home, R.id.account);
        Screens.click(home.findViewById(R.id.card_terms_of_usage));
        Fragment terms = top(home);
        assertTrue(terms instanceof TermsOfUsageFragment);
        // The terms text starts with its fixed heading.
        assertTrue(text(terms, R.id.txt_terms_usage).startsWith("IMPORTANT."));
        Screens.click(view(terms, R.id.img_back));
        assertFalse(terms.isAdded());

        Screens.click(home.findViewById(R.id.card_about_app));
        about = top(home);
        assertTrue(about instanceof AboutFragment);
        Screens.click(view(about, R.id.img_back));
        assertFalse(about.isAdded());
    }

    // ---- 26. Gallery and media events

    @Test
    public void galleryFromHomeOpensAlbumViewerAndPdfEntries() {
        Activity home = home("gallery-1@example.com");
        Screens.click(home.findViewById(R.id.card_gallery));
        Fragment gallery = top(home);
        assertTrue(gallery instanceof GalleryFragment);
        RecyclerView list = view(gallery, R.id.recy_gallery);
        // Three gallery entries, read after each row is scrolled into view.
        List<String> shown = rowTexts(list);
        assertEquals(3, shown.size());
        assertTrue(shown.contains("Leadership Summit"));
        assertTrue(shown.contains("Seminar Brochure"));

        // an album of three: next and previous move through it
        Screens.click(row(list, 0).findViewById(R.id.round_gallery_img));
        // Screens.follow opens the activity the tap started, here the album viewer.
        Activity album = Screens.follow(home);
        assertTrue(album instanceof ShowGalleryActivity);
        RecyclerView images = album.findViewById(R.id.recy_view);
        LinearLayoutManager pages = (LinearLayoutManager) images.getLayoutManager();
        assertEquals(3, images.getAdapter().getItemCount());
        // The pager starts at image 0, and each next moves on one image.
        assertEquals(0, pages.findLastCompletelyVisibleItemPosition());
        Screens.click(album.findViewById(R.id.rel_next1));
        assertEquals(1, pages.findLastCompletelyVisibleItemPosition());
        // Two more taps on next from image 1 stop at 2, the last of three, so next does not wrap
        // around.
        Screens.click(album.findViewById(R.id.rel_next1));
        Screens.click(album.findViewById(R.id.rel_next1));
        assertEquals(2, pages.findLastCompletelyVisibleItemPosition());
        Screens.click(album.findViewById(R.id.rel_next_back1));
        assertEquals(1, pages.findLastCompletelyVisibleItemPosition());
        // Back likewise stops at the first image.
        Screens.click(album.findViewById(R.id.rel_next_back1));
        Screens.click(album.findViewById(R.id.rel_next_back1));
        assertEquals(0, pages.findLastCompletelyVisibleItemPosition());
        Screens.click(album.findViewById(R.id.img_back));
        // img_back finishes the album activity.
        assertTrue(album.isFinishing());

        // an entry without images opens its PDF
        Screens.click(row(list, 2).findViewById(R.id.round_gallery_img));
        // The link must sit under the server's files/ path and end in .pdf.
        String link = nextLink(home);
        assertTrue(link, link.startsWith(Screens.server().baseUrl() + "files/") && link.endsWith(".pdf"));
    }

    @Test
    public void galleryAndMediaEventsFromAccountAndMediaFromHome() {
        Activity home = home("gallery-2@example.com");
        Screens.click(home.findViewById(R.id.card_media_events));
        Fragment media = top(home);
        assertTrue(media instanceof MediaEventsFragment);
        RecyclerView list = view(media, R.id.recy_media_events);
        assertTrue(rowTexts(list).contains("Newspaper Coverage"));
        // In media events, row 1 opens a PDF link and row 2 starts an album intent. The album
        // intent is only inspected, not launched.
        Screens.click(row(list, 1).findViewById(R.id.round_gallery_img));
        assertTrue(nextLink(home).endsWith(".pdf"));
        Screens.click(row(list, 2).findViewById(R.id.round_gallery_img));
        Intent album = shadowOf(home).getNextStartedActivity();
        assertEquals(ShowGalleryActivity.class.getName(), album.getComponent().getClassName());

        // The same two lists also open from the Account tab. img_back closes media events before
        // the gallery card is tapped.
        tab(home, R.id.account);
        Screens.click(home.findViewById(R.id.card_media_events));
        assertTrue(top(home) instanceof MediaEventsFragment);
        assertTrue(rowTexts(view(top(home), R.id.recy_media_events)).contains("Award Ceremony"));
        Screens.click(view(top(home), R.id.img_back));
        Screens.click(home.findViewById(R.id.card_gallery));
        assertTrue(top(home) instanceof GalleryFragment);
        assertTrue(rowTexts(view(top(home), R.id.recy_gallery)).contains("Training Camp"));
    }

    // ---- 27. Testimonials

    @Test
    public void testimonialsFromHomeAndFromAccount() {
        Activity home = home("testimonial-1@example.com");
        Screens.click(home.findViewById(R.id.card_testimonial));
        assertTrue(top(home) instanceof TestimonialFragment);
        List<String> shown = rowTexts(view(top(home), R.id.recy_testimonial));
        assertTrue(shown.contains("Priya Sharma - Team Leader"));
        assertTrue(shown.contains("Clear lessons and practical tasks. The weekly progress keeps me going."));
        Screens.click(view(top(home), R.id.img_back));

        // Account's testimonial card opens the same fragment with the same list.
        tab(home, R.id.account);
        Screens.click(home.findViewById(R.id.card_testimonial));
        assertTrue(top(home) instanceof TestimonialFragment);
        assertTrue(rowTexts(view(top(home), R.id.recy_testimonial)).contains("Sara Khan - Entrepreneur"));
    }

    // ---- 28. Web links, share and help

    @Test
    public void socialTilesAndIconsOpenTheWebScreenAndShareAndHelpStartChoosers() {
        Activity home = home("web-1@example.com");
        int[] tiles = {R.id.rel_youtube, R.id.rel_facebook, R.id.rel_instagaram, R.id.rel_linkedin, R.id.rel_blogs,
                R.id.rel_podcast};
        String[] hosts = {"youtube.com", "facebook.com", "instagram.com", "linkedin.com", "/blogs/", "anchor.fm"};
        // Each tile starts WebActivity loading an https address that contains the given part.
        for (int i = 0; i < tiles.length; i++) {
            Screens.click(home.findViewById(tiles[i]));
            assertWebScreenLoads(home, hosts[i]);
        }

        // the Instagram page's link into the app, with the app not installed, leaves the page open
        Screens.click(home.findViewById(R.id.rel_instagaram));
        // The Instagram page is opened again to reach its WebViewClient directly.
        Activity web = Screens.follow(home);
        WebView page = web.findViewById(R.id.web_view);
        // With checkActivities on, Robolectric's startActivity throws when no activity resolves
        // the intent, as for a package that is not installed. The client still returns true and
        // the page stays open, and the flag is turned off again for later starts.
        shadowOf(web.getApplication()).checkActivities(true);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "intent://instagram.com/_u/examplecoach/#Intent;package=com.instagram.android;scheme=https;end"));
        shadowOf(web.getApplication()).checkActivities(false);
        assertFalse(web.isFinishing());

        tab(home, R.id.account);
        int[] icons = {R.id.img_facebook, R.id.img_instagram, R.id.img_linkedin, R.id.img_youtube};
        String[] iconHosts = {"facebook.com", "instagram.com", "linkedin.com", "youtube.com"};
        for (int i = 0; i < icons.length; i++) {
            Screens.click(home.findViewById(icons[i]));
            assertWebScreenLoads(home, iconHosts[i]);
        }

        // Share starts a chooser wrapping an ACTION_SEND whose text ends with a store details link
        // for this package.
        Screens.click(home.findViewById(R.id.card_share));
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName() + "&hl=en"));

        // Help starts a chooser wrapping a message/rfc822 mail whose text includes the app version
        // line.
        Screens.click(home.findViewById(R.id.card_help));
        Intent help = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, help.getAction());
        Intent mail = help.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("App Version : 3.2"));
    }

    private static void assertWebScreenLoads(Activity from, String part) {
        // Opens the next started activity, which must be WebActivity, and checks the last URL its
        // WebView loaded.
        Activity web = Screens.follow(from);
        assertTrue(web instanceof WebActivity);
        String loaded = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://") && loaded.contains(part));
    }
}
