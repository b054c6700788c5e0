// Empty stand-in for an API 36 class, not the framework's own: Robolectric 4.18.1's wallpaper shadow
// names it, and SDK 35's android-all lacks it, so WallpaperManager.getInstance would fail without it.
package android.app.wallpaper;

/**
 * Empty, unlike the framework class; only its name is needed.
 */
public final class WallpaperDescription {
}
