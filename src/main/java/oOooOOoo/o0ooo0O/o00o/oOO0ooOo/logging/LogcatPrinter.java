/*
 * Writes messages to Android logcat after a tag-length guard and a filter on whitelist, enable
 * flag and Log.isLoggable. When the default tag is loggable at the given priority, caller class,
 * method and line are prepended to the message. The whitelist is static and shared by every
 * instance.
 */
package oOooOOoo.o0ooo0O.o00o.oOO0ooOo.logging;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;

import com.nativedecode.NativeDecoder;

import java.util.HashMap;
import java.util.List;

public class LogcatPrinter implements LogPrinter {

    /**
     * Used as a set of tag names; addTagWhitelist only ever stores empty-string values.
     */
    private static HashMap<String, String> tagWhitelist = new HashMap<>();
    private boolean logEnabled = true;
    private String tagPrefix = NativeDecoder.decodeToString(new byte[]{}, 178);
    private String defaultTag = Base64Decoder.decode(new byte[]{}, 27);

    public static void addTagWhitelist(List<String> newTags) {
        if (newTags != null && newTags.size() > 0) {
            for (int i = 0; i < newTags.size(); i++) {
                tagWhitelist.put(newTags.get(i), "");
            }
        }

    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }


    @Override
    public void print(int priority, String tag, String msg, Throwable tr) {

        if (TextUtils.isEmpty(tag)) {
            return;
        }

        // On API 25 and below, isLoggable rejects tags longer than 23 characters, so such tags are
        // replaced by a fixed decoded tag before the checks.
        if (Build.VERSION.SDK_INT <= 25 && tag.getBytes().length > 23) {
            tag = NativeDecoder.decodeToString(new byte[]{}, 13);
        }

        boolean hasLevel1 = Log.isLoggable(defaultTag, priority);
        boolean hasLevel2 = Log.isLoggable(tag, priority);
        // A message is dropped only when the tag is not whitelisted, logging is disabled, and
        // neither the default tag nor the given tag is loggable at this priority. Any one of these
        // lets it through.
        if (tagWhitelist != null && !tagWhitelist.containsKey(tag) && !logEnabled && !hasLevel1 && !hasLevel2) {
            return;
        }


        if (hasLevel1) {
            // Frame 5 is read at a fixed depth, so the class, method and line shown depend on how
            // many calls sit between the logging site and this method.
            final StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            final StackTraceElement bestTrace = trace[5];
            String className = bestTrace.getClassName();
            String methodName = bestTrace.getMethodName();
            int lineNum = bestTrace.getLineNumber();
            // Keeps only the class name text after the last occurrence of a decoded string.
            className = className.substring(className.lastIndexOf(NativeDecoder.decodeToString(new byte[]{}, 9)) + 1);

            StringBuilder traceBuilder = StringHelpers.newBuilderFrom(className);

            StringHelpers.appendDecodedStrThree(new byte[]{}, 105, traceBuilder, methodName);
            StringHelpers.appendDecodedIntOnly(new byte[]{77}, 25, traceBuilder, lineNum);
            msg = StringHelpers.appendDecodedStrTwo(new byte[]{}, 130, traceBuilder, msg);

        }

        StringBuilder tagBuilder = new StringBuilder();
        String fullTag = StringHelpers.appendTwo(tagBuilder, tagPrefix, tag);

        // ASSERT and any unknown priority fall to the default branch, which logs at INFO without
        // the throwable.
        switch (priority) {

            case Log.VERBOSE:
                Log.v(fullTag, msg, tr);
                break;

            case Log.DEBUG:
                Log.d(fullTag, msg, tr);
                break;

            case Log.INFO:
                Log.i(fullTag, msg, tr);
                break;

            case Log.WARN:
                Log.w(fullTag, msg, tr);
                break;

            case Log.ERROR:
                Log.e(fullTag, msg, tr);
                break;

            default:
                Log.i(fullTag, msg);

        }


    }


}
