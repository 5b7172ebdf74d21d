// For the test host only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class in a method's signature,
// and the SDK 35 jar the tests run on lacks it, so WallpaperManager could not load (NoClassDefFoundError; the same fault
// as robolectric/robolectric#11520). The shadow's method that takes it is never called here.
package android.app.wallpaper;

public final class WallpaperDescription {
}
