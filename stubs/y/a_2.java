// ContextCompat.getColor under the name the code uses.
package y;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static final class c {
        private c() {
        }

        public static int a(Context context, int colorId) {
            return ContextCompat.getColor(context, colorId);
        }
    }
}
