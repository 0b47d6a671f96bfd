/*
 * Click handler that opens the store listing through an ACTION_VIEW intent, building the address
 * from getPackageName so it follows whatever id the app is installed under.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's store page.
 */
public final class RateListener implements View.OnClickListener {
    private final Activity activity;

    public RateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
