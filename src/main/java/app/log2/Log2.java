/*
 * Static logging facade built on Logger2 objects, each wrapping a JsonLogger obtained from
 * AnalyticsLogger for one tag. A lazily created default logger serves the static methods, while a
 * separate map holds one Logger2 per trimmed tag for getLoggerFor. The static tag-and-message
 * methods format their arguments into a decoded template and pass the text to the default logger's
 * formatted methods, which all end at warn, and they return 0. Tags are trimmed and the trimmed
 * form is cached.
 */
package app.log2;

import android.text.TextUtils;

import com.nativedecode.NativeDecoder;

import app.binding.logging.AnalyticsLogger;
import app.binding.logging.JsonLogger;
import com.nativedecode.NativeDecoder.Base64Decoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.HashMap;

public class Log2 {

    /**
     * Default logger for the static methods; it is not stored in loggers, so getLoggerFor with the
     * same tag yields a separate Logger2.
     */
    private static Logger2 instance;
    private static HashMap<String,Logger2> loggers = new HashMap<String, Logger2>(32);

    /**
     * 原始标签到去除首尾空白后的标签的缓存
     */
    private static HashMap<String,String> tagCache = new HashMap<String, String>(32);

    private Log2() {
    }

    /**
     * Method names map onto other core calls: debug reaches core.error, info core.info, warn
     * core.verbose, verbose core.debug and trace core.warn, each with an empty inner tag when
     * called without one.
     */
    public static class Logger2 {
        private final String tag;
        private final JsonLogger core;
        public static String getTag(Logger2 logger){
            return logger.tag;
        }
        /**
         * Each Logger2 asks AnalyticsLogger for a core bound to its own tag.
         */
        private Logger2(String tag){
            this.tag = tag;
            this.core = AnalyticsLogger.getInstance().newTag(tag);
        }


        public void debug(String contentBuffer) {
            debugTagged("",contentBuffer);
        }

        public void info(String contentBuffer) {
            infoTagged("",contentBuffer);
        }

        public void warn(String contentBuffer) {
            errorTagged("",contentBuffer);
        }

        public void verbose(String contentBuffer) {
            verboseTagged("",contentBuffer);
        }

        public void trace(String contentBuffer) {
            traceTagged("",contentBuffer);
        }

        public void debugTagged(String tag, String message) {
            debugThrowable(tag, message, null);
        }

        public void debugThrowable(String tag, String message, Throwable throwable) {
            core.error(tag, message, throwable);
        }

        public void infoTagged(String tag, String message) {
            warnThrowable(tag, message, null);
        }

        public void traceTagged(String tag, String message) {
            traceThrowable(tag, message, null);
        }

        public void traceThrowable(String tag, String message, Throwable throwable) {
            core.warn(tag, message, throwable);
        }

        public void verboseTagged(String tag, String contentBuffer) {
            verboseThrowable(tag, contentBuffer, null);
        }

        public void verboseThrowable(String tag, String contentBuffer, Throwable throwable) {
            core.debug(tag, contentBuffer, throwable);
        }

        public void warnThrowable(String tag, String contentBuffer, Throwable throwable) {
            core.info(tag, contentBuffer, throwable);
        }

        public void errorTagged(String tag, String contentBuffer) {
            errorThrowableTagged(tag, contentBuffer, null);
        }

        public void errorThrowableTagged(String tag, String contentBuffer, Throwable throwable) {
            core.verbose(tag, contentBuffer, throwable);
        }

        // 所有格式化输出都走 warn
        public void debugFormatted(String templ, Object... args) {
            // warn ends at core.verbose, so formatted output of every level lands at that one core
            // call; String.format throws when template and arguments do not match.
            warn(String.format(templ, args));
        }

        public void traceFormatted(String templ, Object... args) {
            warn(String.format(templ, args));
        }

        public void warnFormatted(String templ, Object... args) {
            warn(String.format(templ, args));
        }

        public void infoFormatted(String templ, Object... args) {
            warn(String.format(templ, args));
        }

        public void verboseFormatted(String templ, Object... args) {
            warn(String.format(templ, args));
        }

