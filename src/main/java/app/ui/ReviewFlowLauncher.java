/*
 * Completion listener keyed by an action number; only action 6 acts, casting the target to
 * UpdateAndRatingActivity and using that activity's reviewManager.
 */
package app.ui;

import f6.OnCompleteListener;
import f6.l;

/**
 * Action 6 launches the review flow once the review request has succeeded.
 */
public final class ReviewFlowLauncher implements OnCompleteListener {
    private final int action;
    private final Object target;

    public ReviewFlowLauncher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void a(l task) {
        switch (action) {
            case 6: {
                UpdateAndRatingActivity activity = (UpdateAndRatingActivity) target;
                // A failed task is ignored without any message. getResult is read only on success,
                // so the review flow starts only when a result exists.
                if (task.isSuccessful()) {
                    activity.reviewManager.launchReviewFlow(activity, task.getResult());
                }
                return;
            }
            default:
        }
    }
}
