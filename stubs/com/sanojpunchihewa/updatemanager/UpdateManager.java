// Plain stand-in for the in-app update library (Play's update service is not rebuilt): its update-info task
// always answers that no update is available.
package com.sanojpunchihewa.updatemanager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import f6.l;

public final class UpdateManager {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static UpdateManager i;

    public final Activity activity;
    public final Listeners f = new Listeners();
    public final l g_3 = new l();
    public final Object h = new Object();
    public int e;

    public UpdateManager(Activity activity) {
        this.activity = activity;
        g_3.setResult(UPDATE_NOT_AVAILABLE);
    }

    public static final class Listeners {
        public final List<Object> registered = new ArrayList<>();

        public void e(Object listener) {
            registered.add(listener);
        }
    }
}
