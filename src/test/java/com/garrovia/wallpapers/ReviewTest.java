/*
 * Robolectric tests of what the main screen does at start with the stored ratingCount, and of
 * which activity the update check is bound to. start stores a count, builds the activity, runs the
 * posted main-looper work and returns launchedFlows read from the review manager's e field.
 * requests counts log lines beginning with "requestInAppReview".
 */
package com.garrovia.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.garrovia.wallpapers.layout.GarroviaActivity;
import com.sanojpunchihewa.updatemanager.UpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE_GARROVIA", 0);
    }

    /** Starts the main screen with the given stored count; returns the flows launched. */
    private static int start(int count) {
        prefs().edit().putInt("ratingCount", count).commit();
        GarroviaActivity a = Robolectric.buildActivity(GarroviaActivity.class).setup().get();
        // The work is posted rather than run during setup, so the looper must be idled before the
        // counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((d6.e_2) a.reviewManager.e).launchedFlows;
    }

    private static long requests() {
        return ShadowLog.getLogs().stream().filter(l -> l.msg.startsWith("requestInAppReview")).count();
    }

    @Test
    public void fourthStartDoesNotAskForReview() {
        // A stored count of 4 is raised to 5 with no review flow and no request logged.
        assertEquals(0, start(4));
        assertEquals(5, prefs().getInt("ratingCount", 0));
        assertEquals(0, requests());
    }

    @Test
    public void fifthStartAsksForReview() {
        // A stored count of 5 launches one review flow, logs one request and raises the count to
        // 6.
        assertEquals(1, start(5));
        assertEquals(6, prefs().getInt("ratingCount", 0));
        assertEquals(1, requests());
    }

    // A later main screen runs the update check against itself, not the destroyed first one.
    @Test
    public void updateCheckUsesTheCurrentActivity() {
        // The first activity goes through create to destroy before the second one exists.
        Robolectric.buildActivity(GarroviaActivity.class).setup().destroy();
        GarroviaActivity second = Robolectric.buildActivity(GarroviaActivity.class).setup().get();
        assertSame(second, UpdateManager.i.activity);
    }
}
