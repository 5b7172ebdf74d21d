package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for Tencent Mars xlog's file appender (Xlog), whose native library the registry does not serve.
 * Lines are appended as text to one file a day, named prefix_yyyyMMdd.xlog, in the log directory; files older than the
 * max alive time are deleted when the appender opens. Only the members the app calls.
 */
public class Xlog {
    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    private long maxAliveSeconds = 10 * 24 * 3600L;
    private File file;

    public void setMaxAliveTime(long instance, long aliveSeconds) {
        maxAliveSeconds = aliveSeconds;
    }

    synchronized void open(String logDir, String namePrefix) {
        File dir = new File(logDir);
        dir.mkdirs();
        File[] old = dir.listFiles();
        long oldest = System.currentTimeMillis() - maxAliveSeconds * 1000L;
        if (old != null) {
            for (File f : old) {
                if (f.getName().endsWith(".xlog") && f.lastModified() < oldest) f.delete();
            }
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        file = new File(dir, namePrefix + "_" + day + ".xlog");
    }

    synchronized void write(char level, String tag, String msg) {
        if (file == null) return;
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
            // a line that cannot be written is dropped, as the native appender does
        }
    }

    synchronized void close() {
        file = null;
    }
}
