/*
 * Base screen class with one share action: it opens the system chooser with a plain-text message
 * ending in a store link built from the running package name, so the link follows the installed
 * app's id.
 */
package ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;

import com.garrovia.wallpapers.R;

/**
 * Base of the app's screens: sharing the app's store link.
 */
public class BaseActivity extends AppCompatActivity {
    public final void shareApp() {
        new ShareCompat.IntentBuilder(this)
                .setType("text/plain")
                .setSubject(getString(R.string.app_name))
                .setText("4K eye catching wallpapers. Download the app now! \nhttp://play.google.com/store/apps/details?id="
                        + getPackageName())
                .setChooserTitle("Share")
                .startChooser();
    }

    public final void shareWallpaper() {
        // Shares the same app link as shareApp; no wallpaper data is sent.
        shareApp();
    }
}
