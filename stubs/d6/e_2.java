// Plain stand-in for the in-app review service (not rebuilt): runs requests at once and records launched flows.
package d6;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import f6.l;

/**
 * Counts launches and returns a task already done with a null result, showing nothing, unlike
 * Play, whose review flow first shows a dialog.
 */
public final class e_2 {
    public static final Logger c = new Logger();
    public final Runner a = new Runner();
    public final String b;
    public int launchedFlows;

    public e_2(Context context) {
        b = context.getPackageName();
    }

    public l launchReviewFlow(Activity activity, Object reviewInfo) {
        c.c(Log.INFO, "launchReviewFlow (%s)", new Object[]{reviewInfo});
        launchedFlows++;
        l task = new l();
        task.setResult(null);
        return task;
    }

    public static final class Runner {
        public void a(Runnable request) {
            request.run();
        }
    }

    public static final class Logger {
        public void c(int priority, String format, Object[] args) {
            Log.println(priority, "ReviewService", String.format(format, args));
        }
    }
}
