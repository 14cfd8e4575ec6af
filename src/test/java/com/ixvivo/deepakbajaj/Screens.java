/*
 * Drives the app under Robolectric against the in-process AppServer. server() must run first: it
 * starts the server, publishes its base URL as a system property and hooks every Rx schedule into
 * a shared counter of pending tasks. settle() waits until that counter is zero and the main looper
 * is quiet. The helpers build on these: launch and follow turn intents into running activities,
 * click taps and then settles, and signIn, openCheckout and buy chain those steps. signUp and
 * completeProfile call the API client directly, and texts and snapshot read what a screen shows.
 */
package com.ixvivo.deepakbajaj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ixvivo.deepakbajaj.Activity.Landing.SignInActivity;
import com.ixvivo.deepakbajaj.AuthModels.OtpAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.SignupAuthModel;
import com.ixvivo.deepakbajaj.AuthModels.UpdateProfileAuthModel;
import com.ixvivo.deepakbajaj.Retrofit.WebServiceModel;
import com.ixvivo.deepakbajaj.Retrofit.WebServices;
import com.razorpay.Checkout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import stubserver.AppServer;

/**
 * What the start command and the tests share: the stand-in server in this process with the base-URL
 * setting pointed at it, launching screens the way Android would, waiting for the Rx calls, and
 * reading what a screen shows.
 */
public final class Screens {

    /**
     * Shared by the whole JVM and null until the first server() call; every helper that reaches
     * the API relies on that call having happened.
     */
    private static AppServer server;
    /**
     * Rx tasks scheduled but not yet finished; settle keeps waiting while this is above zero.
     */
    private static final AtomicInteger pendingTasks = new AtomicInteger();

    private Screens() {
    }

    /** Starts the stand-in server once, on a free port of 127.0.0.1, and points the app at it. */
    public static synchronized AppServer server() {
        if (server == null) {
            // Port 0 lets the system choose a free port, so baseUrl() carries the real port.
            server = AppServer.start(0);
            System.setProperty("webservices.base_url", server.baseUrl());
            // Every Runnable given to an Rx scheduler is wrapped. The count rises when the task is
            // scheduled, not when it starts, so a task still queued on an io thread already holds
            // settle. The finally block lowers it even when the task throws.
            RxJavaPlugins.setScheduleHandler(task -> {
                pendingTasks.incrementAndGet();
                return () -> {
                    try {
                        task.run();
                    } finally {
                        pendingTasks.decrementAndGet();
                    }
                };
            });
        }
        return server;
    }

    /** Builds, creates, starts and resumes the activity an intent names, as Android would. */
    public static Activity launch(Intent intent) {
        try {
            // The intent must name an explicit component class; an intent without a component
            // fails here with a NullPointerException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, post-create, resume and visible,
            // and settle then waits for the calls those callbacks began.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Follows the activity that the given one started last, or returns null when it started none. */
    public static Activity follow(Activity from) {
        // Takes an intent off the shadow's record of started activities, so a second call on the
        // same activity gets another intent or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : launch(next);
    }

    /** Runs the main looper until the Rx calls (on their io threads) and what they post have finished, at most 10 s. */
    public static void settle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Wall-clock deadline: if a call never finishes, the loop gives up after about 10 000 ms
        // and returns without an error.
        long end = System.currentTimeMillis() + 10_000;
        do {
            // Runs everything due on the main thread now; the 20 ms sleep gives io threads time to
            // finish and post their results.
            main.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns at once, skipping the final idle.
                Thread.currentThread().interrupt();
                return;
            }
        } while ((pendingTasks.get() > 0 || !main.isIdle()) && System.currentTimeMillis() < end);
        // A last pass runs any results that were posted just as the counter reached zero.
        main.idle();
    }

    /**
     * Registers a user with a complete profile through the app's own API client, as the sign-up and
     * profile screens would, so that tests of other jobs can begin signed in.
     */
    public static void register(String email, String password, String name) {
        signUp(email, password, name);
        completeProfile(email, name, "Maharashtra", "Pune");
    }

