/*
 * Shows one category's wallpapers in a grid, or the stored favourites. onCreate reads the name
 * passed under "CAT", drops a trailing s, and parses the JSON list stored under "wallpaperList" in
 * "PREFERENCE_GARROVIA". It keeps only items whose category contains that name, lowercased and
 * without spaces, and shuffles them. For "Favourite" it replaces that result with the list under
 * "favouriteWallpaperList", unshuffled, and shows the animation frame when that list is empty. The
 * final list goes to a WallpaperAdapter2 attached to the recycler view.
 */
package com.garrovia.wallpapers.layout;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.skydoves.elasticviews.ElasticImageView;
import com.garrovia.wallpapers.R;

import app.ui.wallpaper.WallpaperAdapter2;

import databinding.ActivityWallpaperBinding;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.wallpaper.User;
import app.wallpaper.WallpaperItem;

import ui.BaseActivity;

import util.ThemeUtils;

import w5.y0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activity to display a full-screen list of wallpapers, filtered by category.
 */
public final class WallpaperActivity extends BaseActivity {

    public WallpaperAdapter2 wallpaperAdapter;
    /**
     * Runs on the first binding.getValue call in onCreate; the inflated root is cast to
     * LinearLayout, so activity_wallpaper must keep a LinearLayout root. As in GarroviaActivity, i
     * tracks the ID being looked up for the error below.
     */
    public final Lazy binding = LazyKt.lazy(() -> {
        View inflate = getLayoutInflater().inflate(R.layout.activity_wallpaper, null, false);
        int i = R.id.appName;
        TextView textView = (TextView) y0_2.H(inflate, R.id.appName);
        if (textView != null) {
            i = R.id.back;
            ElasticImageView elasticImageView = (ElasticImageView) y0_2.H(inflate, R.id.back);
            if (elasticImageView != null) {
                i = R.id.llRoot;
                LinearLayout linearLayout = (LinearLayout) y0_2.H(inflate, R.id.llRoot);
                if (linearLayout != null) {
                    i = R.id.lottieLayout;
                    FrameLayout frameLayout = (FrameLayout) y0_2.H(inflate, R.id.lottieLayout);
                    if (frameLayout != null) {
                        i = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) y0_2.H(inflate, R.id.recyclerView);
                        if (recyclerView != null) {
                            i = R.id.share;
                            ElasticImageView elasticImageView2 = (ElasticImageView) y0_2.H(inflate, R.id.share);
                            if (elasticImageView2 != null) {
                                i = R.id.thumb;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) y0_2.H(inflate, R.id.thumb);
                                if (lottieAnimationView != null) {
                                    return new ActivityWallpaperBinding((LinearLayout) inflate, textView, elasticImageView, frameLayout, recyclerView, elasticImageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup ends here with the resource name of the ID held in i, such as R.id.thumb
        // when the animation view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    });

    public static final int DEFAULT_VALUE = 0;
    /**
     * Replaced in onCreate by the intent extra, and then by its form without a trailing s.
     */
    public String category = "";

    /**
     * Called when the activity is first created.
     * Sets up the UI, filters the wallpaper list based on the intent extra,
     * and populates the RecyclerView.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down, this Bundle contains the data it most
     *                           recently supplied in onSaveInstanceState.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ActivityWallpaperBinding) binding.getValue()).root);
        // GarroviaActivity sets this under the "CAT" key, both from its favourite button and from
        // category clicks.
        String stringExtra = getIntent().getStringExtra("CAT");
        this.category = stringExtra;
        // A name ending in s loses that final s, since lastIndexOf then finds the last character:
        // "Animals" becomes "Animal". "Favourite" has no trailing s and passes unchanged, which
        // the equality check below needs.
        if (stringExtra.endsWith("s")) {
            String str = this.category;
            int indexOf = str.lastIndexOf("s");
            if (indexOf != -1) {
                str = str.substring(0, indexOf);
            }
            this.category = str;
        }

        SharedPreferences prefs = getSharedPreferences("PREFERENCE_GARROVIA", MODE_PRIVATE);
        ArrayList defaultList = new ArrayList();
        new User();
        String wallpapers = prefs.getString("wallpaperList", new Gson().toJson(defaultList));
        List<WallpaperItem> parseList = WallpaperItem.WallpaperItemParser.parseList(wallpapers);
        // Drops every item whose category string does not contain the lowercased, space-free name,
        // so "Dark Nature" searches for "darknature". Only the search term is lowercased, so an
        // item stored as "DarkNature" is dropped.
        CollectionsKt.removeAll(parseList, obj -> {
            WallpaperItem wallpaperItem = (WallpaperItem) obj;
            String str2 = wallpaperItem.category;
            String lowerCase = this.category.toLowerCase();
            return !str2.contains(lowerCase.replace(" ", ""));
        });
        // Shuffling means each visit shows the matching wallpapers in a new order.
        Collections.shuffle(parseList);
        // For favourites the filtered, shuffled result is discarded. The favourites are added
        // after the shuffle, so they keep their stored order, and the animation frame is shown
        // only when that list is empty.
        if ("Favourite".equals(this.category)) {
            parseList.clear();
            SharedPreferences prefs2 = getSharedPreferences("PREFERENCE_GARROVIA", MODE_PRIVATE);
            ArrayList wallpaperList = new ArrayList();
            new User();
            String wallpapers2 = prefs2.getString("favouriteWallpaperList", new Gson().toJson(wallpaperList));
            parseList.addAll(WallpaperItem.WallpaperItemParser.parseList(wallpapers2));
            ((ActivityWallpaperBinding) binding.getValue()).lottieLayout.setVisibility(parseList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // The adapter is created once the list is final, and the list is submitted only after the
        // adapter is attached to the recycler view.
        this.wallpaperAdapter = new WallpaperAdapter2(this);
        ActivityWallpaperBinding binding = (ActivityWallpaperBinding) this.binding.getValue();
        binding.back.setOnClickListener(obj2 -> {
            WallpaperActivity.this.onBackPressed();
            return Unit.INSTANCE;
        });
        binding.share.setOnClickListener(obj2 -> {
            WallpaperActivity.this.shareWallpaper();
            return Unit.INSTANCE;
        });
        // The title shows the trimmed name, so "Animals" appears as "Animal".
        binding.appName.setText(this.category);
        TextView textView = binding.appName;
        ThemeUtils.applyFont(textView);
        RecyclerView recyclerView = binding.recyclerView;
        WallpaperAdapter2 wallpaperAdapter2 = this.wallpaperAdapter;
        if (wallpaperAdapter2 != null) {
            recyclerView.setAdapter(wallpaperAdapter2);
            WallpaperAdapter2 wallpaperAdapter3 = this.wallpaperAdapter;
            if (wallpaperAdapter3 != null) {
                wallpaperAdapter3.differ.submitList(parseList);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("wallpaperAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wallpaperAdapter");
        throw null;
    }
}
