package app.ui.wallpaper;

import android.app.Activity;

import app.network.ResponseListener;

/**
 * The category screen's list; the same items as the main screen's row.
 */
public final class VerticalCategoryAdapter extends HorizontalCategoryAdapter {
    public VerticalCategoryAdapter(Activity activity, ResponseListener listener) {
        super(activity, listener);
    }
}
