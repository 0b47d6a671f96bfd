package app.ui.wallpaper;

import android.app.Activity;

import com.garrovia.wallpapers.R;

/**
 * The main screen's carousel: wallpapers as full pages.
 */
public final class CarouselAdapter extends WallpaperAdapter {
    public CarouselAdapter(Activity activity) {
        super(activity, R.layout.item_carousel);
    }
}
