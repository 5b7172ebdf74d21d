/*
 * Static helper, never instantiated, that writes a line to the java.util.logging logger named by
 * the tag, at INFO for type 4 (android.util.Log.INFO) and WARNING otherwise.
 */
package app.http.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LogUtils {

    public LogUtils() {throw new UnsupportedOperationException();}

    public static void log2(int type, String tag, String contentBuffer) {

        Logger logger = Logger.getLogger(tag);
        Level level = Level.WARNING;
        if (type == 4) {
            level = Level.INFO;
        } else {
            level = Level.WARNING;
        }

        logger.log(level, contentBuffer);


    }
}
