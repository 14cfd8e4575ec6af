/*
 * Runs the account screens end to end under Robolectric. Each test launches real activities, types
 * into their fields, taps views and follows the intents they start. It checks results both on
 * screen and through AppServer, which records accounts, OTP codes, profiles, sessions and
 * requests. Screens supplies the server, launching, clicking, following and settling; the private
 * helpers here wrap repeated gestures such as OTP entry, list picks and photo picks. Each test
 * uses its own email addresses, so none relies on accounts made by another.
 */
package com.ixvivo.deepakbajaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvivo.deepakbajaj.Activity.Home.HomeActivity;
import com.ixvivo.deepakbajaj.Activity.Landing.ChangePasswordActivity;
import com.ixvivo.deepakbajaj.Activity.Landing.ForgotPasswordActivity;
import com.ixvivo.deepakbajaj.Activity.Landing.OtpVerificationActivity;
import com.ixvivo.deepakbajaj.Activity.Landing.SignInActivity;
import com.ixvivo.deepakbajaj.Activity.Landing.SignUpActivity;
import com.ixvivo.deepakbajaj.Activity.Profile.UserProfileActivity;
import com.ixvivo.deepakbajaj.Utils.ImagePickUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.AppServer;

/** The account jobs, each run through the real screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    // ---- sign up with OTP

    @Test
    public void signUpWithOtpOpensProfile() {
        // Obtained first so later asserts can read OTP codes and stored passwords from the same
        // server the screens talk to.
        AppServer server = Screens.server();
        Activity signIn = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        // lin_signup on the sign-in screen starts sign-up, and follow returns the activity that
        // was started.
        Screens.click(signIn.findViewById(R.id.lin_signup));
        SignUpActivity signUp = (SignUpActivity) Screens.follow(signIn);
        type(signUp, R.id.edit_full_name, "Asha Rao");
        type(signUp, R.id.edit_email_id, "signup-1@example.com");
        // Until the email is verified, the mobile, password and confirm fields are not shown, so
        // their labels are absent.
        assertFalse(Screens.texts(signUp).contains("Mobile Number"));

        OtpVerificationActivity otp = verify(signUp);
        assertEquals("mail sent", ShadowToast.getTextOfLatestToast());
        // latestOtp returns the code the server last issued for this address, so the test needs no
        // mail access.
        enterOtp(signUp, otp, server.latestOtp("signup-1@example.com"));
        // A valid code reveals the remaining fields on the same sign-up activity rather than
        // opening a new screen.
        assertTrue(Screens.texts(signUp).containsAll(List.of("Mobile Number", "Password", "Confirm Password")));

        type(signUp, R.id.edit_mobile_no, "9876543210");
        type(signUp, R.id.edit_password, "secret1");
        type(signUp, R.id.edit_confirm_password, "secret1");
        Screens.click(signUp.findViewById(R.id.btn_sign_up));
        // A new account goes on to the profile screen, not home, with the name, email and mobile
        // already filled in.
        Activity profile = Screens.follow(signUp);
        assertEquals(UserProfileActivity.class, profile.getClass());
        assertTrue(Screens.texts(profile).containsAll(List.of("Asha Rao", "signup-1@example.com", "9876543210", "Submit")));
        // The server keeps the password as typed, which lets the test compare it directly.
        assertEquals("secret1", server.password("signup-1@example.com"));
    }

    // ---- sign in

    @Test
    public void signInOpensHome() {
        // An account made by register signs in to home, while one made by Screens.signUp below
        // lands on the profile screen.
        Screens.register("signin-1@example.com", "secret1", "Ravi Kumar");
        Activity home = Screens.signIn("signin-1@example.com", "secret1");
        assertEquals(HomeActivity.class, home.getClass());
        // Signing in also opens a session on the server; the logout tests later check that it is
        // closed.
        assertTrue(Screens.server().isSignedIn("signin-1@example.com"));

        Screens.signUp("signin-3@example.com", "secret1", "Uma Sen"); // no state or city yet
        Activity profile = Screens.signIn("signin-3@example.com", "secret1");
        // An account with an incomplete profile is sent to the profile screen, whose button reads
        // Submit, instead of home.
        assertEquals(UserProfileActivity.class, profile.getClass());
        assertTrue(Screens.texts(profile).containsAll(List.of("Uma Sen", "signin-3@example.com", "Submit")));
    }

    // ---- forgot password

    @Test
    public void forgotPasswordSetsNewPassword() {
        AppServer server = Screens.server();
        // Created with an old password so the end of the test can show that password no longer
        // works.
        Screens.register("forgot-1@example.com", "oldpass1", "Meena Shah");
        Activity signIn = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        Screens.click(signIn.findViewById(R.id.rel_forgot));
        Activity forgot = Screens.follow(signIn);
        assertEquals(ForgotPasswordActivity.class, forgot.getClass());
        type(forgot, R.id.edit_email_id, "forgot-1@example.com");
        Screens.click(forgot.findViewById(R.id.btn_reset_password));
        Activity otp = Screens.follow(forgot);
        assertEquals(OtpVerificationActivity.class, otp.getClass());
        // The code is read from the server for the same address the reset was requested for.
        type(otp, R.id.edit_otp, server.latestOtp("forgot-1@example.com"));
        Screens.click(otp.findViewById(R.id.btn_validate_otp));
        Activity change = Screens.follow(otp);
        // After a valid code, the forgot path goes on to the change-password screen instead of
        // returning a result.
        assertEquals(ChangePasswordActivity.class, change.getClass());
        type(change, R.id.edit_password, "newpass1");
        type(change, R.id.edit_confirm_password, "newpass1");
        Screens.click(change.findViewById(R.id.btn_reset_password));
        assertEquals("Successfully done", ShadowToast.getTextOfLatestToast());
        // On this path, success leads to sign-in rather than home, so the user signs in with the
        // new password.
        assertEquals(SignInActivity.class, Screens.follow(change).getClass());

        assertEquals(HomeActivity.class, Screens.signIn("forgot-1@example.com", "newpass1").getClass());
        // signIn yields null when no screen opens; the old password now gets the server's
        // Incorrect Password message.
        assertNull(Screens.signIn("forgot-1@example.com", "oldpass1"));
        assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast());
    }

    // ---- profile

    @Test
    public void profileStoresDateCountryStateAndPhoto() throws Exception {
        AppServer server = Screens.server();
        Screens.signUp("profile-1@example.com", "secret1", "Kiran Das");
        UserProfileActivity profile = (UserProfileActivity) Screens.signIn("profile-1@example.com", "secret1");

        // Tapping the date card opens a DatePickerDialog, which the shadow exposes as the latest
        // dialog.
        Screens.click(profile.findViewById(R.id.card_Dob));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 means March. The screen then shows 05 Mar 1990
        // and the server stores 1990-03-05.
        picker.updateDate(1990, 2, 5);
        Screens.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("05 Mar 1990", text(profile, R.id.txt_date_of_birth));

        Screens.click(profile.findViewById(R.id.card_country));
        // The country is picked before the state because the state card refuses to open until a
        // country is set.
        pick(ShadowDialog.getLatestDialog(), R.id.recy_country_list, "India");
        Screens.click(profile.findViewById(R.id.card_state));
        pick(ShadowDialog.getLatestDialog(), R.id.recy_state_list, "Karnataka");
        assertEquals("India", text(profile, R.id.txt_country));
        assertEquals("Karnataka", text(profile, R.id.txt_state));

        // The photo is picked before Submit so that it goes up with the profile.
        pickGalleryPhoto(profile);

        type(profile, R.id.edit_city, "Mysuru");
        type(profile, R.id.edit_picode, "570001");
        type(profile, R.id.edit_your_profession, "Teacher");
        Screens.click(profile.findViewById(R.id.btn_submit));
        assertEquals(HomeActivity.class, Screens.follow(profile).getClass());

        JsonObject stored = server.profile("profile-1@example.com");
        // The stored date uses year-month-day order while the screen shows day, month name and
        // year, so the activity converts between the two.
        assertEquals("1990-03-05", stored.get("dob_month").getAsString());
        assertEquals("Karnataka", stored.get("state").getAsString());
        // Fetches the stored picture URL and decodes it, showing that the uploaded picture kept
        // its 64x48 size.
        BufferedImage served = ImageIO.read(new URL(stored.get("profile_pic").getAsString()));
        assertEquals(64, served.getWidth());
        assertEquals(48, served.getHeight());

        // Signing in again before opening a fresh profile screen means the values asserted below
        // come from the server, not from the first activity.
        Screens.signIn("profile-1@example.com", "secret1");
        Activity again = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), UserProfileActivity.class));
        assertTrue(Screens.texts(again).containsAll(List.of(
                "05 Mar 1990", "India", "Karnataka", "Mysuru", "570001", "Teacher")));
    }

    // ---- change password from Account

    @Test
    public void changePasswordFromAccount() {
        Screens.register("change-1@example.com", "secret1", "Nita Roy");
        HomeActivity home = (HomeActivity) Screens.signIn("change-1@example.com", "secret1");
        // Switches the bottom navigation to the Account tab, where the change-password card lives.
        openAccount(home);
        Screens.click(home.findViewById(R.id.card_change_password));
        Activity change = Screens.follow(home);
        assertEquals(ChangePasswordActivity.class, change.getClass());
        type(change, R.id.edit_password, "better22");
        type(change, R.id.edit_confirm_password, "better22");
        Screens.click(change.findViewById(R.id.btn_reset_password));
        assertEquals("Successfully done", ShadowToast.getTextOfLatestToast());
        // From Account, success only finishes the screen, unlike the forgot path above, which
        // opens sign-in.
        assertTrue(change.isFinishing());
        assertEquals("better22", Screens.server().password("change-1@example.com"));
        // The new password works immediately for a fresh sign-in.
        assertEquals(HomeActivity.class, Screens.signIn("change-1@example.com", "better22").getClass());
    }

    // ---- log out from Account

    @Test
    public void logOutFromAccount() {
        Screens.register("logout-1@example.com", "secret1", "Om Prakash");
        HomeActivity home = (HomeActivity) Screens.signIn("logout-1@example.com", "secret1");
        // Opens the Account tab, taps Log out and returns the confirmation dialog.
        AlertDialog confirm = askToLogOut(home);
        Screens.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // YES ends the session on the server and moves to sign-in.
        assertEquals(SignInActivity.class, Screens.follow(home).getClass());
        assertFalse(Screens.server().isSignedIn("logout-1@example.com"));
        // A fresh launch also lands on sign-in, so the signed-out state outlives this activity.
        assertEquals(SignInActivity.class, launchApp().getClass());
    }

    // ---- the rules and error paths these jobs rest on

    @Test
    public void signUpChecksItsFields() {
        AppServer server = Screens.server();
        SignUpActivity signUp = (SignUpActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class));
        type(signUp, R.id.edit_full_name, "Asha Rao");
        // Verify checks the email before any request is sent: blank first, then format. Each
        // failure sets the field's error and starts nothing.
        Screens.click(signUp.findViewById(R.id.btn_verify_email_id));
        assertEquals("Email Id can't be blank", error(signUp, R.id.edit_email_id));
        // Without a dot in the domain, the email is rejected by the format check.
        type(signUp, R.id.edit_email_id, "signup-2@example");
        Screens.click(signUp.findViewById(R.id.btn_verify_email_id));
        assertEquals("Please Check your email id", error(signUp, R.id.edit_email_id));
        assertNull(shadowOf(signUp).getNextStartedActivity());

        type(signUp, R.id.edit_email_id, "signup-2@example.com");
        OtpVerificationActivity otp = verify(signUp);
        enterOtp(signUp, otp, "000000"); // the app's codes run from 100000
        // A wrong code leaves the OTP screen open with an error, so the user can try again on the
        // same screen.
        assertEquals("Invalid OTP", error(otp, R.id.edit_otp));
        assertFalse(otp.isFinishing());
        // The correct code then reveals the fields the cases below fill in.
        enterOtp(signUp, otp, server.latestOtp("signup-2@example.com"));

        // Each row holds mobile, password, confirm and the expected error. Row one fails on a
        // 5-digit mobile, row two on a 3-character password, and row three on mismatched
        // passwords.
        String[][] cases = {
                {"98765", "secret1", "secret1", "Invalid Mobile Number"},
                {"9876543210", "abc", "abc", "Please Check your Password"},
                {"9876543210", "secret1", "secret2", "Password not matching"},
        };
        // The field at index i is the one expected to carry the error of case i, so the order must
        // match the rows above.
        int[] fields = {R.id.edit_mobile_no, R.id.edit_password, R.id.edit_confirm_password};
        for (int i = 0; i < cases.length; i++) {
            type(signUp, R.id.edit_mobile_no, cases[i][0]);
            type(signUp, R.id.edit_password, cases[i][1]);
            type(signUp, R.id.edit_confirm_password, cases[i][2]);
            Screens.click(signUp.findViewById(R.id.btn_sign_up));
            assertEquals(cases[i][3], error(signUp, fields[i]));
        }
        // None of the failed submits leaves the screen or creates a profile on the server.
        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertNull(server.profile("signup-2@example.com"));
    }

    @Test
    public void signUpRefusesRegisteredEmailWithServersMsg() {
        AppServer server = Screens.server();
        // The address is already registered, yet the OTP step still succeeds; the clash only
        // surfaces at the final submit.
        Screens.register("signup-3@example.com", "secret1", "Old User");
        SignUpActivity signUp = (SignUpActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class));
        type(signUp, R.id.edit_full_name, "New User");
        type(signUp, R.id.edit_email_id, "signup-3@example.com");
        enterOtp(signUp, verify(signUp), server.latestOtp("signup-3@example.com"));
        type(signUp, R.id.edit_mobile_no, "9123456780");
        type(signUp, R.id.edit_password, "other12");
        type(signUp, R.id.edit_confirm_password, "other12");
        Screens.click(signUp.findViewById(R.id.btn_sign_up));
        // The server's refusal is shown as a toast, and the existing account keeps its original
        // password.
        assertEquals("Email Id already registered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertEquals("secret1", server.password("signup-3@example.com"));
    }

    @Test
    public void resentOtpReplacesTheOldCode() {
        AppServer server = Screens.server();
        SignUpActivity signUp = (SignUpActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class));
        type(signUp, R.id.edit_full_name, "Asha Rao");
        type(signUp, R.id.edit_email_id, "signup-4@example.com");
        OtpVerificationActivity otp = verify(signUp);
        String first = server.latestOtp("signup-4@example.com");
        // Resend issues a new code, so the one read before is no longer the latest.
        Screens.click(otp.findViewById(R.id.lin_resend_otp));
        assertNotEquals(first, server.latestOtp("signup-4@example.com"));
        assertEquals("mail sent", ShadowToast.getTextOfLatestToast());
        // The earlier code is refused once it has been replaced.
        enterOtp(signUp, otp, first);
        assertEquals("Invalid OTP", error(otp, R.id.edit_otp));
        enterOtp(signUp, otp, server.latestOtp("signup-4@example.com"));
        assertTrue(Screens.texts(signUp).contains("Mobile Number"));
    }

    @Test
    public void signInChecksFieldsServerMsgAndEye() {
        Screens.register("signin-2@example.com", "secret1", "Ravi Kumar");
        SignInActivity signIn = (SignInActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        // Blank checks run in field order, email first and then password, and no request is sent.
        Screens.click(signIn.findViewById(R.id.btn_sign_in));
        assertEquals("Email Id can't be blank", error(signIn, R.id.edit_username_email));
        type(signIn, R.id.edit_username_email, "signin-2@example.com");
        Screens.click(signIn.findViewById(R.id.btn_sign_in));
        assertEquals("Password can't be blank", error(signIn, R.id.edit_password));

        type(signIn, R.id.edit_password, "wrong12");
        Screens.click(signIn.findViewById(R.id.btn_sign_in));
        // A registered email with the wrong password gets the server's message as a toast.
        assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast());
        type(signIn, R.id.edit_username_email, "nobody@example.com");
        Screens.click(signIn.findViewById(R.id.btn_sign_in));
        // An unknown email gets a different server message, and neither failure opens a screen.
        assertEquals("Email Id is not registered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());
        // Failed attempts leave no session open on the server.
        assertFalse(Screens.server().isSignedIn("signin-2@example.com"));

        // Hidden, the seven characters of wrong12 are drawn as seven asterisks; each tap on
        // rel_password toggles between hidden and plain.
        assertEquals("*******", shown(signIn, R.id.edit_password));
        Screens.click(signIn.findViewById(R.id.rel_password));
        assertEquals("wrong12", shown(signIn, R.id.edit_password));
        Screens.click(signIn.findViewById(R.id.rel_password));
        assertEquals("*******", shown(signIn, R.id.edit_password));
    }

    @Test
    public void signInWithoutServerSaysSoAndStays() throws Exception {
        AppServer server = Screens.server();
        SignInActivity signIn = (SignInActivity) Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class));
        type(signIn, R.id.edit_username_email, "signin-4@example.com");
        type(signIn, R.id.edit_password, "secret1");
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there, so any connection to it is refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The base URL property is pointed at the closed port only for the one click.
        System.setProperty("webservices.base_url", "http://127.0.0.1:" + closedPort + "/");
        try {
            Screens.click(signIn.findViewById(R.id.btn_sign_in));
        } finally {
            // Restored in finally, so later tests reach the server again even if the click throws.
            System.setProperty("webservices.base_url", server.baseUrl());
        }
        // A failed connection shows this toast, leaves the progress dialog hidden and starts no
        // screen.
        assertEquals("Please Check Your Network..Unable to Connect Server!!", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.progressDialog.dialog.isShowing());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordRefusesUnregisteredEmail() {
        // Called only to start the server; no account is made, so the address below is
        // unregistered.
        Screens.server();
        Activity forgot = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class));
        Screens.click(forgot.findViewById(R.id.btn_reset_password));
        assertEquals("Email Id can't be blank", error(forgot, R.id.edit_email_id));
        type(forgot, R.id.edit_email_id, "forgot-2@example.com");
        Screens.click(forgot.findViewById(R.id.btn_reset_password));
        assertEquals("Email Id is not registered", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    @Test
    public void changePasswordChecksItsFields() {
        Screens.register("change-2@example.com", "secret1", "Nita Roy");
        Screens.signIn("change-2@example.com", "secret1");
        Activity change = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class));
        Screens.click(change.findViewById(R.id.btn_reset_password));
        assertEquals("Password can't be blank", error(change, R.id.edit_password));
        // This value fills the field, but its spaces make the password check fail.
        type(change, R.id.edit_password, "a b c d");
        Screens.click(change.findViewById(R.id.btn_reset_password));
        assertEquals("Please Check your Password", error(change, R.id.edit_password));
        type(change, R.id.edit_password, "better22");
        Screens.click(change.findViewById(R.id.btn_reset_password));
        assertEquals("Confirm Password can't be blank", error(change, R.id.edit_confirm_password));
        type(change, R.id.edit_confirm_password, "better23");
        Screens.click(change.findViewById(R.id.btn_reset_password));
        // A mismatch is reported as Invalid Password on the confirm field.
        assertEquals("Invalid Password", error(change, R.id.edit_confirm_password));
        assertFalse(change.isFinishing());
        // Every refused attempt leaves the stored password unchanged.
        assertEquals("secret1", Screens.server().password("change-2@example.com"));
    }

    @Test
    public void profileNeedsStateAndCityAndStatesNeedACountry() {
        Screens.signUp("profile-2@example.com", "secret1", "Kiran Das");
        UserProfileActivity profile = (UserProfileActivity) Screens.signIn("profile-2@example.com", "secret1");
        // The state card refuses to open before a country is chosen.
        Screens.click(profile.findViewById(R.id.card_state));
        assertEquals("Please Select Country", ShadowToast.getTextOfLatestToast());
        // Submit checks the state before the city.
        Screens.click(profile.findViewById(R.id.btn_submit));
        assertEquals("Please select your State", ShadowToast.getTextOfLatestToast());
        Screens.click(profile.findViewById(R.id.card_country));
        pick(ShadowDialog.getLatestDialog(), R.id.recy_country_list, "Nepal");
        Screens.click(profile.findViewById(R.id.card_state));
        pick(ShadowDialog.getLatestDialog(), R.id.recy_state_list, "Gandaki");
        Screens.click(profile.findViewById(R.id.btn_submit));
        // Once a state is set, the blank city is the next check to fail.
        assertEquals("City can't be blank", error(profile, R.id.edit_city));
        assertNull(nextScreen(profile));
        // The server's state is still empty, showing that nothing was submitted.
        assertEquals("", Screens.server().profile("profile-2@example.com").get("state").getAsString());
    }

    @Test
    public void countryWithoutStatesAsksOnceAndOpensNoList() {
        Screens.signUp("profile-4@example.com", "secret1", "Kiran Das");
        UserProfileActivity profile = (UserProfileActivity) Screens.signIn("profile-4@example.com", "secret1");
        Screens.click(profile.findViewById(R.id.card_country));
        pick(ShadowDialog.getLatestDialog(), R.id.recy_country_list, "Singapore");
        // Counts earlier state requests so the next assert can show the tap makes exactly one
        // more.
        int asked = Collections.frequency(Screens.server().requests(), "state");
        Screens.click(profile.findViewById(R.id.card_state));
        // The tap asks the server once, even though the chosen country has no states.
        assertEquals(asked + 1, Collections.frequency(Screens.server().requests(), "state"));
        assertFalse(profile.progressDialog.dialog.isShowing());
        // No state list dialog opens, and the progress dialog is not left showing.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.recy_state_list));
    }

    @Test
    public void profileFromAccountSaysUpdateAndReturns() {
        AppServer server = Screens.server();
        Screens.register("profile-3@example.com", "secret1", "Lata Iyer");
        HomeActivity home = (HomeActivity) Screens.signIn("profile-3@example.com", "secret1");
        openAccount(home);
        Screens.click(home.findViewById(R.id.card_user_profile));
        UserProfileActivity profile = (UserProfileActivity) Screens.follow(home);
        // Opened from Account, the button reads Update instead of Submit.
        assertEquals("Update", text(profile, R.id.btn_submit));
        takeCameraPhoto(profile);
        Screens.click(profile.findViewById(R.id.btn_submit));
        // Update finishes the screen and returns to home without starting another screen.
        assertTrue(profile.isFinishing());
        assertNull(nextScreen(profile));
        String picture = server.profile("profile-3@example.com").get("profile_pic").getAsString();
        assertFalse(picture.isEmpty());

        // an update without a new photo keeps the stored one
        Screens.click(home.findViewById(R.id.card_user_profile));
        profile = (UserProfileActivity) Screens.follow(home);
        // Only the city is edited before submitting.
        type(profile, R.id.edit_city, "Nagpur");
        Screens.click(profile.findViewById(R.id.btn_submit));
        assertTrue(profile.isFinishing());
        assertEquals("Nagpur", server.profile("profile-3@example.com").get("city").getAsString());
        assertEquals(picture, server.profile("profile-3@example.com").get("profile_pic").getAsString());
    }

    @Test
    public void logOutCancelledStaysSignedIn() {
        Screens.register("logout-2@example.com", "secret1", "Om Prakash");
        HomeActivity home = (HomeActivity) Screens.signIn("logout-2@example.com", "secret1");
        AlertDialog confirm = askToLogOut(home);
        // NO only dismisses the dialog; no request is made and no screen opens.
        Screens.click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(confirm.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(Screens.server().isSignedIn("logout-2@example.com"));
        // A fresh launch still reaches home, so the session survives the cancelled logout.
        assertEquals(HomeActivity.class, launchApp().getClass());
    }

    @Test
    public void logOutReplyAfterLeavingAccountStillSignsOut() {
        Screens.register("logout-3@example.com", "secret1", "Om Prakash");
        HomeActivity home = (HomeActivity) Screens.signIn("logout-3@example.com", "secret1");
        // performClick followed by a single runOneTask lets the test act after the request is sent
        // but before the reply is handled.
        askToLogOut(home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask(); // the YES handler sends the request
        home.bottomNavigation.setSelectedItemId(R.id.home); // the user moves on before the reply
        // Forces the tab switch to replace the Account content now, before the reply is delivered.
        home.getSupportFragmentManager().executePendingTransactions();
        // Settling now delivers the logout reply after the Account tab is gone.
        Screens.settle();
        // The reply still opens sign-in, and the server session is closed.
        assertEquals(SignInActivity.class, Screens.follow(home).getClass());
        assertFalse(Screens.server().isSignedIn("logout-3@example.com"));
    }

    // ---- helpers

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads a TextView's current text; buttons work too, since they extend TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the field's error as a String, or null when none is set, so tests can use
     * assertEquals or assertNull.
     */
    private static String error(Activity activity, int id) {
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** The field's text as drawn, after its transformation (asterisks for a hidden password). */
    private static String shown(Activity activity, int id) {
        // For example, wrong12 under a password transformation comes back as seven asterisks; with
        // no transformation the raw text is returned.
        TextView field = activity.findViewById(id);
        // Appending copies the characters of the drawn sequence, so the returned String matches
        // what is displayed.
        return new StringBuilder().append(field.getTransformationMethod() == null ? field.getText()
                : field.getTransformationMethod().getTransformation(field.getText(), field)).toString();
    }

    /** The next screen the activity started, passing over the system's permission request. */
    private static Intent nextScreen(Activity activity) {
        // Permission request intents are skipped until a real screen, or null when nothing else
        // was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Taps Verify on the sign-up screen and returns the OTP screen it opened. */
    private static OtpVerificationActivity verify(SignUpActivity signUp) {
        // The tap sends the code request; follow returns the OTP screen it started.
        Screens.click(signUp.findViewById(R.id.btn_verify_email_id));
        return (OtpVerificationActivity) Screens.follow(signUp);
    }

    /** Types the code on the OTP screen, taps Validate and hands its result back to sign-up, as Android would. */
    private static void enterOtp(SignUpActivity signUp, OtpVerificationActivity otp, String code) {
        type(otp, R.id.edit_otp, code);
        Screens.click(otp.findViewById(R.id.btn_validate_otp));
        // Only a finished OTP screen has a result to deliver. After a wrong code it stays open and
        // sign-up receives nothing.
        if (otp.isFinishing()) {
            // The result is delivered to sign-up by hand, keyed by the intent that started the OTP
            // screen.
            shadowOf(signUp).receiveResult(otp.getIntent(), shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
            // Settles so that sign-up's result handling runs before the next assert.
            Screens.settle();
        }
    }

    /** Taps the row showing the name in a list dialog. */
    private static void pick(Dialog dialog, int listId, String name) {
        RecyclerView list = dialog.findViewById(listId);
        // Measuring and laying out make the RecyclerView bind rows; before that getChildCount is
        // 0. The 10000 px height lets a long list bind every row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // txt_location holds the row's visible name, while the tap goes to rel_location, the
            // row's clickable container.
            TextView row = list.getChildAt(i).findViewById(R.id.txt_location);
            if (row.getText().toString().equals(name)) {
                Screens.click(list.getChildAt(i).findViewById(R.id.rel_location));
                return;
            }
        }
        // Fails with the missing name so a changed list is easy to spot.
        throw new AssertionError(name + " not listed");
    }

    /** Picks a 64x48 photo from the gallery through the app's own picker dialog. */
    private static void pickGalleryPhoto(UserProfileActivity profile) {
        // Permissions are granted up front so the picker can continue past the permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery.app";
        gallery.activityInfo.name = "gallery.app.Pick";
        // Registers an activity for the app's plain gallery intent, so the package manager reports
        // a handler for it.
        shadowOf(profile.getPackageManager()).addResolveInfoForIntent(ImagePickUtils.plainGalleryPickerIntent(), gallery);

        Screens.click(profile.findViewById(R.id.img_select_profile));
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.click(chooser.findViewById(R.id.select_image_dialog_btn_gallery_btn));
        Intent pickIntent = nextScreen(profile);
        // The gallery button must lead to an ACTION_PICK intent.
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());

        // A 64x48 blue bitmap encoded as JPEG at quality 90; the profile test later checks that
        // the uploaded picture is 64x48.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        byte[] bytes = out.toByteArray();
        Uri uri = Uri.parse("content://gallery.app/images/1");
        // The supplier gives a fresh stream each time the URI is opened, so the app can read it
        // more than once.
        shadowOf(profile.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        // Delivers RESULT_OK with the content URI as data, the shape a gallery pick returns.
        shadowOf(profile).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(uri));
        Screens.settle();
    }

    /** Takes a photo with the camera through the app's own picker dialog (the camera hands back a small bitmap). */
    private static void takeCameraPhoto(UserProfileActivity profile) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Screens.click(profile.findViewById(R.id.img_select_profile));
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.click(chooser.findViewById(R.id.select_image_dialog_btn_camera_btn));
        Intent capture = nextScreen(profile);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A 40x30 bitmap returned in the data extra, the form ACTION_IMAGE_CAPTURE uses when no
        // output location is given.
        Bitmap thumbnail = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.RED);
        // The chooser's capture request receives this result; settling lets the screen take in the
        // bitmap.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        Screens.settle();
    }

    private static void openAccount(HomeActivity home) {
        // Selecting the item swaps in the Account content; settling lets it finish before its
        // views are looked up.
        home.bottomNavigation.setSelectedItemId(R.id.account);
        Screens.settle();
    }

    /** Taps Log out on the Account tab and returns the confirmation it asks. */
    private static AlertDialog askToLogOut(HomeActivity home) {
        openAccount(home);
        // Log out asks for confirmation through an AlertDialog instead of leaving at once.
        Screens.click(home.findViewById(R.id.rel_logout));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Launches the app as the launcher would and returns the screen the splash opens. */
    static Activity launchApp() {
        // Started first so any request the launched screens make finds a running server.
        Screens.server();
        Context context = RuntimeEnvironment.getApplication();
        // Uses the launch intent from the package manager, the same one a launcher would fire.
        Activity splash = Screens.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Advances the main looper three seconds so the splash screen's delayed hand-off runs; a
        // delay longer than that would not have fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return Screens.follow(splash);
    }
}
