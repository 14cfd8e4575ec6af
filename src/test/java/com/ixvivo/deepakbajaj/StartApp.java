/*
 * Drives the app once under Robolectric on a fixed 360x720dp xhdpi screen with native graphics.
 * The launcher intent from the package manager starts the first activity, fake time moves on, and
 * the activity reached is the one reported.
 */
package com.ixvivo.deepakbajaj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

/**
 * The start command (see README): runs the app in Robolectric from its manifest's launcher activity
 * with the stand-in server up, lets the splash run, follows the activity it starts, prints the texts
 * of the screen it lands on and writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Screens.server();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Screens.launch(launcher);
        // idleFor moves the paused main looper's clock on by three seconds and runs every task due
        // in that time, so a splash delay longer than that leaves the app on the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity screen = Screens.follow(splash);
        // When follow gives null, the splash itself is printed and pictured.
        if (screen == null) {
            screen = splash;
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : Screens.texts(screen)) {
            System.out.println("  " + text);
        }
        // The path is relative, so the picture lands under whatever directory the test runs from.
        File png = new File("target/start.png");
        Screens.snapshot(screen, png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
