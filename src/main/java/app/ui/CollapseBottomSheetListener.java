/*
 * When a bottom sheet dialog is shown, makes its sheet container transparent and locks it so the
 * user cannot drag it.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garrovia.wallpapers.R;

public final class CollapseBottomSheetListener implements DialogInterface.OnShowListener {

    public final BottomSheetDialog dialog;

    public CollapseBottomSheetListener(BottomSheetDialog b_2) {
        this.dialog = b_2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Needs the dialog's content to be set already, so the Material container with this id
        // exists and is a FrameLayout.
        View findViewById = dialog.findViewById(R.id.design_bottom_sheet);
        FrameLayout frameLayout = (FrameLayout) findViewById;
        frameLayout.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior.from(frameLayout).setDraggable(false);
    }
}
