/*
 * Robolectric tests that start the app from its package's launcher intent, advance the main looper
 * past a 3 s delay, and then open whatever activity the first screen started. Each test checks the
 * class of that next screen and that the first screen finished itself. The signed-out case only
 * starts the local server, while the signed-in case first registers and signs in through Screens,
 * so the launch runs with a user who has already signed in.
 */
package com.ixvivo.deepakbajaj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.ixvivo.deepakbajaj.Activity.Home.HomeActivity;
import com.ixvivo.deepakbajaj.Activity.Landing.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Launch: the launcher activity, logged out, opens sign-in after the splash; after a sign-in, home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void loggedOutLaunchOpensSignIn() {
        // The server must be started before any activity is built, so that the base-URL property
        // already points at it when the first screen runs.
        Screens.server();
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = Screens.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The main looper is paused, so messages posted with a delay run only when its clock
        // moves; 3 s lets any posted with up to 3 s delay run before follow looks for a started
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity screen = Screens.follow(splash);
        assertEquals(SignInActivity.class, screen.getClass());
        assertTrue(splash.isFinishing());
        // texts also reports an empty field's hint, so this check can match a field's hint as well
        // as a label.
        assertTrue(Screens.texts(screen).contains("Sign Up"));
    }

    @Test
    public void launchAfterSignInOpensHome() {
        Screens.register("launch-1@example.com", "secret1", "Asha Rao");
        Screens.signIn("launch-1@example.com", "secret1");
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = Screens.launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity screen = Screens.follow(splash);
        assertEquals(HomeActivity.class, screen.getClass());
        assertTrue(splash.isFinishing());
    }
}
