/*
 * Robolectric tests of how the main screen loads and stores the wallpaper list, using the Backend
 * rule, whose server the tests can stop or query for counts. Completion of network callbacks is
 * judged from log lines with tag "AFN" counted by logged. The last test calls the column updater
 * directly and reads the result back from the server.
 */
package com.garrovia.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrovia.wallpapers.layout.GarroviaActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.network.WallpaperColumnUpdater;
import app.wallpaper.WallpaperItem;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListTest {
    @Rule
    public final Backend backend = new Backend();

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE_GARROVIA", Context.MODE_PRIVATE);
    }

    /** Counts the lines the network callbacks logged that hold the text. */
    private static long logged(String text) {
        return ShadowLog.getLogsForTag("AFN").stream().filter(log -> log.msg.contains(text)).count();
    }

    @Test
    public void firstStartStoresApprovedWallpapersAndFillsGridAndCarousel() {
        GarroviaActivity activity = Robolectric.buildActivity(GarroviaActivity.class).setup().get();
        // Both the first request and the one sent on resume answer, so neither outlives the test.
        Backend.await(() -> logged("WallpaperSuccess") == 2 && activity.wallpaperAdapter.getItemCount() == 7);

        // An empty string is the fallback if nothing was stored.
        List<WallpaperItem> stored = WallpaperItem.WallpaperItemParser.parseList(prefs().getString("wallpaperList", ""));
        assertEquals(7, stored.size());
        // Every item written to preferences has approved set.
        stored.forEach(item -> assertTrue(item.approved));
        // The carousel shows 3 items, with the 905-view item first.
        assertEquals(3, activity.carouselAdapter.getItemCount());
        assertEquals(905, activity.carouselAdapter.differ.getCurrentList().get(0).views);
    }

    @Test
    public void laterStartShowsTheStoredListInItsOrder() {
        // With the server stopped, only the list stored below can reach the screen.
        backend.server.stop();
        Backend.store(RuntimeEnvironment.getApplication(), "wallpaperList",
                Backend.item(9, "minimal", 60), Backend.item(2, "nature", 340), Backend.item(5, "animals", 260));
        GarroviaActivity activity = Robolectric.buildActivity(GarroviaActivity.class).setup().get();

        List<WallpaperItem> grid = activity.wallpaperAdapter.differ.getCurrentList();
        // The grid keeps the stored order 9, 2, 5 and does not sort by views, which are 60, 340
        // and 260.
        assertEquals(List.of(9, 2, 5), grid.stream().map(item -> item.id).toList());
        // The carousel starts with id 2, the most viewed at 340.
        assertEquals(2, activity.carouselAdapter.differ.getCurrentList().get(0).id);
    }

    @Test
    public void withTheServerDownTheMainScreenOpensAndStoresNothing() {
        backend.server.stop();
        GarroviaActivity activity = Robolectric.buildActivity(GarroviaActivity.class).setup().get();
        // Two error lines are awaited, one for each request sent at start and resume, before
        // checking that nothing was stored.
        Backend.await(() -> logged("ERROR") >= 2);

        assertFalse(prefs().contains("wallpaperList"));
        assertEquals(0, activity.wallpaperAdapter.getItemCount());
    }

    @Test
    public void updateColumnRaisesTheCountOnTheServer() {
        // The current server count is read first, so the check holds whatever value the data file
        // starts with.
        int views = backend.server.count(3, "views");
        WallpaperColumnUpdater.updateColumn("views", Backend.item(3, "cars", views));
        // One call raises the server's views count for id 3 by exactly 1.
        Backend.await(() -> backend.server.count(3, "views") == views + 1);
    }
}
