/*
 * When a bottom sheet dialog is shown, makes its sheet container transparent and lets it be
 * dragged while skipping the collapsed state.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garrovia.wallpapers.R;

public final class ExpandBottomSheetListener implements DialogInterface.OnShowListener {

    public final BottomSheetDialog dialog;

    public ExpandBottomSheetListener(BottomSheetDialog b_2) {
        this.dialog = b_2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        View findViewById = dialog.findViewById(R.id.design_bottom_sheet);
        FrameLayout frameLayout = (FrameLayout) findViewById;
        frameLayout.setBackgroundResource(android.R.color.transparent);
        // With skipCollapsed set, dragging an expanded sheet down goes straight to hidden instead
        // of stopping at the collapsed height.
        BottomSheetBehavior.from(frameLayout).setSkipCollapsed(true);
        BottomSheetBehavior.from(frameLayout).setDraggable(true);
    }
}
