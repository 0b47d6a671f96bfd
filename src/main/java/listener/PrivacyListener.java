/*
 * Click handler keyed by an action number; only 2 acts, opening a fixed privacy page through an
 * ACTION_VIEW intent, and any other number is ignored.
 */
package listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Action 2 opens the privacy page.
 */
public final class PrivacyListener implements View.OnClickListener {
    private final int action;
    private final Activity activity;

    public PrivacyListener(int action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 2:
                // If no app on the device can open the link, startActivity throws
                // ActivityNotFoundException back to the click.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wallpapers.example/privacy")));
                return;
            default:
        }
    }
}
