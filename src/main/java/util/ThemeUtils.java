/*
 * Static helper with no instances; applyFont sets a TextView to the sans-serif-black family in
 * normal style.
 */
package util;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Styles the screens' titles.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    public static void applyFont(TextView textView) {
        textView.setTypeface(Typeface.create("sans-serif-black", Typeface.NORMAL));
    }
}
