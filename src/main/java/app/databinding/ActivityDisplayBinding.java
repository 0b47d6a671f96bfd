/*
 * Holds the display screen's views as final fields set once by the constructor, so a screen reads
 * them directly instead of looking each one up. Nothing here checks for null, and each value is
 * stored as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.skydoves.elasticviews.ElasticImageView;

/**
 * Views of activity_display.
 */
public final class ActivityDisplayBinding {
    public final LinearLayout root;
    public final MaterialButton apply;
    /**
     * This is the bottom spacer. The display tests expect it visible by default and gone once the
     * secure navigation_mode setting is 2 before the screen opens.
     */
    public final View bView;
    public final ElasticImageView back;
    public final ElasticImageView download;
    public final ElasticImageView favourite;
    public final LottieAnimationView like;
    public final ElasticImageView report;
    public final ImageView thumb;

    public ActivityDisplayBinding(LinearLayout root, MaterialButton apply, View bView, ElasticImageView back,
            ElasticImageView download, ElasticImageView favourite, LottieAnimationView like,
            ElasticImageView report, ImageView thumb) {
        this.root = root;
        this.apply = apply;
        this.bView = bView;
        this.back = back;
        this.download = download;
        this.favourite = favourite;
        this.like = like;
        this.report = report;
        this.thumb = thumb;
    }
}
