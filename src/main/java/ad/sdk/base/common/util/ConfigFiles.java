package ad.sdk.base.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

/** Reads a config file of the ad loader: a file on disk, else the asset of that path; "" when there is none. */
public final class ConfigFiles {

    private ConfigFiles() {
    }

    public static String read(String path, Context context) {
        if (path == null || path.isEmpty()) return "";
        File file = new File(path);
        try (InputStream in = file.isFile() ? new FileInputStream(file) : context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
