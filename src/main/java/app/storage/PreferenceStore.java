/*
 * Wraps the app's private preferences file and keeps the favourites there as one JSON string: get
 * parses it back into items and set overwrites it whole.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

import app.wallpaper.WallpaperItem;

/**
 * The app's preferences file, and the favourite wallpapers stored in it.
 */
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        sharedPreferences = context.getSharedPreferences("PREFERENCE_GARROVIA", Context.MODE_PRIVATE);
    }

    public List<WallpaperItem> get() {
        // A missing key falls back to an empty JSON array, so before anything is saved this
        // returns an empty list rather than null.
        return WallpaperItem.WallpaperItemParser.parseList(sharedPreferences.getString("favouriteWallpaperList", "[]"));
    }

    public void set(List<WallpaperItem> favourites) {
        sharedPreferences.edit().putString("favouriteWallpaperList", new Gson().toJson(favourites)).apply();
    }
}
