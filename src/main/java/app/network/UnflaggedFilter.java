/*
 * A stateless predicate, shared as the NOT_FLAGGED singleton, that returns true for a
 * WallpaperItem whose approved flag is false.
 */
package app.network;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.wallpaper.WallpaperItem;

public final class UnflaggedFilter extends Lambda implements Function1 {
    public static final UnflaggedFilter NOT_FLAGGED = new UnflaggedFilter();

    @Override
    public final Object invoke(Object o) {
        WallpaperItem it = (WallpaperItem) o;
        return !it.approved;
    }

    public UnflaggedFilter() {
        // Declares an arity of one argument.
        super(1);
    }
}
