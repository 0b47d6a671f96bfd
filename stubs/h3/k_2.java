// Plain stand-in for the in-app review manager: e is the review service it hands on to.
package h3;

import android.app.Activity;

import d6.e_2;
import f6.l;

public final class k_2 {
    public final e_2 e;

    public k_2(e_2 service) {
        e = service;
    }

    public l launchReviewFlow(Activity activity, Object reviewInfo) {
        return e.launchReviewFlow(activity, reviewInfo);
    }
}
