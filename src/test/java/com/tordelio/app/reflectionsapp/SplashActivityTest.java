/*
 * Starts whatever activity the manifest declares as the launcher, then steps the main looper clock
 * by hand. By 1.1 s the second text must show splashText1 with nothing started yet; after a
 * further 3 s home must be started and the splash finishing.
 */
package com.tordelio.app.reflectionsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The launcher's activity pulses its text, then opens home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsSplashThenOpensHomeAndCloses() throws Exception {
        // Frame callbacks then run only as the test advances the main looper's clock with idleFor.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launch intent from the package manager makes the test check the manifest
        // entry, not just the class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        assertTrue(splash instanceof SplashActivity);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(app.getString(R.string.splashText1),
                ((TextView) splash.findViewById(R.id.text2)).getText().toString());
        // Home must not start before the pulse is shown.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // 1.1 s plus 3 s brings the clock to 4.1 s, past the point where home is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Finishing keeps Back from returning to the splash.
        assertTrue(splash.isFinishing());
    }
}
