package app.network;

import g8.l;

import h8.g;

import app.wallpaper.WallpaperItem;

/**
 * Predicate that keeps only items whose approved flag is false.
 */
public final class UnflaggedFilter extends g implements l {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final UnflaggedFilter NOT_FLAGGED = new UnflaggedFilter();

    @Override
    public final Object b(Object o) {
        WallpaperItem it = (WallpaperItem) o;
        return !it.approved;
    }

    public UnflaggedFilter() {
        super(1);
    }
}
