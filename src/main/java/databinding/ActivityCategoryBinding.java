/*
 * Holds the category screen's views as final fields set once by the constructor: root layout,
 * title text, back and share buttons, and a recycler view for the list.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.elasticviews.ElasticImageView;

/**
 * Views of activity_category.
 */
public final class ActivityCategoryBinding {
    public final LinearLayout root;
    public final TextView appName;
    public final ElasticImageView back;
    public final RecyclerView recyclerView;
    public final ElasticImageView share;

    public ActivityCategoryBinding(LinearLayout root, TextView appName, ElasticImageView back,
            RecyclerView recyclerView, ElasticImageView share) {
        this.root = root;
        this.appName = appName;
        this.back = back;
        this.recyclerView = recyclerView;
        this.share = share;
    }
}
