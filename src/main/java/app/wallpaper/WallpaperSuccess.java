package app.wallpaper;

import java.util.ArrayList;

/**
 * The backend's answer to the wallpaper list request.
 */
public final class WallpaperSuccess {
    public ArrayList<WallpaperItem> wallpapers = new ArrayList<>();
}
