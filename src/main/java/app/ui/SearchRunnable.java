/*
 * Runs the search for SearchActivity when built with action 10; other actions do nothing. It
 * normalises the typed text and reloads the full list stored under wallpaperList. It drops items
 * whose category lacks the text, hands the rest to the screen adapter's differ, and shows the
 * empty-state layout when nothing is left.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.garrovia.wallpapers.layout.SearchActivity;

import java.util.List;

import app.wallpaper.WallpaperItem;
import databinding.ActivitySearchBinding;

/**
 * Action 10 is the search: shows the stored wallpapers whose category holds the typed text.
 */
public final class SearchRunnable implements Runnable {
    private final int action;
    private final Object target;

    public SearchRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 10: {
                SearchActivity activity = (SearchActivity) target;
                ActivitySearchBinding binding = activity.getBinding();
                // Matched as WallpaperActivity matches a category: lower case, spaces dropped.
                String text = binding.search.getText().toString().toLowerCase().replace(" ", "");
                String stored = activity.getSharedPreferences("PREFERENCE_GARROVIA", Context.MODE_PRIVATE)
                        .getString("wallpaperList", "[]");
                // Each run re-reads and re-parses the stored list, so every search filters the
                // full list, not the previous result. The parser's ArrayList type gives the
                // mutable list that removeIf needs.
                List<WallpaperItem> items = WallpaperItem.WallpaperItemParser.parseList(stored);
                // An empty query is contained in every string and keeps every item. Typed "Dark
                // Sky" becomes "darksky", which matches a category "darkskyline" but not "dark
                // sky".
                items.removeIf(item -> !item.category.contains(text));
                activity.wallpaperAdapter.differ.submitList(items);
                // lLLottie is the empty-state view: visible when the filter leaves no items, gone
                // otherwise.
                binding.lLLottie.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            default:
        }
    }
}
