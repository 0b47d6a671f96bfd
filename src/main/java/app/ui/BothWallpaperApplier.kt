package app.ui

import android.app.WallpaperManager
import android.graphics.drawable.BitmapDrawable
import android.widget.Toast
import com.garrovia.wallpapers.layout.DisplayActivity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal class BothWallpaperApplier(
    private val activity: DisplayActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val imageView = activity.binding.thumb
        val wallpaperManager = WallpaperManager.getInstance(activity)
        try {
            // A null drawable throws NullPointerException here, before either wallpaper is
            // touched.
            val bitmap = (imageView.drawable as BitmapDrawable).bitmap
            // Flag 1: home screen, flag 2: lock screen
            wallpaperManager.setBitmap(bitmap, null, true, 1)
            // The same bitmap is reused; if this call throws IOException, the home screen is
            // already changed and the failure toast shows.
            wallpaperManager.setBitmap(bitmap, null, true, 2)
            val activity2 = activity
            Toast.makeText(activity2, "Wallpaper applied successfully.", 0).show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e2: IOException) {
            e2.printStackTrace()
            Toast.makeText(activity, "Could not apply wallpaper.", 0).show()
        }
    }
}