        public void wtfFormatted(Throwable throwable, String templ, Object... args) {
            final String text = String.format(templ, args);
            core.error("", text, throwable);
        }

    }






    public static Logger2 getLogger() {

        // The null check here runs without the lock; initLogger repeats it under the lock before
        // creating the logger with a decoded default tag.
        if (null == instance)
            initLogger(NativeDecoder.decodeToString(new byte[]{},96));

        return instance;
    }

    public static synchronized void initLogger(String tagHead) {

        tagHead = normalizeTag(tagHead);

        // Creates a logger when none exists, even for an empty tag, or replaces it when the
        // trimmed tag is non-empty and differs; with current tag "net", initLogger(" db ")
        // replaces it, while initLogger(" net ") or initLogger("") keeps it.
        if (null == instance || !Logger2.getTag(instance).equals(tagHead) && !TextUtils.isEmpty(tagHead))
            instance = new Logger2(tagHead);
    }



    public static synchronized void setLogger(Logger2 logger) {

        // A null argument is ignored and the current default stays.
        if (null != logger)
            instance = logger;
    }


    /**
     * @return 固定为 0
     */
    public static int logAtLevel(int priority, int type, String tag, String contentBuffer) {
        return 0;
    }

    public static boolean isLoggable(String tag, int type) {

        return true;
    }


    public static int logAt(int type, String tag, String contentBuffer) {

        // Passes a fixed priority of 0; logAtLevel discards the line.
        return logAtLevel(0, type, tag, contentBuffer);
    }

    @Deprecated
    public static int verboseTagged(String tag, String contentBuffer) {
        // Each tag-and-message method passes tag and message as the two format arguments of its
        // decoded template, and every one of them ends in Logger2.warn whatever its name.
        getLogger().verboseFormatted(Base64Decoder.decode(new byte[]{},5), tag, contentBuffer);
        return 0;
    }

    public static int debugThrowable(String tag, String contentBuffer, Throwable throwable) {
        // The throwable variants append a newline and the throwable's toString() before
        // formatting, so only its text reaches the core, and a null throwable appears as "null".
        getLogger().infoFormatted(NativeDecoder.decodeToString(new byte[]{},116), tag, contentBuffer + "\n" + throwable);
        return 0;
    }

    @Deprecated
    public static int debugTagged(String tag, String contentBuffer) {
        getLogger().debugFormatted(Base64Decoder.decode(new byte[]{},41), tag, contentBuffer);
        return 0;
    }

    @Deprecated
    public static int infoTagged(String tag, String contentBuffer) {
        getLogger().infoFormatted(Base64Decoder.decode(new byte[]{},72), tag, contentBuffer);
        return 0;
    }

    @Deprecated
    public static int warnTagged(String tag, String contentBuffer) {
        getLogger().warnFormatted(NativeDecoder.decodeToString(new byte[]{},31), tag, contentBuffer);
        return 0;
    }

    @Deprecated
    public static int errorTagged(String tag, String contentBuffer) {
        getLogger().traceFormatted(Base64Decoder.decode(new byte[]{},183), tag, contentBuffer);
        return 0;
    }

    /**
     * error and e delegate to errorTagged, and d to debugTagged.
     */
    public static int error(String tag, String contentBuffer) {
        return errorTagged(tag, contentBuffer);
    }

    public static int d(String tag, String contentBuffer) {
        return debugTagged(tag, contentBuffer);
    }

    public static int e(String tag, String contentBuffer) {
        return errorTagged(tag, contentBuffer);
    }

    public static int errorThrowable(String contentBuffer, Throwable throwable) {
        // Unlike the other static throwable methods, hands the Throwable object itself, with a
        // decoded tag, to traceThrowable, which reaches core.warn.
        getLogger().traceThrowable(Base64Decoder.decode(new byte[]{},45), contentBuffer, throwable);
        return 0;
    }

    public static int errorThrowableTagged(String tag, String contentBuffer, Throwable throwable) {
        getLogger().infoFormatted(Base64Decoder.decode(new byte[]{},103), tag, contentBuffer + "\n" + throwable);
        return 0;
    }

