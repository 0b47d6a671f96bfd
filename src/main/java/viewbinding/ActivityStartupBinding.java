/*
 * Holds only the startup screen's root layout, set once by the constructor.
 */
package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of activity_startup.
 */
public final class ActivityStartupBinding {
    public final ConstraintLayout root;

    public ActivityStartupBinding(ConstraintLayout root) {
        this.root = root;
    }
}
