package app.di.db;

import android.app.Activity;
import android.content.Context;

/**
 * The page helper that ServiceLocator.databaseHelper holds: AdSdkManager opens an ad's detail page, its full-screen
 * page and its link through it.
 */
public interface DatabaseHelper {

    void showDetail(Context context, String key, String target, String title);

    void showFullScreen(Activity activity, String name, String key);

    void openLink(Activity activity, String link);
}
