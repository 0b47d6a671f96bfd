/*
 * Checks the splash screen: setup subscribes to the "NewWallpaper" and "Admin" topics on the
 * messaging state object. Once 1.5 s of main-looper time has passed, the screen starts the main
 * screen and finishes itself.
 */
package com.garrovia.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garrovia.wallpapers.layout.GarroviaActivity;
import com.garrovia.wallpapers.layout.StartupActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void splashSubscribesToTopicsThenOpensTheMainScreen() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // containsAll tolerates any further topics and does not depend on subscription order.
        assertTrue(FirebaseMessaging.m.topics.containsAll(java.util.List.of("NewWallpaper", "Admin")));

        // Advancing the clock by 1500 ms runs the delayed launch, so the splash delay must be at
        // most that long.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GarroviaActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
