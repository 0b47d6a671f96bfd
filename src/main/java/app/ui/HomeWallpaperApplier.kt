/*
 * Sets the bitmap shown in the activity's thumb image view as the home screen wallpaper when
 * invoked as a suspend function, then reports the outcome with a short toast. The coroutine scope
 * argument is not read.
 */
package app.ui

import android.app.WallpaperManager
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import com.garrovia.wallpapers.layout.DisplayActivity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal class HomeWallpaperApplier(
    private val activity: DisplayActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val imageView = activity.binding.thumb
        val wallpaperManager = WallpaperManager.getInstance(activity)
        try {
            // A null drawable makes this cast throw NullPointerException, which is caught below
            // with only a stack trace and no toast. A drawable of any other type throws
            // ClassCastException, which reaches the caller.
            val bitmap = (imageView.drawable as BitmapDrawable).bitmap
            // Flag 1: home screen
            wallpaperManager.setBitmap(bitmap, null, true, 1)
            val activity2 = activity
            Toast.makeText(activity2, "Home screen wallpaper applied successfully.", 0).show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e2: IOException) {
            e2.printStackTrace()
            Toast.makeText(activity, "Could not apply home screen wallpaper.", 0).show()
        }
    }
}
