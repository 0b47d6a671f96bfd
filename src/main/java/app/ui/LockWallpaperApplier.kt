/*
 * Sets the thumb image view's bitmap as the lock screen wallpaper when invoked as a suspend
 * function, showing a toast on success or on IOException. The scope argument is unused.
 */
package app.ui

import android.app.WallpaperManager
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import com.garrovia.wallpapers.layout.DisplayActivity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal class LockWallpaperApplier(
    private val activity: DisplayActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val imageView = activity.binding.thumb
        val wallpaperManager = WallpaperManager.getInstance(activity)
        // Only IOException is caught here. A null or non-bitmap drawable throws out of invoke to
        // the caller.
        try {
            // Flag 2: lock screen
            wallpaperManager.setBitmap((imageView.drawable as BitmapDrawable).bitmap, null, true, 2)
            val activity2 = activity
            Toast.makeText(activity2, "Lock screen wallpaper applied successfully.", 0).show()
        } catch (e2: IOException) {
            e2.printStackTrace()
            Toast.makeText(activity, "Could not apply lock screen wallpaper.", 0).show()
        }
    }
}
