package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.garrovia.wallpapers.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Applies the theme overlay declared by materialThemeOverlay to a context, then layers the view's
 * own android:theme or app:theme on top.
 */
public final class ThemeOverlayHelper {

    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a =
                context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        final int themeOverlayResId = a.getResourceId(0 /* index */, 0 /* defValue */);
        a.recycle();

        final boolean isContextThemeWrapper = context instanceof ContextThemeWrapper;
        // Returns the context unchanged when no overlay is declared, or when it is already a
        // ContextThemeWrapper whose theme is the overlay, so it is never wrapped twice.
        if (themeOverlayResId == 0
                || (isContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId)) {
            return context;
        }

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayResId);

        // Re-apply the theme set through android:theme or app:theme on top of the overlay
        TypedArray b = context.obtainStyledAttributes(attrs, themeAttrs);
        // Indices follow themeAttrs: 0 is android:theme, 1 is app:theme.
        int themeResId = b.getResourceId(0 /* index */, 0 /* defValue */);

        int styleResId = b.getResourceId(1 /* index */, 0 /* defValue */);
        b.recycle();

        // android:theme wins; app:theme is used only when it is unset.
        if (themeResId == 0) {
            themeResId = styleResId;
        }

        if (themeResId != 0) {
            // force is true so the view's theme overrides values set by the overlay.
            contextThemeWrapper.getTheme().applyStyle(themeResId, true);
        }

        return contextThemeWrapper;
    }
}
