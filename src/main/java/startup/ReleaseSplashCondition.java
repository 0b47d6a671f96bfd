package startup;

import androidx.core.splashscreen.SplashScreen;

/**
 * Lets the splash screen go as soon as the first frame is ready.
 */
public final class ReleaseSplashCondition implements SplashScreen.KeepOnScreenCondition {
    @Override
    public boolean shouldKeepOnScreen() {
        return false;
    }
}
