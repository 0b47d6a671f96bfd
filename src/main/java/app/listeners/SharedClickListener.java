/*
 * Click handler that picks its behaviour from the action number given at construction; only action
 * 1 acts, and any other value returns without effect. For action 1 it builds a bottom sheet from
 * the apply layout, collapses it on show through CollapseBottomSheetListener, hands the home and
 * lock radio buttons and the activity to RadioSelectionHandler as the apply control's click
 * handler, and shows the sheet.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garrovia.wallpapers.R;
import com.garrovia.wallpapers.layout.DisplayActivity;
import com.skydoves.elasticviews.ElasticLayout;

import app.ui.CollapseBottomSheetListener;
import app.ui.RadioSelectionHandler;

/**
 * Action 1 opens the sheet that applies the shown wallpaper to the home screen, the lock screen or both.
 */
public final class SharedClickListener implements View.OnClickListener {
    private final int action;
    private final DisplayActivity activity;

    public SharedClickListener(int action, DisplayActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1: {
                // A fresh sheet is built on every click, and nothing here dismisses an earlier
                // one.
                BottomSheetDialog sheet = new BottomSheetDialog(activity);
                sheet.setContentView(R.layout.bottom_sheet_apply);
                sheet.setOnShowListener(new CollapseBottomSheetListener(sheet));
                // The lookups must come after setContentView. A missing id leaves the view null,
                // and the setOnClickListener call below would then throw.
                RadioButton home = sheet.findViewById(R.id.home);
                RadioButton lock = sheet.findViewById(R.id.lock);
                ElasticLayout apply = sheet.findViewById(R.id.apply);
                apply.setOnClickListener(new RadioSelectionHandler(home, lock, activity));
                sheet.show();
                return;
            }
            default:
        }
    }
}
