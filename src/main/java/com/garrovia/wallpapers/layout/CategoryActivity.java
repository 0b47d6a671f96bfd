/*
 * Shows the list of wallpaper categories and opens a wallpaper screen for the one the user picks.
 * The view binding is built lazily on first access, which happens in onCreate. onCreate then wires
 * the back and share buttons, applies the theme font to the title, and submits the built-in
 * categories to the adapter. The activity implements ResponseListener and is handed to the
 * adapter, and onEvent starts WallpaperActivity with the chosen category's name.
 */
package com.garrovia.wallpapers.layout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skydoves.elasticviews.ElasticImageView;
import com.garrovia.wallpapers.R;

import app.ui.wallpaper.VerticalCategoryAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import databinding.ActivityCategoryBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.network.ResponseListener;

import app.wallpaper.Category;

import util.ThemeUtils;

import ui.BaseActivity;

import views.PackageUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Activity that displays all wallpapers categories.
 */
public final class CategoryActivity extends BaseActivity implements ResponseListener {
    public static final int defaultIndex = 0;
    public VerticalCategoryAdapter categoryAdapter;
    /**
     * Holds the ActivityCategoryBinding; inflation waits for the first getValue call in onCreate
     * instead of running in the constructor.
     */
    public final Lazy bindingLazy;

    public CategoryActivity() {
        super();
        // Inflates the layout and fails on the first missing required view.
        final class BindingInflater extends Lambda implements Function0 {
            BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                View view = CategoryActivity.this.getLayoutInflater()
                        .inflate(R.layout.activity_category, null, false);
                // missingId is advanced before each lookup, so the exception names the view that
                // was not found; e.g. if appName and back exist but llRoot does not, the message
                // reports llRoot.
                int missingId = R.id.appName;
                TextView appName = (TextView) PackageUtils.findChildViewById(view, R.id.appName);
                if (appName != null) {
                    missingId = R.id.back;
                    ElasticImageView back = (ElasticImageView) PackageUtils.findChildViewById(view, R.id.back);
                    if (back != null) {
                        missingId = R.id.llRoot;
                        // llRoot is only checked for presence and is not stored in the binding.
                        if ((LinearLayout) PackageUtils.findChildViewById(view, R.id.llRoot) != null) {
                            missingId = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) PackageUtils.findChildViewById(view,
                                    R.id.recyclerView);
                            if (recyclerView != null) {
                                missingId = R.id.share;
                                ElasticImageView share = (ElasticImageView) PackageUtils.findChildViewById(view,
                                        R.id.share);
                                if (share != null) {
                                    // The inflated root itself is cast to LinearLayout and becomes
                                    // the binding root.
                                    return new ActivityCategoryBinding((LinearLayout) view, appName, back,
                                            recyclerView, share);
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its full resource name so the message
                // is readable.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.bindingLazy = LazyKt.lazy(new BindingInflater());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getValue triggers inflation; the later call in this method returns the same
        // cached binding.
        setContentView(((ActivityCategoryBinding) bindingLazy.getValue()).root);
        categoryAdapter = new VerticalCategoryAdapter(this, this);
        ActivityCategoryBinding binding = (ActivityCategoryBinding) bindingLazy.getValue();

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
        // ElasticImageView takes a one-argument function as click handler; the argument is ignored
        // and Unit is returned.
        binding.back.setOnClickListener(new BackClick());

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
        binding.share.setOnClickListener(new ShareClick());

        TextView appNameV = binding.appName;
        ThemeUtils.applyFont(appNameV);
        binding.recyclerView.setAdapter(categoryAdapter);
        // Add default categories.
        ArrayList defaultCategories = Category.DefaultCategories.defaultCategories();
        Iterator iter = defaultCategories.iterator();

        while (iter.hasNext()) {
            Category catItem = (Category) iter.next();
            // The list from defaultCategories is changed in place, so the adapter receives these
            // same objects with count set to -1.
            catItem.count = -1;
        }

        categoryAdapter.differ.submitList(defaultCategories);
    }

    @Override
    public final void onEvent(Category category) {
        // Open WallpaperActivity for the selected category.
        Intent intent = new Intent(this, WallpaperActivity.class);
        // Only the category name travels in the Intent, under key CAT, so the receiving activity
        // must read that exact key.
        intent.putExtra("CAT", category.categoryName);
        startActivity(intent);
    }
}
