// ImageViewCompat's tint under the name the code uses.
package m0;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

public final class f_2 {
    private f_2() {
    }

    public static void c(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}
