package app.network;

/**
 * Receives the outcome of a wallpaper list request.
 */
public interface WallpaperCallback {
    void onError(Object error);

    void saveWallpaperList(Object response);
}
