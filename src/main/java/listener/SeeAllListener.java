/*
 * Click handler keyed by an action number; only 2 acts, starting CategoryActivity, and any other
 * number does nothing. The same number means something else in PrivacyListener, because each class
 * reads its own numbers.
 */
package listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garrovia.wallpapers.layout.CategoryActivity;

/**
 * Action 2 opens the list of all categories.
 */
public final class SeeAllListener implements View.OnClickListener {
    private final int action;
    private final Activity activity;

    public SeeAllListener(int action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 2:
                // The explicit intent targets a class in this app, so it resolves without any
                // chooser.
                activity.startActivity(new Intent(activity, CategoryActivity.class));
                return;
            default:
        }
    }
}
