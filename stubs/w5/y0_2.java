// View and package helpers under the name the code uses: H finds a child view by id, o sets a component's state.
package w5;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.view.View;

import views.PackageUtils;

public final class y0_2 {
    private y0_2() {
    }

    public static View H(View rootView, int id) {
        return PackageUtils.findChildViewById(rootView, id);
    }

    public static void o(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
