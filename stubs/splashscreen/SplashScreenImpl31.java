// core-splashscreen's API 31 Impl under the name the code uses: SplashScreen.installSplashScreen picks it by itself.
package splashscreen;

import android.app.Activity;

public class SplashScreenImpl31 extends SplashScreenImpl {
    public SplashScreenImpl31(Activity activity) {
        super(activity);
    }
}
