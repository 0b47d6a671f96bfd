/*
 * Runnable that dispatches on an action number; only 5 acts and any other does nothing. For 5 it
 * casts the target to StartupActivity, starts the main screen and finishes the startup screen, so
 * a target of another type throws on the cast.
 */
package app.ui;

import android.content.Intent;

import com.garrovia.wallpapers.layout.GarroviaActivity;
import com.garrovia.wallpapers.layout.StartupActivity;

/**
 * Action 5 leaves the splash: opens the main screen and finishes StartupActivity.
 */
public final class OpenMainScreenRunnable implements Runnable {
    private final int action;
    private final Object target;

    public OpenMainScreenRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case 5: {
                StartupActivity activity = (StartupActivity) target;
                activity.startActivity(new Intent(activity, GarroviaActivity.class));
                // Finishing after starting keeps the startup screen off the back stack, so Back
                // from the main screen does not return to it.
                activity.finish();
                return;
            }
            default:
        }
    }
}
