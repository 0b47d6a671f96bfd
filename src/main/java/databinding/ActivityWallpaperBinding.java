/*
 * Holds the wallpaper list screen's views as final fields set once by the constructor: root,
 * title, back and share buttons, a recycler view, and a frame for an animation.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.elasticviews.ElasticImageView;

/**
 * Views of activity_wallpaper.
 */
public final class ActivityWallpaperBinding {
    public final LinearLayout root;
    public final TextView appName;
    public final ElasticImageView back;
    /**
     * Typed as FrameLayout, unlike the search screen's LinearLayout lLLottie, so code handling
     * either container must use its own type.
     */
    public final FrameLayout lottieLayout;
    public final RecyclerView recyclerView;
    public final ElasticImageView share;

    public ActivityWallpaperBinding(LinearLayout root, TextView appName, ElasticImageView back,
            FrameLayout lottieLayout, RecyclerView recyclerView, ElasticImageView share) {
        this.root = root;
        this.appName = appName;
        this.back = back;
        this.lottieLayout = lottieLayout;
        this.recyclerView = recyclerView;
        this.share = share;
    }
}
