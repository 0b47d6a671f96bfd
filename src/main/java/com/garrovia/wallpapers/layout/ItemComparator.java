package com.garrovia.wallpapers.layout;

import java.util.Comparator;

import app.wallpaper.WallpaperItem;

/**
 * Comparator to sort WallpaperItems in descending order of their view count.
 */
public final class ItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // This passes the second item's views before the first item's. Swapping the arguments
        // reverses the order d would give.
        return Integer.compare(((WallpaperItem) obj2).views, ((WallpaperItem) obj).views);
    }
}
