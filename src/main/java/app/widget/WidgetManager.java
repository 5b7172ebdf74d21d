package app.widget;

import android.content.Context;

import app.binding.mapper3.WallpaperStateManager;

/** The red-packet widgets' view of the app: the preview image id saved with each widget, and the live wallpaper state. */
public class WidgetManager {

    public static int previewIconRes;

    /** Whether the app's own live wallpaper is the one set. */
    public static boolean isWallpaperActive(Context context) {
        return WallpaperStateManager.INSTANCE.isWallpaperSetToApp(context);
    }
}
