/*
 * Holds the main screen's views as final fields set once by the constructor: a title, favourite
 * and premium buttons, a pager with a dots indicator, category and wallpaper lists each with a
 * see-all text, and privacy, rate and share cards.
 */
package databinding;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.skydoves.elasticviews.ElasticImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of activity_garrovia.
 */
public final class ActivityWallbeeBinding {
    public final CoordinatorLayout root;
    public final TextView appName;
    public final DotsIndicator dotsIndicator;
    public final ElasticImageView favourite;
    public final ElasticImageView premium;
    /**
     * These are cards rather than buttons; a View.OnClickListener such as PrivacyListener or
     * RateListener attaches to any View.
     */
    public final MaterialCardView privacy;
    public final MaterialCardView rate;
    public final RecyclerView recyclerViewCategory;
    public final RecyclerView recyclerViewWallpaper;
    /**
     * Plain TextViews, so their click handling is attached by the code holding the binding.
     */
    public final TextView seeAllCategory;
    public final TextView seeAllWallpaper;
    public final MaterialCardView share;
    public final ViewPager2 viewPager;

    public ActivityWallbeeBinding(CoordinatorLayout root, TextView appName, DotsIndicator dotsIndicator,
            ElasticImageView favourite, ElasticImageView premium, MaterialCardView privacy, MaterialCardView rate,
            RecyclerView recyclerViewCategory, RecyclerView recyclerViewWallpaper, TextView seeAllCategory,
            TextView seeAllWallpaper, MaterialCardView share, ViewPager2 viewPager) {
        this.root = root;
        this.appName = appName;
        this.dotsIndicator = dotsIndicator;
        this.favourite = favourite;
        this.premium = premium;
        this.privacy = privacy;
        this.rate = rate;
        this.recyclerViewCategory = recyclerViewCategory;
        this.recyclerViewWallpaper = recyclerViewWallpaper;
        this.seeAllCategory = seeAllCategory;
        this.seeAllWallpaper = seeAllWallpaper;
        this.share = share;
        this.viewPager = viewPager;
    }
}
