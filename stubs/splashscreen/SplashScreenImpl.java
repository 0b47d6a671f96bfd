// core-splashscreen's Impl under the name the code uses: hands on to SplashScreen.installSplashScreen.
package splashscreen;

import android.app.Activity;

import androidx.core.splashscreen.SplashScreen;

public class SplashScreenImpl {
    private final Activity activity;
    private SplashScreen splashScreen;

    public SplashScreenImpl(Activity activity) {
        this.activity = activity;
    }

    public void install() {
        splashScreen = SplashScreen.installSplashScreen(activity);
    }

    public void setKeepOnScreenCondition(SplashScreen.KeepOnScreenCondition condition) {
        splashScreen.setKeepOnScreenCondition(condition);
    }
}
