/*
 * Drives the app's Home, Course tab, sales pages, week list and lesson screens under Robolectric,
 * checking what they show and what they send to the server that Screens.server() exposes. Each
 * test registers and signs in a fresh account, seeds progress or expiry through complete() or the
 * server's setters, and relaunches HomeActivity so the screens load that state again. Several taps
 * act only after a delay and progress bars animate, so the helpers advance the main looper before
 * reading results. Static course fields on HomeFragment carry over between tests, and one test
 * clears them on purpose.
 */
package com.ixvivo.deepakbajaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvivo.deepakbajaj.Activity.Course.CoursePurchaseVideoActivity;
import com.ixvivo.deepakbajaj.Activity.Home.HomeActivity;
import com.ixvivo.deepakbajaj.Activity.Payment.CourseCartCheckOutActivity;
import com.ixvivo.deepakbajaj.AuthModels.TaskAuthModel;
import com.ixvivo.deepakbajaj.Helper.SPManager;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.potyvideo.library.AndExoPlayerView;
import com.razorpay.Checkout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.account.AccountFragment;
import app.book.detail.BooksFragment;
import app.course.CourseFragment;
import app.course.CourseInfoFragment;
import app.course.WeekwiseCourseFragment;
import app.course.WeekwiseLessonFragment;
import app.course.home.CourseHomeFragment;
import app.course.status.HomeFragment;
import app.services.ui.ServicesFragment;
import stubserver.AppServer;

