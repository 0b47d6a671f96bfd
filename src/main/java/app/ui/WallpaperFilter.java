package app.ui;

import app.wallpaper.WallpaperItem;

public final class WallpaperFilter extends h8.g implements g8.l {

    /**
     * The class has no fields, so this one shared instance serves all callers.
     */
    public static final WallpaperFilter instance = new WallpaperFilter();

    public WallpaperFilter() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        WallpaperItem wallpaperItem = (WallpaperItem) obj;
        // Returns true for unapproved items and false for approved ones.
        return !wallpaperItem.approved;
    }
}
