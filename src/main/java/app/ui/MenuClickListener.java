/*
 * Handles a click on one of two menu entries of GarroviaActivity, picked by the action code given
 * at construction. Code 0 builds a plain-text share intent carrying the app name and a store link
 * to the app's own package, then opens a chooser; any other code starts the search screen. The
 * listener keeps no state beyond the activity and the code.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.garrovia.wallpapers.R;
import com.garrovia.wallpapers.layout.SearchActivity;
import com.garrovia.wallpapers.layout.GarroviaActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final GarroviaActivity activity;

    public MenuClickListener(GarroviaActivity garroviaActivity, int i) {
        this.action = i;
        this.activity = garroviaActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Share a link to the app's store page.
                GarroviaActivity garroviaActivity = this.activity;
                Intent intent = new Intent().setAction("android.intent.action.SEND");
                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", garroviaActivity.getPackageName());
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", garroviaActivity.getPackageName());
                intent.addFlags(524288);
                Activity callingActivity = null;
                // Walks down the ContextWrapper chain to the first Activity so its component name
                // can be added; if none is found, the two calling-activity extras are left out.
                for (Context context = garroviaActivity; context instanceof ContextWrapper; context = ((ContextWrapper) context)
                        .getBaseContext()) {
                    if (context instanceof Activity) {
                        callingActivity = (Activity) context;
                        break;
                    }
                }
                if (callingActivity != null) {
                    ComponentName componentName = callingActivity.getComponentName();
                    intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                }
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", garroviaActivity.getResources().getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT",
                        (CharSequence) ("4K eye catching wallpapers. Download the app now! \nhttp://play.google.com/store/apps/details?id="
                        + garroviaActivity.getPackageName()));
                // These steps keep the share text-only: no stream extra, no clip data and no
                // read-URI grant flag go with the intent.
                intent.setAction("android.intent.action.SEND");
                intent.removeExtra("android.intent.extra.STREAM");
                intent.setClipData(null);
                intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser, titled Share, lets the user pick the target app on each click.
                garroviaActivity.startActivity(Intent.createChooser(intent, "Share"));
                return;
            }
            // Any code other than 0, for example 1, opens the search screen.
            default: {
                Context context = this.activity;
                context.startActivity(new Intent(context, SearchActivity.class));
                return;
            }
        }
    }
}
