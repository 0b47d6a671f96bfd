package app.wallpaper;

/**
 * The app's user; it holds nothing yet.
 */
public final class User {
}
