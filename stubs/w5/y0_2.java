// View binding's child lookup under the name the code uses: H finds a child view by id.
package w5;

import android.view.View;

import views.PackageUtils;

public final class y0_2 {
    private y0_2() {
    }

    public static View H(View rootView, int id) {
        return PackageUtils.findChildViewById(rootView, id);
    }
}
