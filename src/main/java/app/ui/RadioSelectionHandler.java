/*
 * Starts the wallpaper applier that matches the checked radio button when invoked as a
 * one-argument Kotlin callback.
 */
package app.ui;

import android.widget.RadioButton;

import com.garrovia.wallpapers.layout.DisplayActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class RadioSelectionHandler extends Lambda implements Function1 {

    public final RadioButton freeRadio;
    public final RadioButton liveRadio;
    public final DisplayActivity activity;

    public RadioSelectionHandler(RadioButton freeRadio, RadioButton liveRadio, DisplayActivity displayActivity) {
        super(1);
        this.freeRadio = freeRadio;
        this.liveRadio = liveRadio;
        this.activity = displayActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Buttons are tested in order, so freeRadio wins over liveRadio, and when neither is
        // checked BothWallpaperApplier runs.
        if (this.freeRadio.isChecked()) {
            // Each branch launches its applier on a new main-thread scope with the default start,
            // so invoke returns without waiting for it.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.ui.HomeWallpaperApplier(this.activity));
        } else if (this.liveRadio.isChecked()) {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.ui.LockWallpaperApplier(this.activity));
        } else {
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.ui.BothWallpaperApplier(this.activity));
        }
        // The argument is ignored; Unit is returned to meet the Function1 contract.
        return Unit.INSTANCE;
    }
}
