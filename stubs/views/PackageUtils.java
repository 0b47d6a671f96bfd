// View binding's child lookup under the name the code uses: finds a view by id below the root's children.
package views;

import android.view.View;
import android.view.ViewGroup;

public final class PackageUtils {
    private PackageUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
