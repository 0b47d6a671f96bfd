// ShareCompat's clip-data removal under the name the code uses: a text-only share carries no clip data or read grant.
package x;

import android.content.Intent;

public final class t_2 {
    private t_2() {
    }

    public static void c(Intent intent) {
        intent.setClipData(null);
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