    /** Signs a user up through the app's own API client, as the sign-up screens would: an empty profile. */
    public static void signUp(String email, String password, String name) {
        server();
        WebServices api = WebServiceModel.getRestApi();
        OtpAuthModel otp = new OtpAuthModel();
        otp.email_id = email;
        otp.otp = "123456";
        otp.status = "";
        // blockingFirst waits for the first response and rethrows an error, so the OTP request
        // completes before the sign-up request is sent.
        api.SendOtp(otp).blockingFirst();
        SignupAuthModel signup = new SignupAuthModel();
        signup.email_id = email;
        signup.user_name = name;
        signup.password = password;
        // The confirmation password is set equal to the password, as a user would type it twice.
        signup.cpassword = password;
        signup.mobile_number = "9876543210";
        api.SignupUser(signup).blockingFirst();
    }

    /** Stores the user's profile, in India with the given state and city, as the profile screen would. */
    public static void completeProfile(String email, String name, String state, String city) {
        UpdateProfileAuthModel profile = new UpdateProfileAuthModel();
        profile.email_id = email;
        profile.user_name = name;
        profile.mobile_number = "9876543210";
        profile.dob_month = "1990-01-01";
        profile.country = "India";
        profile.state = state;
        profile.city = city;
        profile.zip_code = "411001";
        profile.profile_pic = "";
        // This method does not call server() itself, so it depends on signUp or an earlier
        // server() call having set the base URL.
        WebServiceModel.getRestApi().UpdateProfile(profile).blockingFirst();
    }

    /** Types the credentials into the sign-in screen, taps Sign In and returns the screen it opens (null if none). */
    public static Activity signIn(String email, String password) {
        server();
        // launch has already settled, so the views are ready to be filled in.
        Activity signIn = launch(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        ((EditText) signIn.findViewById(R.id.edit_username_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.edit_password)).setText(password);
        // click settles, so the sign-in request and the handling of its response finish before
        // follow reads the started activity.
        click(signIn.findViewById(R.id.btn_sign_in));
        return follow(signIn);
    }

    /**
     * Buys a course through the app's own flow: taps the card's Join Now on the signed-in screen
     * (R.id.btn_join_now for the course CourseFragment sells, R.id.btn_online_join_now for the one
     * CourseInfoFragment sells), then Join on the sales page, which adds it to the cart and opens
     * checkout; approves the next payment with the billing stand-in and taps Pay Now. Returns the
     * screen the app opens after the payment (HomeActivity once it is recorded), or the checkout
     * screen when it opens none.
     */
    public static Activity buy(Activity home, int joinButton, String paymentId) {
        // The same id serves twice: first to find the opener on the signed-in screen, then to find
        // Join on the sales page.
        Activity checkout = openCheckout(home, home.findViewById(joinButton), joinButton);
        // Must come before tapping Pay Now so that the payment it triggers is approved.
        Checkout.approveNextPayment(paymentId);
        click(checkout.findViewById(R.id.btn_pay));
        Activity next = follow(checkout);
        return next == null ? checkout : next;
    }

    /**
     * Taps the view on the signed-in screen that opens a sales page, then the page's Join (the view
     * with id joinButton on the page added last), and returns the checkout screen it opens.
     */
    public static Activity openCheckout(Activity home, View opener, int joinButton) {
        click(opener);
        // Advances the clock 100 ms so that posts with up to 100 ms delay run, then settle catches
        // the work they started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        settle();
        View join = null;
        // Fragments are checked in the manager's order, and a later match overwrites an earlier
        // one, so the fragment added last wins.
        for (Fragment shown : ((AppCompatActivity) home).getSupportFragmentManager().getFragments()) {
            if (shown.getView() != null && shown.getView().findViewById(joinButton) != null) {
                join = shown.getView().findViewById(joinButton); // the last one added: the sales page
            }
        }
        // If no shown fragment contains joinButton, join is still null and this call throws.
        click(join);
        // Checkout is started by the host activity, so it is followed from home rather than from a
        // fragment.
        return follow(home);
    }

    /** Clicks a view as a user would, then waits for what the click started. */
    public static void click(View view) {
        // performClick calls the listener on this thread, so the work the click starts is already
        // scheduled when settle begins.
        view.performClick();
        settle();
    }

    /** The texts shown on screen, top to bottom: each shown TextView's text, or an empty field's hint. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not visible, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An EditText with no text falls back to its hint; any other empty TextView yields
            // empty text and is dropped below.
            CharSequence shown = text.getText().length() == 0 && text instanceof EditText ? text.getHint() : text.getText();
            // Text that is only whitespace is dropped, and kept text is stored trimmed.
            if (shown != null && shown.toString().trim().length() > 0) {
                texts.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so a parent's text comes before its children's texts.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void snapshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Missing parent directories are created before the file is opened.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
