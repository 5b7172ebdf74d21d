package app.analytics.util;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Keeps an ad's show record (the SDK agents' Inspent.tjShowEvent and KsGroupAgent): the record is written as one JSON
 * line, appended to the named file in the app's files directory. Held by no file; written from its callers.
 */
public class LocaleFileWriter {

    public static void write(Context context, String name, Map map) {
        if (context == null || map == null) {
            return;
        }
        File file = new File(context.getFilesDir(), name);
        if (file.isDirectory()) {
            AppLogger.logDebug(LocaleFileWriter.class.getSimpleName(), file.getPath());
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write((new JSONObject(map) + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            AppLogger.logDebug(LocaleFileWriter.class.getSimpleName(), String.valueOf(e));
        }
    }
}
