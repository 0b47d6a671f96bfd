/*
 * Holds the search screen's views as final fields set once by the constructor; SearchRunnable
 * reads the query from search and toggles lLLottie, while recyclerView shows the results.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.elasticviews.ElasticImageView;

/**
 * Views of activity_search.
 */
public final class ActivitySearchBinding {
    public final ConstraintLayout root;
    public final TextView appName;
    public final ElasticImageView back;
    /**
     * Empty-state container, shown only when a search leaves no items.
     */
    public final LinearLayout lLLottie;
    public final RecyclerView recyclerView;
    /**
     * Its text is lowered and stripped of spaces before matching.
     */
    public final EditText search;
    public final ElasticImageView share;

    public ActivitySearchBinding(ConstraintLayout root, TextView appName, ElasticImageView back,
            LinearLayout lLLottie, RecyclerView recyclerView, EditText search, ElasticImageView share) {
        this.root = root;
        this.appName = appName;
        this.back = back;
        this.lLLottie = lLLottie;
        this.recyclerView = recyclerView;
        this.search = search;
        this.share = share;
    }
}
