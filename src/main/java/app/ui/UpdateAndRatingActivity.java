/*
 * Base activity that, on creation, sets up an edge-to-edge window, starts an in-app update check
 * and counts starts to decide when to request an in-app review. The counter lives in
 * PreferenceStore's shared preferences, so it survives restarts, and it is bumped once per
 * onCreate. Both fields are set in onCreate and are null before it.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.o_2;

import com.sanojpunchihewa.updatemanager.UpdateManager;

import app.storage.PreferenceStore;

public class UpdateAndRatingActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG;
    public h3.k_2 reviewManager;
    public PreferenceStore preferences;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window extend past the screen edges; with decor fitting off and both bars
        // transparent, content draws behind the status and navigation bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        preferences = new PreferenceStore(this);
        // Enables the Play Core dialog wrapper activity in the app's own package; DONT_KILL_APP
        // keeps the process running through the change.
        getPackageManager().setComponentEnabledSetting(new ComponentName(this.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        Context context = applicationContext == null ? this : applicationContext;
        reviewManager = new h3.k_2(new d6.e_2(context));
        // Flexible in-app update check.
        if (UpdateManager.i == null || UpdateManager.i.activity != this) {
            // Created again for each new activity, so the check runs against the activity shown.
            UpdateManager.i = new UpdateManager(this);
        }
        Log.d("InAppUpdateManager", "Instance created");
        UpdateManager updateManager = UpdateManager.i;
        Log.d("InAppUpdateManager", "Set update mode to : FLEXIBLE");
        updateManager.e = 0;
        updateManager.f.e(updateManager.h);
        Log.d("InAppUpdateManager", "Checking for updates");
        f6.l reviewTask = updateManager.g_3;
        m7.a_2 listener = new m7.a_2(updateManager);
        y1.d_2 executor = f6.e_2.a;
        reviewTask.b.a(new f6.f_2(executor, listener));
        reviewTask.b();
        // Ask for an in-app review on every fifth start.
        int usage = preferences.sharedPreferences.getInt("ratingCount", 1);
        preferences.sharedPreferences.edit().putInt("ratingCount", usage + 1).apply();
        if (usage % 5 == 0) {
            d6.e_2 manager = reviewManager.e;
            d6.e_2.c.c(4, "requestInAppReview (%s)", new Object[]{manager.b});
            o_2 completion = new o_2(3);
            manager.a.a(new b6.f_2(manager, completion, completion, 1));
            f6.l reviewTask2 = completion.e;
            // The review completion listener runs on the same executor that the update check uses.
            ReviewFlowLauncher onComplete = new ReviewFlowLauncher(6, this);
            reviewTask2.b.a(new f6.f_2(executor, onComplete));
            reviewTask2.b();
        }
    }
}
