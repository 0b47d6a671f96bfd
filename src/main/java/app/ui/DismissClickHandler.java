package app.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Ignores its argument and dismisses the dialog it was built with.
 */
public final class DismissClickHandler extends h8.g implements g8.l {

    public final BottomSheetDialog dialog;

    public DismissClickHandler(BottomSheetDialog b_2) {
        super(1);
        this.dialog = b_2;
    }

    @Override
    public final Object b(Object obj) {
        this.dialog.dismiss();
        return y7.f_2.a;
    }
}
