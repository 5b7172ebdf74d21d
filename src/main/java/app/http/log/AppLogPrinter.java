/*
 * Sends each line to the Log2 logger cached for a decoded prefix plus the tag, at info for
 * Log.INFO and at trace for every other type.
 */
package app.http.log;

import android.util.Log;

import com.nativedecode.NativeDecoder;

import app.log2.Log2;
import app.log2.Log2.Logger2;

public class AppLogPrinter implements LogPrinter {
    @Override public void print(int type, String tag, String contentBuffer) {
        Logger2 logger = Log2.getLoggerFor(
                NativeDecoder.decodeToString(new byte[]{},216) + tag
        );
        if (type != Log.INFO) {
            logger.trace(contentBuffer);

        } else {
            logger.info(contentBuffer);
        }
    }
}
