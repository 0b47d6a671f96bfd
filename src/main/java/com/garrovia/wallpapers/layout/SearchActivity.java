/*
 * Shows locally stored wallpapers in shuffled order and lets the user search them. onCreate reads
 * a JSON wallpaper list from the PREFERENCE_GARROVIA preferences, parses and shuffles it, and
 * shows it through WallpaperAdapter2. Typing in the search field is debounced on the main-thread
 * handler: each edit cancels the pending searchRunnable and posts it again 150 ms later. The
 * keyboard action goes to SearchEditorActionListener. A back callback registered on the dispatcher
 * finishes the activity and removes its task.
 */
package com.garrovia.wallpapers.layout;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.skydoves.elasticviews.ElasticImageView;
import com.garrovia.wallpapers.R;

import app.ui.wallpaper.WallpaperAdapter2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import databinding.ActivitySearchBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;

import app.wallpaper.User;
import app.wallpaper.WallpaperItem;

import util.ThemeUtils;

import ui.BaseActivity;
import app.ui.SearchEditorActionListener;
import app.ui.SearchRunnable;

import views.PackageUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity that displays searched wallpapers.
 */
public final class SearchActivity extends BaseActivity {
    public static final int defaultIndex = 0;
    public WallpaperAdapter2 wallpaperAdapter;
    /**
     * Bound to the main looper, so the delayed search runs on the UI thread, where it may touch
     * views.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance: removeCallbacks matches by identity, so cancelling a pending search
     * works only because every post uses this same object.
     */
    public SearchRunnable searchRunnable = new SearchRunnable(10, this);
    /**
     * Holds the ActivitySearchBinding; inflation happens on the first getBinding call in onCreate.
     */
    public final Lazy bindingLazy;

    public SearchActivity() {
        super();
        // Inflates the layout and fails on the first missing required view.
        final class BindingInflater extends Lambda implements Function0 {
            BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View view = SearchActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_search, null, false);
                // Each lookup first records its ID in missingId, so the message names the first
                // absent view; e.g. if every view up to search exists but searchIcon is missing,
                // searchIcon is reported.
                int missingId = R.id.appName;
                TextView appName = (TextView) PackageUtils.findChildViewById(view, R.id.appName);
                if (appName != null) {
                    missingId = R.id.back;
                    ElasticImageView back = (ElasticImageView) PackageUtils.findChildViewById(view, R.id.back);
                    if (back != null) {
                        missingId = R.id.cardSearch;
                        // cardSearch, empty, linearLayout, lottieSV, relativeLayout, searchIcon,
                        // tag and topView are checked for presence but not kept in the binding.
                        if ((MaterialCardView) PackageUtils.findChildViewById(view, R.id.cardSearch) != null) {
                            missingId = R.id.empty;
                            if ((TextView) PackageUtils.findChildViewById(view, R.id.empty) != null) {
                                missingId = R.id.lLLottie;
                                LinearLayout lottieLayout = (LinearLayout) PackageUtils.findChildViewById(view,
                                        R.id.lLLottie);
                                if (lottieLayout != null) {
                                    missingId = R.id.linearLayout;
                                    if ((LinearLayout) PackageUtils.findChildViewById(view, R.id.linearLayout)
                                            != null) {
                                        missingId = R.id.lottieSV;
                                        if ((LottieAnimationView) PackageUtils.findChildViewById(view,
                                                R.id.lottieSV) != null) {
                                            missingId = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) PackageUtils
                                                    .findChildViewById(view, R.id.recyclerView);
                                            if (recyclerView != null) {
                                                missingId = R.id.relativeLayout;
                                                if ((RelativeLayout) PackageUtils.findChildViewById(view,
                                                        R.id.relativeLayout) != null) {
                                                    missingId = R.id.search;
                                                    EditText search = (EditText) PackageUtils
                                                            .findChildViewById(view, R.id.search);
                                                    if (search != null) {
                                                        missingId = R.id.searchIcon;
                                                        if ((ImageView) PackageUtils.findChildViewById(view,
                                                                R.id.searchIcon) != null) {
                                                            missingId = R.id.share;
                                                            ElasticImageView share = (ElasticImageView) PackageUtils
                                                                    .findChildViewById(view, R.id.share);
                                                            if (share != null) {
                                                                missingId = R.id.tag;
                                                                if ((TextView) PackageUtils.findChildViewById(view,
                                                                        R.id.tag) != null) {
                                                                    missingId = R.id.topView;
                                                                    // topView is looked up without a cast, so a view of
                                                                    // any type satisfies the check.
                                                                    if (PackageUtils.findChildViewById(view,
                                                                            R.id.topView) != null) {
                                                                        // The root is cast to ConstraintLayout; a layout
                                                                        // whose root has another type fails here with
                                                                        // ClassCastException.
                                                                        return new ActivitySearchBinding(
                                                                                (ConstraintLayout) view, appName,
                                                                                back, lottieLayout, recyclerView,
                                                                                search, share);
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
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.bindingLazy = LazyKt.lazy(new BindingInflater());
    }

    /**
     * Each call goes through the lazy, so after the first one it returns the cached binding
     * without inflating again.
     */
    public final ActivitySearchBinding getBinding() {
        return (ActivitySearchBinding) bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // backPressCallback is a field set during construction, so it is already non-null here.
        // Registering it with this activity as lifecycle owner ties the callback to the activity's
        // lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        // Load wallpapers.
        SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCE_GARROVIA", MODE_PRIVATE);
        ArrayList emptyList = new ArrayList<>();
        new User();
        // When wallpaperList is absent, the default is Gson's encoding of an empty list, so the
        // parser always receives a JSON array rather than null.
        String wallpapers = sharedPreferences.getString("wallpaperList", new Gson().toJson(emptyList));
        List items = WallpaperItem.WallpaperItemParser.parseList(wallpapers);
        // Collections.shuffle reorders the parsed list in place, so the order changes each time
        // the activity is created. The list must support element replacement, or shuffle throws
        // UnsupportedOperationException.
        Collections.shuffle(items);
        wallpaperAdapter = new WallpaperAdapter2(this);

        // On click listener for Back.
        final class BackClick extends Lambda implements Function1 {
            BackClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                onBackPressed();
                return Unit.INSTANCE;
            }
        }
        getBinding().back.setOnClickListener(new BackClick());

        // On click listener for Share.
        final class ShareClick extends Lambda implements Function1 {
            ShareClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                shareApp();
                return Unit.INSTANCE;
            }
        }
        getBinding().share.setOnClickListener(new ShareClick());

        TextView appNameV = getBinding().appName;
        ThemeUtils.applyFont(appNameV);
        getBinding().recyclerView.setAdapter(wallpaperAdapter);
        // Submitted after the adapter is attached, so the shuffled list becomes the initial
        // content of the recycler view.
        wallpaperAdapter.differ.submitList(items);

        // On search input.
        getBinding().search.setOnEditorActionListener(new SearchEditorActionListener(this));
        getBinding().search.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                // Restart the delayed search on every change.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 150L);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    // Finishes the task when back is pressed.
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
                // Ends this activity and removes its whole task, so back from this screen leaves
                // the app rather than returning to an earlier one.
                finishAndRemoveTask();
            }
        };
}
