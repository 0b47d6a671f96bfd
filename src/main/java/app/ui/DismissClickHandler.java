/*
 * Adapts dismissing a bottom sheet dialog to a one-argument Kotlin function, for callers that take
 * such a callback.
 */
package app.ui;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissClickHandler extends Lambda implements Function1 {

    public final BottomSheetDialog dialog;

    public DismissClickHandler(BottomSheetDialog b_2) {
        super(1);
        this.dialog = b_2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored; each call just dismisses the dialog.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
