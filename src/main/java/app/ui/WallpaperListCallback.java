/*
 * Receives the result of a wallpaper list fetch, keeps the approved items in random order, caches
 * them as JSON in shared preferences and asks the activity to load wallpapers.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrovia.wallpapers.layout.GarroviaActivity;

import app.network.WallpaperCallback;
import app.wallpaper.User;
import app.wallpaper.WallpaperItem;
import app.wallpaper.WallpaperSuccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WallpaperListCallback implements WallpaperCallback {

    public final GarroviaActivity activity;

    public WallpaperListCallback(GarroviaActivity garroviaActivity) {
        this.activity = garroviaActivity;
    }

    @Override
    public void onError(Object obj) {
        // Errors are ignored.
    }

    @Override
    public void saveWallpaperList(Object obj) {
        WallpaperSuccess wallpaperSuccess = (WallpaperSuccess) obj;
        List<WallpaperItem> wallpapers = wallpaperSuccess.wallpapers;
        // Keep only approved wallpapers, cached in random order.
        kotlin.collections.CollectionsKt.removeAll(wallpapers, app.ui.WallpaperFilter.instance);
        // Removal and shuffling both change the list held by the success object in place.
        Collections.shuffle(wallpapers);
        Context context = this.activity;
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREFERENCE_GARROVIA", 0);
        new ArrayList<>();
        new User();
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a read during loadWallpapers already sees the new list.
        sharedPreferences.edit().putString("wallpaperList", new com.google.gson.Gson().toJson(wallpapers)).apply();
        this.activity.loadWallpapers();
    }
}
