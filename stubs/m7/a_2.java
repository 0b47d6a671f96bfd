// Plain stand-in for the update library's update-info listener: logs whether an update is available.
package m7;

import android.util.Log;

import com.sanojpunchihewa.updatemanager.UpdateManager;

import f6.OnCompleteListener;
import f6.l;

public final class a_2 implements OnCompleteListener {
    private final UpdateManager manager;

    public a_2(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(l task) {
        boolean available = Integer.valueOf(UpdateManager.UPDATE_AVAILABLE).equals(task.getResult());
        Log.d("InAppUpdateManager", available ? "Update available, mode " + manager.e : "No update available");
    }
}