    public static int verboseThrowable(String tag, String contentBuffer, Throwable throwable) {
        getLogger().verboseFormatted(NativeDecoder.decodeToString(new byte[]{},79), tag, contentBuffer + "\n" + throwable);
        return 0;
    }

    public static int warnThrowable(String tag, String contentBuffer, Throwable throwable) {
        getLogger().warnFormatted(Base64Decoder.decode(new byte[]{},210), tag, contentBuffer + "\n" + throwable);
        return 0;
    }

    public static int infoThrowable(String tag, String contentBuffer, Throwable throwable) {
        getLogger().infoFormatted(NativeDecoder.decodeToString(new byte[]{},72), tag, contentBuffer + "\n" + throwable);
        return 0;
    }

    public static int traceThrowable(String tag, String contentBuffer, Throwable throwable) {
        getLogger().traceFormatted(NativeDecoder.decodeToString(new byte[]{},188), tag, contentBuffer + "\n" + throwable);
        return 0;
    }

    public static int traceTagged(String tag, String contentBuffer) {
        // Routes through debugFormatted, which like the other formatted methods ends in warn.
        getLogger().debugFormatted(NativeDecoder.decodeToString(new byte[]{},170), tag, contentBuffer);
        return 0;
    }

    public static void debug(String contentBuffer) {
        Logger2 logger = getLogger();
        // The single-argument static methods call the default logger's matching method, so
        // Logger2's level mapping applies; debug, for example, reaches core.error.
        logger.debug(contentBuffer);
    }

    public static void info(String contentBuffer) {
        Logger2 logger = getLogger();
        logger.info(contentBuffer);
    }

    public static void verbose(String contentBuffer) {
        Logger2 logger = getLogger();
        logger.verbose(contentBuffer);
    }

    public static void warn(String contentBuffer) {
        Logger2 logger = getLogger();
        logger.warn(contentBuffer);
    }

    public static void trace(String contentBuffer) {
        Logger2 logger = getLogger();
        logger.trace(contentBuffer);


    }

    public static void wtfFormatted(Throwable exception, String format, Object... args) {
        Logger2 logger = getLogger();
        // The exception is formatted nowhere; it goes as a Throwable to core.error beside the
        // formatted text.
        logger.wtfFormatted(exception, format, args);
    }

    public static Logger2 getOrCreateLogger(String tagHead) {

        // Lookup uses the trimmed tag, so " net " and "net" share one Logger2; a null or empty tag
        // maps to the empty string.
        tagHead = normalizeTag(tagHead);
        Logger2 holder = loggers.get(tagHead);
        // The first lookup skips the lock; the repeated lookup inside the lock makes concurrent
        // callers for a new tag end with one shared instance.
        if (holder != null) return holder;
        else
            synchronized (loggers) {

                holder = loggers.get(tagHead);
                if (null == holder) {
                    holder = new Logger2(tagHead);
                    loggers.put(tagHead, holder);
                }
            }
        return holder;


    }

    public static Logger2 getLoggerFor(String tag) {

        return getOrCreateLogger(tag);
    }

    private static String normalizeTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }

        String tag2 = tagCache.get(tag);
        // A miss and a cached empty string look alike here, so a whitespace-only tag trims to ""
        // and is recomputed on every call; other tags are trimmed once, " http " becoming "http".
        if (TextUtils.isEmpty(tag2)) {
            synchronized (tagCache) {
                String trimmed = tag.trim();
                tagCache.put(tag, trimmed);
                tag2 = trimmed;
            }
        }


        return tag2;
    }

    public static String stackTraceOf(Throwable throwable) {

        if(null == throwable) {

            return "";
        }

        Throwable cause = null;
        cause = throwable;
        // Walks the whole cause chain; if any link is an UnknownHostException the trace is dropped
        // and an empty string returned, otherwise the full trace of the outer throwable is printed
        // into a string.
        while(null != cause) {

            if(cause instanceof UnknownHostException) {

                return "";
            }

            cause = cause.getCause();
        }

        final String rawstr;
        StringWriter writer = new StringWriter();
        PrintWriter pwriter = new PrintWriter(writer);
        throwable.printStackTrace(pwriter);
        pwriter.flush();
        rawstr = writer.toString();
        return rawstr;
    }

}
