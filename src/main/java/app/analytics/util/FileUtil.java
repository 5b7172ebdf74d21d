package app.analytics.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    public static boolean assetExists(String fileName, Context context) {
        try (InputStream ignored = context.getAssets().open(fileName)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
