/*
 * Builds the home screen: a carousel with a dots indicator, a horizontal category strip and a
 * wallpaper grid, plus menu cards and buttons that open other screens. onCreate inflates the
 * lazily built binding, creates the three adapters and wires the buttons. It then fills the lists
 * through loadWallpapers from the JSON list stored under "wallpaperList" in the
 * "PREFERENCE_GARROVIA" preferences, or, when that list is empty, sends a "W_C" request with a
 * WallpaperListCallback. Every onResume sends a "W_B" request with a ResumeCallback, and onDestroy
 * passes both tags to c2.c.d().c. Category clicks arrive through onEvent and open
 * WallpaperActivity with the category name under "CAT".
 */
package com.garrovia.wallpapers.layout;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.skydoves.elasticviews.ElasticImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.garrovia.wallpapers.R;

import app.ui.wallpaper.CarouselAdapter;
import app.ui.wallpaper.HorizontalCategoryAdapter;
import app.ui.wallpaper.WallpaperAdapter;

import callback.ResumeCallback;

import databinding.ActivityWallbeeBinding;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import listener.PrivacyListener;
import listener.SeeAllListener;

import app.wallpaper.Category;
import app.wallpaper.User;
import app.wallpaper.WallpaperItem;
import app.wallpaper.WallpaperSuccess;

import app.network.LoggingCallback;
import app.network.ResponseListener;

import app.ui.MenuClickListener;
import ui.RateListener;
import app.ui.UpdateAndRatingActivity;
import app.ui.WallpaperListCallback;

import util.ThemeUtils;

import w5.y0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The main activity of the Garrovia application.
 * This activity displays a wallpaper carousel, category list, and a grid
 * of wallpapers. It loads wallpapers from shared preferences and requests
 * the wallpaper list when none are stored.
 *
 * @see UpdateAndRatingActivity
 * @see ResponseListener
 */
public final class GarroviaActivity extends UpdateAndRatingActivity implements ResponseListener {

    /**
     * Adapter for the main wallpaper grid.
     */
    public WallpaperAdapter wallpaperAdapter;
    /**
     * Adapter for the horizontal category list.
     */
    public HorizontalCategoryAdapter categoryAdapter;
    /**
     * Adapter for the wallpaper carousel (ViewPager2).
     */
    public CarouselAdapter carouselAdapter;

