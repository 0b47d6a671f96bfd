/*
 * Predicate that returns true for wallpapers not yet approved, so passing it to removeAll drops
 * them.
 */
package app.ui;

import app.wallpaper.WallpaperItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WallpaperFilter extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final WallpaperFilter instance = new WallpaperFilter();

    public WallpaperFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        WallpaperItem wallpaperItem = (WallpaperItem) obj;
        return !wallpaperItem.approved;
    }
}
