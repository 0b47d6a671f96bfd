/*
 * Robolectric tests for the main screen. Before each test, three wallpapers are stored and a fresh
 * activity is built. The click helpers perform a click and return the next intent Robolectric
 * recorded as started, and assertOpens compares that intent's target class. Each test then checks
 * which screen, link or extra a button or list item leads to.
 */
package com.garrovia.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrovia.wallpapers.layout.CategoryActivity;
import com.garrovia.wallpapers.layout.DisplayActivity;
import com.garrovia.wallpapers.layout.GarroviaActivity;
import com.garrovia.wallpapers.layout.SearchActivity;
import com.garrovia.wallpapers.layout.WallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.wallpaper.WallpaperItem;
import databinding.ActivityWallbeeBinding;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The share text must end with this store link, and the rate button must open it.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.garrovia.wallpapers";
    private GarroviaActivity activity;

    @Before
    public void start() {
        // The items are ids 1, 3 and 6 with 120, 75 and 905 views. Their stored order and the view
        // counts decide what the grid and carousel positions below hold.
        Backend.store(RuntimeEnvironment.getApplication(), "wallpaperList",
                Backend.item(1, "nature", 120), Backend.item(3, "cars", 75), Backend.item(6, "space", 905));
        activity = Robolectric.buildActivity(GarroviaActivity.class).setup().get();
    }

    private Intent click(View view) {
        view.performClick();
        // getNextStartedActivity removes and returns the oldest recorded start, or null if nothing
        // was started. Clicks checked in sequence therefore each see their own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent clickItem(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the
        // position must be one the list has already bound.
        return click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void controlsStartWhatTheyShould() {
        ActivityWallbeeBinding binding = activity.getBinding();
        Intent favourite = click(binding.favourite);
        assertOpens(WallpaperActivity.class, favourite);
        assertEquals("Favourite", favourite.getStringExtra("CAT"));

        Intent share = click(binding.share);
        // Share goes through a chooser; the actual send intent is nested under EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));

        assertEquals(STORE, click(binding.rate).getDataString());
        assertEquals("https://wallpapers.example/privacy", click(binding.privacy).getDataString());
        assertOpens(CategoryActivity.class, click(binding.seeAllCategory));
        assertOpens(SearchActivity.class, click(binding.seeAllWallpaper));
    }

    @Test
    public void itemsOpenTheirScreens() {
        ActivityWallbeeBinding binding = activity.getBinding();
        // Default category position 1 opens "Cars", matching ListsTest, where position 2 opens
        // "Animals".
        Intent category = clickItem(binding.recyclerViewCategory, 1);
        assertOpens(WallpaperActivity.class, category);
        assertEquals("Cars", category.getStringExtra("CAT"));

        // The grid keeps the stored order 1, 3, 6, so position 1 carries id 3 in the "WALLPAPER"
        // extra.
        Intent wallpaper = clickItem(binding.recyclerViewWallpaper, 1);
        assertOpens(DisplayActivity.class, wallpaper);
        assertEquals(3, wallpaper.<WallpaperItem>getParcelableExtra("WALLPAPER").id);

        // Child 0 of the carousel pager is its inner RecyclerView. Position 0 there is id 6, the
        // most viewed of the three items at 905 views.
        Intent carousel = clickItem((RecyclerView) binding.viewPager.getChildAt(0), 0);
        assertEquals(6, carousel.<WallpaperItem>getParcelableExtra("WALLPAPER").id);
    }

    @Test
    public void premiumShowsOnlyWhenNotUpgraded() {
        // With nothing written to isUpgraded, the premium control is hidden.
        assertEquals(View.GONE, activity.getBinding().premium.getVisibility());
        // commit() writes synchronously, so the second activity built next already sees isUpgraded
        // set to false. The first activity has already set its visibility, which is why a new one
        // is needed.
        activity.getSharedPreferences("PREFERENCE_GARROVIA", Context.MODE_PRIVATE).edit()
                .putBoolean("isUpgraded", false).commit();
        GarroviaActivity second = Robolectric.buildActivity(GarroviaActivity.class).setup().get();
        assertEquals(View.VISIBLE, second.getBinding().premium.getVisibility());
    }
}