/** The home and course jobs, through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /**
     * Course ids shared with the server; complete(), setPurchaseExpiry and completedLessons all
     * key progress by these values.
     */
    private static final String ULTIMATE = AppServer.ULTIMATE_COURSE_ID, SOCIAL = AppServer.SOCIAL_COURSE_ID;

    // ---- jobs

    /** Greeting; price card before purchase, progress card after; renew banner near and past the end. */
    @Test
    public void homeTabShowsGreetingAndEachCourseCardByPurchaseState() {
        // Every test uses its own address, so cart, purchase and progress rows on the shared
        // server never collide between tests.
        String email = "homecard-1@example.com";
        Activity home = signedInHome(email, "Asha Rao");
        List<String> texts = Screens.texts(home);
        // The shown prices are 18% above the amounts the pages later send (5000 × 1.18 = 5900,
        // 2500 × 1.18 = 2950), so these strings and the add_to_cart amounts have to change
        // together.
        assertTrue(texts.containsAll(List.of("Welcome", "Asha Rao", "Ultimate Network Marketing Course", "₹ 5900/-",
                "Social Media & Online Business Mastery", "₹ 2950/-")));
        // isShown is false when the view or any ancestor is hidden, so this checks the whole
        // after-purchase card, not just its own visibility.
        assertFalse(home.findViewById(R.id.card_after_purches).isShown());
        assertFalse(home.findViewById(R.id.rel_ultimate_course_renew).isShown());

        // The returned activity is not used, because the relaunch below loads Home again with the
        // purchase in place.
        Screens.buy(home, R.id.btn_join_now, "pay_homecard1");
        // Arguments are email, course, week, lesson and ticked task ids, recording one finished
        // lesson so the relaunched Home shows progress.
        complete(email, ULTIMATE, "11", "111", "1001");
        home = relaunchHome();
        texts = Screens.texts(home);
        // One finished lesson counts as one of six videos and one of nine lessons, and the second
        // course's price card still shows because only the first course was bought.
        assertTrue(texts.containsAll(List.of("Setting Your Goals", "1/6 Videos Watched", "1/9 Lessons Completed", "₹ 2950/-")));
        assertFalse(home.findViewById(R.id.card_before_purches).isShown());
        // The bar holds the whole-number percentage: 1 of 6 is 16.67, kept as 16, and below 1 of 9
        // is 11.1, kept as 11.
        assertEquals(16, bar(home, R.id.progressbar_watched));
        assertEquals(11, bar(home, R.id.progressbar_completed));
        // With the default expiry far away, the renew banner stays hidden although the course is
        // bought.
        assertFalse(home.findViewById(R.id.rel_ultimate_course_renew).isShown());

        // Ten days left is close enough to the end for Home to show the renew banner while keeping
        // the progress card.
        Screens.server().setPurchaseExpiry(email, ULTIMATE, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(10));
        home = relaunchHome();
        assertTrue(home.findViewById(R.id.rel_ultimate_course_renew).isShown());
        assertTrue(text(home, R.id.txt_ultimate_renew_info).startsWith("Your Ultimate Network..course subscription will expire on "));
        assertTrue(home.findViewById(R.id.card_after_purches).isShown());

        // Past the end: the price card is back and the banner stays.
        Screens.server().setPurchaseExpiry(email, ULTIMATE, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1));
        // Expiry one day in the past: Home treats the course as not bought and shows the price
        // card again, but still offers renewal.
        home = relaunchHome();
        assertTrue(home.findViewById(R.id.rel_ultimate_course_renew).isShown());
        assertTrue(home.findViewById(R.id.card_before_purches).isShown());
        assertFalse(home.findViewById(R.id.card_after_purches).isShown());
    }

    /** The bottom navigation switches among its five tabs. */
    @Test
    public void bottomNavigationSwitchesAmongFiveTabs() {
        // The cast is needed to reach the support fragment manager, which holds the fragment shown
        // in rootLayout.
        AppCompatActivity home = (AppCompatActivity) signedInHome("tabs-1@example.com", "Ravi Kumar");
        BottomNavigationView nav = home.findViewById(R.id.bottom_navigation);
        assertEquals(HomeFragment.class, home.getSupportFragmentManager().findFragmentById(R.id.rootLayout).getClass());
        // Tabs and expected fragment classes are parallel arrays walked by index; Home is last, so
        // the loop ends where it began.
        int[] tabs = {R.id.course, R.id.books, R.id.services, R.id.account, R.id.home};
        Class<?>[] screens = {CourseHomeFragment.class, BooksFragment.class, ServicesFragment.class, AccountFragment.class,
                HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Screens.click(nav.findViewById(tabs[i]));
            assertEquals(tabs[i], nav.getSelectedItemId());
            assertEquals(screens[i], home.getSupportFragmentManager().findFragmentById(R.id.rootLayout).getClass());
        }
        // After returning to the Home tab, its fragment is built again and shows the greeting once
        // more.
        assertTrue(Screens.texts(home).contains("Welcome"));
    }

    /**
     * Each sales page shows its details, features and price, its intro player ends with the
     * page; Join adds the course to the cart and opens checkout, and a repeat ("Already In cart") too.
     */
    @Test
    public void salesPagesFromHomeAndCourseTabJoinIntoCheckout() {
        String email = "sales-1@example.com";
        Activity home = signedInHome(email, "Meera Shah");

        // Opens the first course's sales page from the Home card; open() waits out the button's
        // 100 ms delay.
        Fragment page = open(home, R.id.btn_join_now);
        assertEquals(CourseFragment.class, page.getClass());
        View view = page.getView();
        assertEquals("₹ 5900/-", text(view, R.id.txt_price));
        assertEquals("3 months intensive course with 60 plus result driven videos", text(view, R.id.txt_title12));
        assertTrue(text(view, R.id.txt_title1).startsWith("Master everything you need"));
        RecyclerView features = view.findViewById(R.id.recy_course_title);
        // The feature list holds twelve rows for this course.
        assertEquals(12, features.getAdapter().getItemCount());
        // The intro player is looked up as the first WebView inside the player view, so its
        // destroy call can be checked later.
        WebView player = webViewIn(view.findViewById(R.id.youtube_player_view));
        assertFalse(shadowOf(player).wasDestroyCalled());

        Screens.click(view.findViewById(R.id.btn_join_now));
        // The tap is expected to start checkout from the Home activity, so the next screen is
        // taken from there.
        Activity checkout = Screens.follow(home);
        assertEquals(CourseCartCheckOutActivity.class, checkout.getClass());
        assertTrue(Screens.texts(checkout).contains("Ultimate Network Marketing Course"));
        // The cart request carries the amount before the 18% added to the shown price: 5000
        // against ₹ 5900.
        assertEquals("5000", Screens.server().lastRequest("add_to_cart").get("amount_paid").getAsString());
        // A second Join for the same course must still reach checkout while the cart keeps a
        // single entry.
        Screens.click(view.findViewById(R.id.btn_join_now));
        assertEquals(CourseCartCheckOutActivity.class, Screens.follow(home).getClass());
        assertEquals(1, Screens.server().cart(email).size());

        // Back: the page goes, and its player with it.
        Screens.click(view.findViewById(R.id.img_back));
        // Leaving the page must destroy its WebView, otherwise the intro video would keep playing
        // after the page is gone.
        assertTrue(shadowOf(player).wasDestroyCalled());

        // The second course's page is opened from the Course tab and is a different fragment class
        // with its own player view id.
        Screens.click(((ViewGroup) home.findViewById(R.id.bottom_navigation)).findViewById(R.id.course));
        page = open(home, R.id.btn_online_join_now);
        assertEquals(CourseInfoFragment.class, page.getClass());
        view = page.getView();
        assertEquals("₹ 2950/-", text(view, R.id.txt_price));
        assertTrue(text(view, R.id.txt_title1).startsWith("Every Network Marketer faces these 4 key challenges"));
        player = webViewIn(view.findViewById(R.id.youtube_player_view1));
        Screens.click(view.findViewById(R.id.btn_online_join_now));
        assertEquals(CourseCartCheckOutActivity.class, Screens.follow(home).getClass());
        assertEquals("2500", Screens.server().lastRequest("add_to_cart").get("amount_paid").getAsString());
        // The second course adds a second cart entry, so the cart counts one per course, not one
        // per tap.
        assertEquals(2, Screens.server().cart(email).size());
        Screens.click(view.findViewById(R.id.img_back));
        assertTrue(shadowOf(player).wasDestroyCalled());
    }

    /** The Course tab shows the same cards; its lesson button opens the week list. */
    @Test
    public void courseTabShowsCardsAndOpensWeekList() {
        String email = "coursetab-1@example.com";
        AppCompatActivity home = (AppCompatActivity) signedInHome(email, "Kiran Das");
        // courseTab() switches tabs and returns the Course fragment's root view, so the lookups
        // below stay within that tab.
        View tab = courseTab(home);
        assertEquals("₹ 5900/-", text(tab, R.id.txt_amount));
        assertEquals("₹ 2950/-", text(tab, R.id.txt_online_amount));
        assertFalse(tab.findViewById(R.id.card_after_purches).isShown());

        // Buying restarts the flow, so the returned activity replaces home and the tab has to be
        // opened again.
        home = (AppCompatActivity) Screens.buy(home, R.id.btn_join_now, "pay_coursetab1");
        tab = courseTab(home);
        assertTrue(tab.findViewById(R.id.card_after_purches).isShown());
        assertEquals("0/6 Videos Watched", text(tab, R.id.txt_vedio_watchaed));
        assertEquals("0/9 Lessons Completed", text(tab, R.id.txt_lesson_completed));
        // With no progress yet, the lesson button names the first lesson of the course.
        assertEquals("Why Network Marketing", text(tab, R.id.btn_lesson));
        assertEquals("₹ 2950/-", text(tab, R.id.txt_online_amount));

        // Here the button is looked up in the tab's view, not the activity, since the Course tab
        // owns this button.
        Fragment weeks = open(home, tab.findViewById(R.id.btn_lesson));
        assertEquals(WeekwiseCourseFragment.class, weeks.getClass());
        assertEquals("Ultimate Network Marketing Course", text(weeks.getView(), R.id.txt_course_title));
        // rowTexts only reads rows attached to the RecyclerView, which here covers all three
        // weeks.
        assertEquals(List.of("Week 1 - Foundations", "Week 2 - Prospecting", "Week 3 - Presentation"),
                rowTexts(weeks.getView().findViewById(R.id.recy_weekwise_course), R.id.txt_course_title));
    }

    /** The week list shows each week's progress; a week opens its lessons with their progress. */
    @Test
    public void weekListShowsProgressAndOpensLessons() {
        String email = "weeks-1@example.com";
        // Buys the first course, then records one lesson of week 1 so the week rows differ.
        Activity home = Screens.buy(signedInHome(email, "Neha Joshi"), R.id.btn_join_now, "pay_weeks1");
        complete(email, ULTIMATE, "11", "112", "1003");
        home = relaunchHome();
        Fragment weeks = open(home, courseTab(home).findViewById(R.id.btn_lesson));
        RecyclerView list = weeks.getView().findViewById(R.id.recy_weekwise_course);
        // Only week 1 has a finished lesson, so it alone reads 1 of 3.
        assertEquals(List.of("1 of 3 Videos Completed", "0 of 3 Videos Completed", "0 of 3 Videos Completed"),
                rowTexts(list, R.id.txt_course_complete));
        // The rows' bars are read after 100 ms of looper time rather than the two seconds bar()
        // uses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 1 of 3 gives 33.33, kept as 33 percent.
        assertEquals(33, ((ProgressBar) list.getChildAt(0).findViewById(R.id.progressbar_completed)).getProgress());

        // Tapping a week's card opens its lessons as a fragment; top() finds it as the last
        // fragment with a view.
        Screens.click(list.getChildAt(0).findViewById(R.id.card_weekwise_course));
        Fragment lessons = top(home);
        assertEquals(WeekwiseLessonFragment.class, lessons.getClass());
        View view = lessons.getView();
        assertEquals("Week 1 - Foundations", text(view, R.id.txt_course_title));
        assertEquals("1 of 3 Videos Completed", text(view, R.id.txt_course_complete));
        assertEquals(33, bar(view, R.id.progressbar_completed));
        RecyclerView rows = view.findViewById(R.id.recy_weekwise_lesson);
        assertEquals(List.of("Why Network Marketing", "Setting Your Goals", "Your First Workbook Exercise"),
                rowTexts(rows, R.id.txt_title));
        // The first lesson was never finished and the second one (lesson 112) was, so only the
        // second row shows the completed mark.
        assertFalse(rows.getChildAt(0).findViewById(R.id.txt_completed).isShown());
        assertTrue(rows.getChildAt(1).findViewById(R.id.txt_completed).isShown());

        // a row that showed the workbook lesson's image, bound again to a video lesson, drops that image
        RecyclerView.ViewHolder recycled = rows.findViewHolderForAdapterPosition(2);
        // Row 2 is the workbook lesson, whose thumbnail starts as the moti placeholder and is
        // replaced once its image loads.
        ImageView thumbnail = recycled.itemView.findViewById(R.id.rounded_imge_view);
        // Width is the only test used to tell the placeholder from the loaded image, so the two
        // must differ in intrinsic width.
        int placeholderWidth = ContextCompat.getDrawable(home, R.drawable.moti).getIntrinsicWidth();
        // The image loads off the main thread; the loop settles pending work until the width
        // changes or five seconds pass.
        long end = System.currentTimeMillis() + 5_000;
        while (thumbnail.getDrawable().getIntrinsicWidth() == placeholderWidth && System.currentTimeMillis() < end) {
            Screens.settle();
        }
        Drawable image = thumbnail.getDrawable();
        assertNotEquals(placeholderWidth, image.getIntrinsicWidth());
        // Binding position 0, a video lesson, onto this used holder must replace the workbook
        // image instead of leaving it in place.
        rows.getAdapter().onBindViewHolder(recycled, 0);
        assertNotSame(image, thumbnail.getDrawable());
    }

    /**
     * A video lesson plays its low-resolution URL, another shows its image; English/Hindi;
     * tasks tick and untick; Submit records the lesson and the list shows it; none ticked is refused.
     */
    @Test
    public void lessonScreenSwitchesLanguageTicksTasksAndSubmits() {
        String email = "lesson-1@example.com";
        Activity home = Screens.buy(signedInHome(email, "Vikram Rao"), R.id.btn_join_now, "pay_lesson1");
        // Lessons open from Home's button; with no progress this is week 1.
        Fragment lessons = open(home, home.findViewById(R.id.btn_lesson));
        RecyclerView rows = lessons.getView().findViewById(R.id.recy_weekwise_lesson);

        // Tapping the play area of row 0 starts the lesson screen from home.
        Screens.click(rows.getChildAt(0).findViewById(R.id.rel_play_vedio));
        Activity lesson = Screens.follow(home);
        assertEquals(CoursePurchaseVideoActivity.class, lesson.getClass());
        AndExoPlayerView video = lesson.findViewById(R.id.andExoPlayerView);
        assertTrue(video.isShown());
        // The lesson plays the 360p file of lesson 111, not a higher resolution.
        assertTrue(video.getSource().endsWith("/files/video/111-360p.mp4"));
        assertFalse(lesson.findViewById(R.id.img_view).isShown());
        assertTrue(text(lesson, R.id.txt_all_title).contains("you learn why network marketing step by step"));
        // Hindi and English swap the description text in the same view, and switching back
        // restores the English text.
        Screens.click(lesson.findViewById(R.id.rel_hindi));
        assertTrue(text(lesson, R.id.txt_all_title).contains("इस पाठ में"));
        Screens.click(lesson.findViewById(R.id.rel_en));
        assertTrue(text(lesson, R.id.txt_all_title).contains("step by step"));

        // Submitting with no task ticked only shows a toast and leaves the screen open.
        Screens.click(lesson.findViewById(R.id.btn_task_completed));
        assertEquals("Mark As Completed", ShadowToast.getTextOfLatestToast());
        assertFalse(lesson.isFinishing());

        RecyclerView tasks = lesson.findViewById(R.id.recy_completed_task);
        // Task rows are CardViews whose background colour shows the ticked state.
        CardView first = (CardView) tasks.getChildAt(0), second = (CardView) tasks.getChildAt(1);
        // Ticks the first task and ticks then unticks the second, so only the first stays green.
        Screens.click(first);
        Screens.click(second);
        Screens.click(second);
        assertEquals(ContextCompat.getColor(lesson, R.color.green), first.getCardBackgroundColor().getDefaultColor());
        assertEquals(ContextCompat.getColor(lesson, R.color.white), second.getCardBackgroundColor().getDefaultColor());
        Screens.click(lesson.findViewById(R.id.btn_task_completed));
        // A submit with at least one task ticked closes the screen.
        assertTrue(lesson.isFinishing());
        assertEquals(List.of("111"), Screens.server().completedLessons(email, ULTIMATE));
        // Only the ticked task's id, 1001, is sent; the unticked second task is left out.
        assertEquals("1001", Screens.server().lastRequest("all_courses_view").get("completed_task").getAsString());

        // Back on the lesson list, it reloads with the new progress.
        returnTo(home);
        // The fragment and rows taken before the lesson opened are read again here, so the list
        // must update in place.
        assertEquals("1 of 3 Videos Completed", text(lessons.getView(), R.id.txt_course_complete));
        assertTrue(rows.getChildAt(0).findViewById(R.id.txt_completed).isShown());

        // Row 2 is the workbook lesson, shown as an image with the video player hidden.
        Screens.click(rows.getChildAt(2).findViewById(R.id.rel_play_vedio));
        lesson = Screens.follow(home);
        assertTrue(lesson.findViewById(R.id.img_view).isShown());
        assertFalse(lesson.findViewById(R.id.andExoPlayerView).isShown());
    }

    /** Home's lesson button opens the current week; before any progress has loaded it opens nothing. */
    @Test
    public void homeLessonButtonContinuesCurrentWeek() {
        String email = "continue-1@example.com";
        Activity home = Screens.buy(signedInHome(email, "Sunil Nair"), R.id.btn_join_now, "pay_continue1");
        // All three lessons of week 1 are finished, so the current lesson moves on to week 2.
        complete(email, ULTIMATE, "11", "111", "1001");
        complete(email, ULTIMATE, "11", "112", "1003");
        complete(email, ULTIMATE, "11", "113", "1004");
        home = relaunchHome();
        // The button names the next unfinished lesson, which is the first lesson of week 2.
        assertEquals("Making Your Names List", text(home, R.id.btn_lesson));
        Fragment week = open(home, home.findViewById(R.id.btn_lesson));
        assertEquals(WeekwiseLessonFragment.class, week.getClass());
        assertEquals("Week 2 - Prospecting", text(week.getView(), R.id.txt_course_title));

        // The server can't be reached: the card shows from the stored purchase flag, with no progress.
        String baseUrl = System.getProperty("webservices.base_url");
        // No service listens on port 9 here, so every request fails with a connection error.
        System.setProperty("webservices.base_url", "http://127.0.0.1:9/");
        try {
            home = relaunchHome();
            // With no reply, the after-purchase card comes from the purchase flag saved during the
            // earlier run.
            assertTrue(home.findViewById(R.id.card_after_purches).isShown());
            assertEquals("Please Check Your Network..Unable to Connect Server!!", ShadowToast.getTextOfLatestToast());
            Fragment shown = open(home, home.findViewById(R.id.btn_lesson));
            // Without loaded progress the button opens nothing, so Home stays the top fragment.
            assertEquals(HomeFragment.class, shown.getClass());
        } finally {
            System.setProperty("webservices.base_url", baseUrl);
        }
    }

    // ---- rules and paths the jobs rest on

    /**
     * The renew banner, in a fresh run of the app (the sales pages' shared fields not yet loaded):
     * the page fetches the course, Join sends its amount, and the payment renews for a year on.
     */
    @Test
    public void renewBannerFetchesCourseSendsAmountAndExtendsAccess() {
        String email = "renew-1@example.com";
        // Buys the second course, then moves its expiry to five days out so Home shows its renew
        // banner.
        Screens.buy(signedInHome(email, "Pooja Iyer"), R.id.btn_online_join_now, "pay_renew1");
        long end = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5);
        Screens.server().setPurchaseExpiry(email, SOCIAL, end);
        // These statics outlive a single screen; clearing them makes the page fetch the course
        // itself instead of using values from an earlier Home load.
        HomeFragment.socialCoursePriceWithGst = "";
        HomeFragment.socialCourseAmount = "";
        HomeFragment.socialCourseName = "";
        HomeFragment.socialCourseId = "";

        Activity home = relaunchHome();
        assertTrue(text(home, R.id.txt_social_renew_info).startsWith("Your Social Media.. course subscription will expire on "));
        Screens.click(home.findViewById(R.id.rel_social_course_renew));
        Fragment page = top(home);
        assertEquals(CourseInfoFragment.class, page.getClass());
        // Loaded through this path, the page shows the amount without the 18%, ₹ 2500, as checked
        // here.
        assertEquals("₹ 2500/-", text(page.getView(), R.id.txt_price));
        Screens.click(page.getView().findViewById(R.id.btn_online_join_now));
        assertEquals("2500", Screens.server().lastRequest("add_to_cart").get("amount_paid").getAsString());
        assertEquals(SOCIAL, Screens.server().lastRequest("add_to_cart").get("course_id").getAsString());

        Activity checkout = Screens.follow(home);
        // Approves the next payment with this id so Pay completes and returns to Home.
        Checkout.approveNextPayment("pay_renew2");
        Screens.click(checkout.findViewById(R.id.btn_pay));
        assertEquals(HomeActivity.class, Screens.follow(checkout).getClass());
        // Renewal adds 365 days to the old end date rather than to today: five days from now plus
        // a year.
        assertEquals(end + TimeUnit.DAYS.toMillis(365), (long) Screens.server().purchaseExpiry(email, SOCIAL));
    }

    /** A lesson without tasks submits at once; submitting a lesson again does not count it twice. */
    @Test
    public void lessonWithoutTasksSubmitsAndRepeatCountsOnce() {
        String email = "notask-1@example.com";
        Activity home = Screens.buy(signedInHome(email, "Arjun Menon"), R.id.btn_online_join_now, "pay_notask1");
        // Two lessons of the second course are recorded so Home's online lesson button opens week
        // 2.
        complete(email, SOCIAL, "21", "211", "1009");
        complete(email, SOCIAL, "21", "212", "1010");
        home = relaunchHome();
        Fragment lessons = open(home, home.findViewById(R.id.btn_online_lesson));
        assertEquals("Week 2 - Content That Attracts", text(lessons.getView(), R.id.txt_course_title));
        RecyclerView rows = lessons.getView().findViewById(R.id.recy_weekwise_lesson);
        // Lesson row 1 of week 2 has no tasks, so submit closes at once; doing it twice checks the
        // repeat.
        for (int i = 0; i < 2; i++) {
            Screens.click(rows.getChildAt(1).findViewById(R.id.rel_play_vedio));
            Activity lesson = Screens.follow(home);
            assertEquals(0, ((RecyclerView) lesson.findViewById(R.id.recy_completed_task)).getChildCount());
            Screens.click(lesson.findViewById(R.id.btn_task_completed));
            assertTrue(lesson.isFinishing());
        }
        // The repeated lesson 222 appears once, after the two seeded lessons.
        assertEquals(List.of("211", "212", "222"), Screens.server().completedLessons(email, SOCIAL));
        home = relaunchHome();
        // Three distinct lessons make 3 of 6, so the repeat did not inflate the count.
        assertEquals("3/6 Lessons Completed", text(home, R.id.txt_online_lesson_completed));
    }

    /** A status reply other than success (an account the server no longer knows) closes the spinner on Home and the Course tab. */
    @Test
    public void refusedStatusClosesTheSpinnerAndSaysWhy() {
        Activity home = signedInHome("refused-1@example.com", "Asha Rao");
        // Switches the stored email to an address the server does not know, so the next status
        // call fails.
        new SPManager(home).setEmail("gone-1@example.com");
        home = relaunchHome();
        // The spinner must be closed even when the reply is not success, or Home would stay
        // blocked.
        assertFalse(((HomeFragment) top(home)).progressDialog.dialog.isShowing());
        assertEquals("Email Id is not registered", ShadowToast.getTextOfLatestToast());
        // Counts toasts so far; opening the Course tab must add exactly one, its own refusal
        // message.
        int toasts = ShadowToast.shownToastCount();
        courseTab(home);
        assertFalse(((CourseHomeFragment) top(home)).progressDialog.dialog.isShowing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    // ---- helpers

    private static Activity signedInHome(String email, String name) {
        // Register and sign-in go through Screens with a shared password; the screen reached must
        // be Home.
        Screens.register(email, "secret12", name);
        Activity home = Screens.signIn(email, "secret12");
        assertEquals(HomeActivity.class, home.getClass());
        return home;
    }

    /**
     * A fresh HomeActivity launch, used after server state changes so every card loads again.
     */
    private static Activity relaunchHome() {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** Records a completed lesson with its ticked tasks through the app's API client, as the lesson screen does. */
    private static void complete(String email, String courseId, String weekId, String lessonId, String tasks) {
        // Sends the same request model the lesson screen submits, so seeded progress matches what
        // the app records itself.
        TaskAuthModel task = new TaskAuthModel();
        task.setEmail_id(email);
        task.setCourse_id(courseId);
        task.setWeek_id(weekId);
        task.setLesson_id(lessonId);
        task.setCompleted_task(tasks);
        // blockingFirst waits for the reply, so the progress is stored before the next relaunch
        // reads it.
        assertEquals("success", WebServiceModel.getRestApi().getTask(task).blockingFirst().getMsg());
    }

    /** Pauses and resumes the screen, as when the user comes back to it from one it opened. */
    private static void returnTo(Activity screen) {
        // Calls the framework's own pause and resume steps on the same activity, so its resume
        // handling runs without a new launch.
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test"));
        Screens.settle();
    }

    /** Switches to the Course tab and returns its view. */
    private static View courseTab(Activity home) {
        // Taps the Course tab, then returns the root view of whatever fragment rootLayout now
        // holds.
        Screens.click(((ViewGroup) home.findViewById(R.id.bottom_navigation)).findViewById(R.id.course));
        return ((AppCompatActivity) home).getSupportFragmentManager().findFragmentById(R.id.rootLayout).getView();
    }

    /** Taps a card button (which acts 100 ms later) and returns the fragment shown on top then. */
    private static Fragment open(Activity home, int button) {
        // Looks the button up in the whole activity; use the View form when the button sits inside
        // a tab or list.
        return open(home, home.findViewById(button));
    }

    private static Fragment open(Activity home, View button) {
        // The tap schedules the action 100 ms later, so looper time is advanced before settling
        // and reading the top fragment.
        Screens.click(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Screens.settle();
        return top(home);
    }

    /** The last fragment added that has a view. */
    private static Fragment top(Activity home) {
        Fragment top = null;
        // Fragments come in the order they were added; the last one with a view is the one on
        // screen, and null is returned if none has a view.
        for (Fragment f : ((AppCompatActivity) home).getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) {
                top = f;
            }
        }
        return top;
    }

    /**
     * Casts to TextView, so the id must name a TextView or subclass such as a Button.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Same as above, searching only inside the given root view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A progress bar's value once its animation has run. */
    private static int bar(Activity screen, int id) {
        // Searches the whole window for the bar, then uses the View form.
        return bar(screen.getWindow().getDecorView(), id);
    }

    private static int bar(View root, int id) {
        // Two seconds of looper time let the progress animation finish, so the read value is the
        // final one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return ((ProgressBar) root.findViewById(id)).getProgress();
    }

    /**
     * Reads only attached child rows, so rows scrolled out of view are missing from the list.
     */
    private static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    /**
     * Depth-first search returning the first WebView found, or null when the subtree holds none.
     */
    private static WebView webViewIn(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
