// Stand-in for the networking library's bitmap memory cache: one shared LRU sized in kilobytes.
package networking;

import android.graphics.Bitmap;

public class LruCache extends android.util.LruCache<String, Bitmap> {
    public static volatile LruCache instance;
    public static int maxSize = (int) Math.max(1, Runtime.getRuntime().maxMemory() / 1024 / 8);

    public LruCache() {
        super(maxSize);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return Math.max(1, value.getByteCount() / 1024);
    }
}
