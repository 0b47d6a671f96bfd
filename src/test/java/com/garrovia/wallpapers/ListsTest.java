/*
 * Robolectric tests for the category list, the per-category wallpaper list and the search screen.
 * Before each test, four wallpapers are stored under the key wallpaperList in the test
 * application. Each test builds its activity through setup() and then checks adapter item counts,
 * the items held by the adapter's differ, binding views and the intents the activity starts.
 */
package com.garrovia.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.garrovia.wallpapers.layout.CategoryActivity;
import com.garrovia.wallpapers.layout.SearchActivity;
import com.garrovia.wallpapers.layout.WallpaperActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.ActivitySearchBinding;
import databinding.ActivityWallpaperBinding;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    @Before
    public void storeWallpapers() {
        // The stored list holds two "cars" items (ids 1 and 3), one "nature" item and one
        // "animals" item. Later tests depend on these counts: the Cars screen expects 2, searching
        // "nature" expects 1 and an empty search expects 4.
        Backend.store(RuntimeEnvironment.getApplication(), "wallpaperList", Backend.item(1, "cars", 10),
                Backend.item(2, "nature", 20), Backend.item(3, "cars", 30), Backend.item(4, "animals", 40));
    }

    private static WallpaperActivity wallpapers(String category) {
        // The category travels in the "CAT" extra, which is the same key that the category and
        // main screens put on the intents they start.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallpaperActivity.class).putExtra("CAT", category);
        // setup() takes the activity through create, start and resume, so the screen's lists are
        // filled before the caller reads them.
        return Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
    }

    @Test
    public void categoryScreenListsTheDefaultCategoriesAndOpensOne() {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // The 6 default categories do not depend on the stored list, which names only three
        // distinct categories.
        assertEquals(6, activity.categoryAdapter.getItemCount());
        // Position 2 of the default list opens "Animals". The extra is capitalised even though the
        // stored category is lowercase "animals".
        activity.onEvent(activity.categoryAdapter.differ.getCurrentList().get(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Animals", next.getStringExtra("CAT"));
    }

    @Test
    public void aCategoryKeepsOnlyItsWallpapers() {
        // The screen receives the capitalised "Cars" yet keeps only items whose category is
        // lowercase "cars", which gives ids 1 and 3. Its title reads "Car", not the extra as
        // given.
        WallpaperActivity activity = wallpapers("Cars");
        assertEquals("Car", ((ActivityWallpaperBinding) activity.binding.getValue()).appName.getText().toString());
        assertEquals(2, activity.wallpaperAdapter.getItemCount());
        activity.wallpaperAdapter.differ.getCurrentList().forEach(item -> assertEquals("cars", item.category));
    }

    @Test
    public void favouritesWithNoneStoredShowTheEmptyAnimation() {
        // No favourites are stored in this test, so the list is empty and the empty-state
        // animation view is visible.
        WallpaperActivity activity = wallpapers("Favourite");
        assertEquals(0, activity.wallpaperAdapter.getItemCount());
        assertEquals(View.VISIBLE, ((ActivityWallpaperBinding) activity.binding.getValue()).lottieLayout.getVisibility());
    }

    @Test
    public void typedTextNarrowsTheSearch() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding binding = activity.getBinding();
        // Before any text is typed, all 4 stored wallpapers are listed.
        assertEquals(4, activity.wallpaperAdapter.getItemCount());

        binding.search.setText("Cars");
        // Advancing the main looper's clock by 150 ms lets callbacks delayed by up to that long
        // run, so the search started by the text change must fire within that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // "Cars" matches only ids 1 and 3, and with results present the empty-state view is
        // hidden.
        Backend.await(() -> activity.wallpaperAdapter.getItemCount() == 2);
        assertEquals(View.GONE, binding.lLLottie.getVisibility());

        binding.search.setText("zzz");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // "zzz" matches nothing, so the count drops to 0 and the empty-state view becomes visible
        // again.
        Backend.await(() -> activity.wallpaperAdapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, binding.lLLottie.getVisibility());
    }

    @Test
    public void searchActionRunsTheSearchAndBackFinishes() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ActivitySearchBinding binding = activity.getBinding();
        binding.search.setText("nature");
        // Removing the search queued by setText means only the editor action below can narrow the
        // list. A count of 1 therefore proves the action path ran the search.
        activity.handler.removeCallbacks(activity.searchRunnable);

        binding.search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        // Only id 2 has category "nature".
        Backend.await(() -> activity.wallpaperAdapter.getItemCount() == 1);

        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
