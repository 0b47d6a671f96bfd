/*
 * Robolectric tests that open DisplayActivity for one wallpaper whose image URLs point at the test
 * backend, click its controls and check the effects. The checks cover the view and download counts
 * on the server, the stored favourites and heart icon, the queued download, the report sheet and
 * the applied wallpaper. The Backend rule starts a fresh server per test, and Backend.await pumps
 * the main looper until network results arrive. The Wallpapers shadow records each bitmap passed
 * to WallpaperManager by flag.
 */
package com.garrovia.wallpapers;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.util.SparseArray;
import android.widget.*;
import app.storage.PreferenceStore;
import app.wallpaper.WallpaperItem;
import com.garrovia.wallpapers.layout.DisplayActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class DisplayTest {
    @Rule
    public final Backend backend = new Backend();

    /**
     * The item is built by hand with id 1, which the count, favourite and report checks rely on.
     * setup takes the activity through create, start and resume before it is returned.
     */
    private DisplayActivity open() {
        WallpaperItem item = new WallpaperItem();
        item.id = 1;
        item.category = "nature";
        String images = backend.server.url() + "/images/1";
        item.originalUrl = images + ".png";
        item.compressedUrl = images + "_small.png";
        item.backgroundUrl = images + "_bg.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayActivity.class).putExtra("WALLPAPER", item);
        return Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
    }

    // Opening the screen adds one view on the server.
    @Test
    public void openingCountsOneView() {
        // The count is read first and the test waits for before + 1, so it holds whatever the
        // server's starting count is.
        int before = backend.server.count(1, "views");
        open();
        Backend.await(() -> backend.server.count(1, "views") == before + 1);
    }

    // Under gesture navigation the bottom spacer is hidden.
    @Test
    public void gestureNavigationHidesBottomSpacer() {
        assertEquals(View.VISIBLE, open().getBinding().bView.getVisibility());
        // The setting is changed between two opens, and only the second screen is expected to hide
        // the spacer.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "navigation_mode", 2);
        assertEquals(View.GONE, open().getBinding().bView.getVisibility());
    }

    // Favourite stores the item and fills the heart; a second click removes it and empties the heart.
    @Test
    public void favouriteTogglesStoredItemAndIcon() {
        DisplayActivity activity = open();
        ImageView favourite = activity.getBinding().favourite;
        favourite.performClick();
        // A new PreferenceStore reads the same file, so this checks the persisted list. The
        // in-memory write done by apply is already visible in the same process.
        List<WallpaperItem> stored = new PreferenceStore(activity).get();
        assertEquals(1, stored.size());
        assertEquals(1, stored.get(0).id);
        // getCreatedFromResId reports which drawable resource the image came from, telling the
        // filled heart from the outline.
        assertEquals(R.drawable.heart_round, shadowOf(favourite.getDrawable()).getCreatedFromResId());
        favourite.performClick();
        assertTrue(new PreferenceStore(activity).get().isEmpty());
        assertEquals(R.drawable.heart_outline, shadowOf(favourite.getDrawable()).getCreatedFromResId());
    }

    // Download queues the original as Pictures/<app_name>/<save_pattern>....png and counts one download.
    @Test
    public void downloadQueuesOriginalAndCountsIt() {
        DisplayActivity activity = open();
        int before = backend.server.count(1, "downloads");
        activity.getBinding().download.performClick();
        ShadowDownloadManager manager = shadowOf((DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(0));
        assertEquals(backend.server.url() + "/images/1.png", request.getUri().toString());
        Backend.await(() -> backend.server.count(1, "downloads") == before + 1);
        String path = request.getDestination().getPath();
        // name is the index just after the last slash. For /x/Pictures/App/p1.png the directory
        // part is /x/Pictures/App/ and the name part starts at p1.png.
        int name = path.lastIndexOf('/') + 1;
        assertTrue(path, path.substring(0, name).endsWith("Pictures/" + activity.getString(R.string.app_name) + "/"));
        // startsWith with an offset tests only the file name against save_pattern, so the rest of
        // the name may vary before .png.
        assertTrue(path, path.startsWith(activity.getString(R.string.save_pattern), name) && path.endsWith(".png"));
    }

    // Report opens a bottom sheet naming the wallpaper id.
    @Test
    public void reportShowsSheetWithWallpaperId() {
        open().getBinding().report.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        String text = ((TextView) sheet.findViewById(R.id.report)).getText().toString();
        assertTrue(text, text.contains("The wallpaper id is: 1"));
    }

    // Apply sets the shown bitmap on the home screen, the lock screen or both, as chosen.
    @Test
    @Config(shadows = Wallpapers.class)
    public void applySetsShownImageOnChosenScreens() {
        DisplayActivity activity = open();
        ImageView thumb = activity.getBinding().thumb;
        // Waits for a real bitmap in the thumbnail, because the check below compares against that
        // exact Bitmap instance.
        Backend.await(() -> thumb.getDrawable() instanceof BitmapDrawable);
        // Each row pairs the radio button to pick with the flags expected to be set; for example,
        // both expects FLAG_SYSTEM | FLAG_LOCK, so each flag must receive the bitmap.
        int[][] cases = {{R.id.home, FLAG_SYSTEM}, {R.id.lock, FLAG_LOCK}, {R.id.both, FLAG_SYSTEM | FLAG_LOCK}};
        for (int[] choice : cases) {
            // Clearing first makes a missing call show as null rather than a bitmap left from the
            // previous case.
            Wallpapers.set.clear();
            activity.getBinding().apply.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            ((RadioButton) sheet.findViewById(choice[0])).setChecked(true);
            sheet.findViewById(R.id.apply).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Bitmap shown = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
            for (int flag : new int[] {FLAG_SYSTEM, FLAG_LOCK}) {
                // assertSame checks identity: an expected flag must hold the shown Bitmap and an
                // unexpected one null. The message names the radio id and the flag.
                assertSame(choice[0] + "/" + flag, (choice[1] & flag) == 0 ? null : shown, Wallpapers.set.get(flag));
            }
        }
    }

    // Stock ShadowWallpaperManager cannot load on SDK 35 (it names the API 36 WallpaperDescription).
    @Implements(WallpaperManager.class)
    public static class Wallpapers {
        static final SparseArray<Bitmap> set = new SparseArray<>();

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean backup, int which) {
            // The loop doubles from FLAG_SYSTEM through FLAG_LOCK and stores the bitmap under each
            // bit set in which. With which = FLAG_SYSTEM | FLAG_LOCK, the bitmap is stored under
            // both keys.
            for (int flag = FLAG_SYSTEM; flag <= FLAG_LOCK; flag <<= 1) {
                if ((which & flag) != 0) set.put(flag, bitmap);
            }
            // Returns a non-zero id, as a successful call does; crop and backup are not recorded.
            return 1;
        }
    }
}