    /**
     * The view binding for this activity's layout.
     */
    public final Lazy binding = LazyKt.lazy(() -> {
        // The lambda runs on the first getValue call, which getBinding makes in onCreate after
        // super.onCreate, so the inflater is used only once the activity exists. The view is
        // inflated with no parent and left unattached; setContentView attaches its root later.
        View inflate = getLayoutInflater().inflate(R.layout.activity_garrovia, null, false);
        // i is set before each lookup so that a failed lookup is reported with exactly its ID.
        // Every view checked in this chain must exist in activity_garrovia, or inflation fails.
        int i = R.id.appName;
        TextView textView = (TextView) y0_2.H(inflate, R.id.appName);
        if (textView != null) {
            i = R.id.category;
            TextView textView2 = (TextView) y0_2.H(inflate, R.id.category);
            if (textView2 != null) {
                i = R.id.dots_indicator;
                DotsIndicator dotsIndicator = (DotsIndicator) y0_2.H(inflate, R.id.dots_indicator);
                if (dotsIndicator != null) {
                    i = R.id.favourite;
                    ElasticImageView elasticImageView = (ElasticImageView) y0_2.H(inflate, R.id.favourite);
                    if (elasticImageView != null) {
                        i = R.id.llRoot;
                        LinearLayout linearLayout = (LinearLayout) y0_2.H(inflate, R.id.llRoot);
                        if (linearLayout != null) {
                            i = R.id.materialCardView;
                            MaterialCardView materialCardView = (MaterialCardView) y0_2.H(inflate, R.id.materialCardView);
                            if (materialCardView != null) {
                                i = R.id.premium;
                                ElasticImageView elasticImageView2 = (ElasticImageView) y0_2.H(inflate, R.id.premium);
                                if (elasticImageView2 != null) {
                                    i = R.id.privacy;
                                    MaterialCardView materialCardView2 = (MaterialCardView) y0_2.H(inflate, R.id.privacy);
                                    if (materialCardView2 != null) {
                                        i = R.id.rate;
                                        MaterialCardView materialCardView3 = (MaterialCardView) y0_2.H(inflate, R.id.rate);
                                        if (materialCardView3 != null) {
                                            i = R.id.recyclerViewCategory;
                                            RecyclerView recyclerView = (RecyclerView) y0_2.H(inflate, R.id.recyclerViewCategory);
                                            if (recyclerView != null) {
                                                i = R.id.recyclerViewWallpaper;
                                                RecyclerView recyclerView2 = (RecyclerView) y0_2.H(inflate, R.id.recyclerViewWallpaper);
                                                if (recyclerView2 != null) {
                                                    i = R.id.seeAllCategory;
                                                    TextView textView3 = (TextView) y0_2.H(inflate, R.id.seeAllCategory);
                                                    if (textView3 != null) {
                                                        i = R.id.seeAllWallpaper;
                                                        TextView textView4 = (TextView) y0_2.H(inflate, R.id.seeAllWallpaper);
                                                        if (textView4 != null) {
                                                            i = R.id.share;
                                                            MaterialCardView materialCardView4 = (MaterialCardView) y0_2.H(inflate, R.id.share);
                                                            if (materialCardView4 != null) {
                                                                i = R.id.viewPager;
                                                                ViewPager2 viewPager2 = (ViewPager2) y0_2.H(inflate, R.id.viewPager);
                                                                if (viewPager2 != null) {
                                                                    i = R.id.wallpapers;
                                                                    TextView textView5 = (TextView) y0_2.H(inflate, R.id.wallpapers);
                                                                    if (textView5 != null) {
                                                                        // The inflated view is cast to CoordinatorLayout
                                                                        // here, so activity_garrovia must keep a
                                                                        // CoordinatorLayout root, or the first binding
                                                                        // access throws ClassCastException.
                                                                        return new ActivityWallbeeBinding((CoordinatorLayout) inflate, textView, dotsIndicator, elasticImageView, elasticImageView2, materialCardView2, materialCardView3, recyclerView, recyclerView2, textView3, textView4, materialCardView4, viewPager2);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null; i then holds that lookup's ID, so a missing
        // share card produces a message ending in the full resource name of R.id.share.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    });

    public static final int DEFAULT_VALUE = 0;

    public GarroviaActivity() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Loads wallpapers from shared preferences, populates the main grid,
     * then sorts them and fills the carousel with the first item and two random ones.
     */
    public final void loadWallpapers() {
        // The "PREFERENCE_GARROVIA" file and the "wallpaperList" key are also read in onCreate and
        // WallpaperActivity. All of them must name the same file and key.
        SharedPreferences prefs = getSharedPreferences("PREFERENCE_GARROVIA", MODE_PRIVATE);
        // Gson turns this empty list into "[]", which becomes the fallback string when
        // "wallpaperList" has never been written.
        ArrayList wallpaperList = new ArrayList();
        new User();
        String wallpapers = prefs.getString("wallpaperList", new Gson().toJson(wallpaperList));
        List<WallpaperItem> parseList = WallpaperItem.WallpaperItemParser.parseList(wallpapers);
        // The grid gets its own list, filled before the sort below, so the grid keeps the stored
        // order while parseList is reordered for the carousel.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(parseList);
        WallpaperAdapter wallpaperAdapter = this.wallpaperAdapter;
        if (wallpaperAdapter == null) {
            // Thrown if this runs before onCreate creates the adapter; onCreate calls this method
            // only after all three adapters are set.
            Intrinsics.throwUninitializedPropertyAccessException("wallpaperAdapter");
            throw null;
        }
        wallpaperAdapter.differ.submitList(arrayList);
        if (parseList.size() > 1) {
            // ItemComparator orders by views, highest first, so after sorting item 0 is the most
            // viewed wallpaper; views 10, 50, 30 become 50, 30, 10.
            ItemComparator itemComparator = new ItemComparator();
            if (parseList.size() > 1) {
                Collections.sort(parseList, itemComparator);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(parseList.get(0));
        // Each pick is a random index from 1 to size minus 2. With 5 items, Math.random() times (5
        // - 1 - 1) = 3 gives [0, 3), plus 1 gives [1, 4), truncated to 1, 2 or 3. The item at 0
        // and the last, least viewed item are never chosen here, and the two picks can be the same
        // item.
        arrayList2.add((WallpaperItem) parseList.get((int) ((Math.random() * ((parseList.size() - 1) - 1)) + 1)));
        arrayList2.add((WallpaperItem) parseList.get((int) ((Math.random() * ((parseList.size() - 1) - 1)) + 1)));
        CarouselAdapter carouselAdapter = this.carouselAdapter;
        if (carouselAdapter != null) {
            carouselAdapter.differ.submitList(arrayList2);
            DotsIndicator dotsIndicator = getBinding().dotsIndicator;
            ViewPager2 viewPager2 = getBinding().viewPager;
            // Runs on every loadWallpapers call, re-linking the dots to the carousel pager after
            // each new carousel list is submitted.
            dotsIndicator.setViewPager2(viewPager2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("carouselAdapter");
        throw null;
    }

    /**
     * Called when the activity is first created.
     * Sets up adapters, binding, listeners, and initiates data loading.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down, this Bundle contains the data it most
     *                           recently supplied in onSaveInstanceState.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the first getBinding call, so the layout is inflated now; every later getBinding
        // call returns this same binding.
        setContentView(getBinding().root);
        // All three adapters must exist before loadWallpapers runs below, because it throws
        // UninitializedPropertyAccessException when wallpaperAdapter or carouselAdapter is null.
        carouselAdapter = new CarouselAdapter(this);
        categoryAdapter = new HorizontalCategoryAdapter(this, this);
        wallpaperAdapter = new WallpaperAdapter(this);
        ActivityWallbeeBinding binding = getBinding();
        TextView textView = binding.appName;
        ThemeUtils.applyFont(textView);

        SharedPreferences prefs = getSharedPreferences("PREFERENCE_GARROVIA", MODE_PRIVATE);
        new User();
        // The default is true, so when "isUpgraded" has never been stored the premium button is
        // hidden; only a stored false shows it.
        if (prefs.getBoolean("isUpgraded", true)) {
            binding.premium.setVisibility(View.GONE);
        } else {
            binding.premium.setVisibility(View.VISIBLE);
        }

        // Opens WallpaperActivity with "Favourite" under "CAT"; that name has no trailing s, so
        // WallpaperActivity keeps it unchanged and switches to the stored favourites list.
        binding.favourite.setOnClickListener(view -> {
            Intent intent = new Intent(GarroviaActivity.this, WallpaperActivity.class);
            intent.putExtra("CAT", "Favourite");
            startActivity(intent);
            return Unit.INSTANCE;
        });
        binding.share.setOnClickListener(new MenuClickListener(this,0));
        binding.rate.setOnClickListener(new RateListener(this));
        binding.privacy.setOnClickListener(new PrivacyListener(2, this));
        binding.seeAllCategory.setOnClickListener(new SeeAllListener(2, this));
        binding.seeAllWallpaper.setOnClickListener(new MenuClickListener(this,1));
        ViewPager2 viewPager2 = binding.viewPager;
        CarouselAdapter carouselAdapter2 = carouselAdapter;
        if (carouselAdapter2 != null) {
            viewPager2.setAdapter(carouselAdapter2);
            HorizontalCategoryAdapter categoryAdapter1 = categoryAdapter;
            if (categoryAdapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
                throw null;
            }
            binding.recyclerViewCategory.setAdapter(categoryAdapter1);
            WallpaperAdapter wallpaperAdapter1 = wallpaperAdapter;
            if (wallpaperAdapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wallpaperAdapter");
                throw null;
            }
            binding.recyclerViewWallpaper.setAdapter(wallpaperAdapter1);

            List categories = Category.DefaultCategories.defaultCategories();
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                ((Category) it.next()).count = -1;
            }
            HorizontalCategoryAdapter categoryAdapter2 = categoryAdapter;
            if (categoryAdapter2 != null) {
                categoryAdapter2.differ.submitList(categories);

                SharedPreferences prefs2 = getSharedPreferences("PREFERENCE_GARROVIA", MODE_PRIVATE);
                ArrayList wallpaperList = new ArrayList();
                new User();
                String wallpapers = prefs2.getString("wallpaperList", new Gson().toJson(wallpaperList));
                // The stored list is parsed here only to test for emptiness, and loadWallpapers
                // reads and parses it again. A non-empty stored list skips the "W_C" request
                // entirely, though onResume still sends its own request.
                if (!WallpaperItem.WallpaperItemParser.parseList(wallpapers).isEmpty()) {
                    loadWallpapers();
                    return;
                }
                // No stored wallpapers yet: request the list under the "W_C" tag
                WallpaperListCallback wallpaperListCallback = new WallpaperListCallback(this);
                x1.c.a_2 builder = new x1.c.a_2<>("https://backend.example/shelf_app/api/wallpapers");
                // This tag string is the one onDestroy passes to c2.c.d().c, so both must stay
                // identical.
                builder.c = "W_C";
                builder.a();
                builder.a = 3;
                x1.c build = new x1.c<>(builder);
                // The WallpaperListCallback is wrapped in a LoggingCallback, and that wrapper is
                // the object stored on the request.
                LoggingCallback loggingCallback = new LoggingCallback(wallpaperListCallback);
                build.s = WallpaperSuccess.class;
                build.f = 7;
                build.q = loggingCallback;
                c2.c.d().a(build);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("carouselAdapter");
        throw null;
    }

    /**
     * Called when the activity is being destroyed.
     * Cancels the requests tagged "W_C" and "W_B".
     */
    @Override
    public final void onDestroy() {
        // Both tags are passed with true, covering the onCreate request ("W_C") and the latest
        // onResume request ("W_B"); super.onDestroy runs only after that.
        c2.c.d().c("W_C", true);
        c2.c.d().c("W_B", true);
        super.onDestroy();
    }

    /**
     * Called when the activity will start interacting with the user.
     * Replaces any pending "W_B" request with a new wallpaper list request.
     */
    @Override
    public final void onResume() {
        // This runs before the new request is built, so it cannot touch the "W_B" request created
        // below, only one left from an earlier resume.
        c2.c.d().c("W_B", true);

        // onResume also follows onCreate on first launch, so with no stored wallpapers both a
        // "W_C" and a "W_B" request are sent; this one reports to a ResumeCallback instead of a
        // WallpaperListCallback.
        x1.c.a_2 builder = new x1.c.a_2<>("https://backend.example/shelf_app/api/wallpapers");
        builder.c = "W_B";
        builder.a();
        builder.a = 3;
        x1.c build = new x1.c<>(builder);
        ResumeCallback resumeCallback = new ResumeCallback(this);
        build.s = WallpaperSuccess.class;
        build.f = 7;
        build.q = resumeCallback;
        c2.c.d().a(build);

        super.onResume();
    }

    /**
     * Called when a category is clicked.
     * Launches the {@link WallpaperActivity} with the selected category.
     *
     * @param category The category that was clicked.
     */
    @Override
    public final void onEvent(Category category) {
        // Opens the same screen as the favourite button, with the clicked category's name under
        // "CAT"; WallpaperActivity drops a trailing s, so "Animals" lists wallpapers whose
        // category contains "animal".
        Intent intent = new Intent(this, WallpaperActivity.class);
        intent.putExtra("CAT", category.categoryName);
        startActivity(intent);
    }

    /**
     * Retrieves the lazy-loaded view binding for this activity.
     * @return The {@link ActivityWallbeeBinding} instance.
     */
    public final ActivityWallbeeBinding getBinding() {
        // The first call inflates activity_garrovia through the lambda above; later calls return
        // that same binding object, so views and listeners set on it persist.
        return (ActivityWallbeeBinding) binding.getValue();
    }

    /**
     * Called when the activity is partially obscured by another activity.
     */
    @Override
    public final void onPause() {
        super.onPause();
    }
}
