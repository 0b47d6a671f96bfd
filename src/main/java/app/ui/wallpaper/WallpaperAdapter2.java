package app.ui.wallpaper;

import android.app.Activity;

/**
 * The wallpaper grid of the category, favourites and search screens.
 */
public final class WallpaperAdapter2 extends WallpaperAdapter {
    public WallpaperAdapter2(Activity activity) {
        super(activity);
    }
}
