/*
 * Implements the crash SDK's client callbacks, mostly by writing debug lines through AppLogger
 * with tags and text that StringDecoder and TextDecoder produce at runtime. onGetCallbackInfo
 * carries the real work: it reflectively reads three static fields (a log list, a UMCrashCallback
 * and a Context) from one class. Depending on the requested type, it then invokes a static method
 * of that class, returns the callback's text, or packs the log list into a JSON string.
 * onLogGenerated also forwards the log type to AnalyticsHelper. Exceptions in onGetCallbackInfo
 * are caught there instead of propagating.
 */
package app.crash;

import android.content.Context;
import android.util.Log;

import com.nativedecode.NativeDecoder.StringDecoder;
import com.nativedecode.NativeDecoder;
import com.ads.baidu.AnalyticsHelper;
import com.uc.crashsdk.export.ICrashClient;
import com.umeng.umcrash.UMCrashCallback;
import com.umeng.umcrash.UMCrashUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.analytics.util.AppLogger;
import app.codec.builder.concat.StringConcat;
import com.nativedecode.NativeDecoder.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrashReportClient implements ICrashClient {

    @Override
    public File onBeforeUploadLog(File logFile) {
        // Returns the same File object unchanged, leaving the log as generated.
        return logFile;
    }

    @Override
    public void onAddCrashStats(String failure, int count, int maxCount) {
        // Builds one debug line from the failure text, the current count and the limit, joined by
        // runtime-decoded separators, and logs it under a decoded tag.
        String tag = StringDecoder.decode(new byte[]{}, 158);
        StringBuilder builder = new StringBuilder();
        StringConcat.appendString(new byte[]{}, 105, builder, failure);
        StringConcat.appendInt(new byte[]{}, 219, builder, count);
        AppLogger.debugTrace(tag, builder.append(TextDecoder.decode(new byte[]{}, 255)).append(maxCount).toString());
    }

    @Override
    public String onGetCallbackInfo(String type, boolean acceptable) {
        String result = null;
        Class<?> clazz;
        ArrayList logs;
        UMCrashCallback callback;
        Context context;
        try {
            clazz = Class.forName(TextDecoder.decode(new byte[]{}, 38));
            Field logsField = clazz.getDeclaredField(TextDecoder.decode(new byte[]{}, 104));
            logsField.setAccessible(true);
            // Static fields are read with a null receiver; if the log field holds null,
            // logs.size() in the trace below throws, and the catch returns null before any type is
            // examined.
            logs = (ArrayList) logsField.get(null);
            Field callbackField = clazz.getDeclaredField(TextDecoder.decode(new byte[]{}, 197));
            callbackField.setAccessible(true);
            callback = (UMCrashCallback) callbackField.get(null);
            Field contextField = clazz.getDeclaredField(TextDecoder.decode(new byte[]{}, 119));
            contextField.setAccessible(true);
            context = (Context) contextField.get(null);

            AppLogger.debugTrace(StringDecoder.decode(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 203) + logs.size() + StringDecoder.decode(new byte[]{}, 239) + callback + StringDecoder.decode(new byte[]{}, 202) + context);

            // The test is inverted: only a type that does not match this string enters the
            // branches below, while a matching type skips them and falls through to the JSON
            // packing of the log list.
            if (!TextDecoder.decode(new byte[]{}, 192).equals(type))
            {
                if (StringDecoder.decode(new byte[]{}, 201).equals(type))
                {
                    // fetch additional data through the reflected method
                    Method method = clazz.getDeclaredMethod(TextDecoder.decode(new byte[]{}, 192), Context.class);
                    method.setAccessible(true);
                    // The method is looked up by the same decoded name used in the first
                    // comparison, is invoked statically with the reflected Context, and its String
                    // result is returned as is.
                    result = (String) method.invoke(null, context);
                    AppLogger.debugTrace(TextDecoder.decode(new byte[]{}, 236), StringDecoder.decode(new byte[]{}, 44) + result);
                    return result;
                }
                if (TextDecoder.decode(new byte[]{}, 250).equals(type))
                {
                    if (callback != null)
                    {
                        // If the trimmed text exceeds 256 bytes, it is passed to
                        // UMCrashUtils.splitByByte with a 256 limit; a 300-byte string takes that
                        // path, while a 200-byte one is returned unchanged.
                        String callbackInfos = callback.onCallback();
                        if (callbackInfos == null)
                        {
                            return null;
                        }
                        // 按字节切割
                        return callbackInfos.trim().getBytes().length > 256 ? UMCrashUtils.splitByByte(callbackInfos, 256) : callbackInfos;
                    }
                    // A missing callback yields null, as does any type matching none of the three
                    // strings.
                    return null;
                }
                return null;
            }
            // Reached only when the type matched the first string; result stays null so an empty
            // log list returns null.
            result = null;
        } catch (Throwable e) {
            // Any reflection, cast or invocation failure is printed and logged, and the caller
            // gets null.
            e.printStackTrace();

            AppLogger.logDebug(StringDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 87) + e);
            return null;
        }
        try {
            if (logs.size() > 0)
            {
                JSONObject json = new JSONObject();
                // The envelope holds a fixed integer 0 and a fixed string under decoded keys, with
                // the entries attached as an array afterwards.
                json.put(TextDecoder.decode(new byte[]{}, 90), 0);
                json.put(TextDecoder.decode(new byte[]{}, 44), TextDecoder.decode(new byte[]{}, 206));
                JSONArray jSONArray = new JSONArray();
                for (int i = 0; i < logs.size(); i++)
                {
                    String logItem = (String) logs.get(i);
                    // Null entries are skipped, so a list of three items with one null yields an
                    // array of two objects, each wrapping one entry under the same key.
                    if (logItem == null)
                    {
                        continue;
                    }

                    JSONObject item = new JSONObject();
                    item.put(StringDecoder.decode(new byte[]{}, 30), logItem);
                    jSONArray.put(item);
                }
                json.put(TextDecoder.decode(new byte[]{}, 6), jSONArray);
                // result is assigned only after the whole object is built, so an exception while
                // building leaves it null, and the empty catch below swallows that exception.
                result = json.toString();
                Log.i(TextDecoder.decode(new byte[]{}, 232), TextDecoder.decode(new byte[]{}, 10) + result);
            }
        } catch (Throwable e) {
        }
        return result;
    }

    @Override
    public void onLogGenerated(File logFile, String type) {
        String tag = TextDecoder.decode(new byte[]{}, 221);
        StringBuilder builder = new StringBuilder();
        StringConcat.appendString(new byte[]{}, 187, builder, type);
        AppLogger.debugTrace(tag, builder.append(TextDecoder.decode(new byte[]{}, 226)).append(logFile.toString()).toString());
        // After the type and file path are logged, the type string goes to
        // AnalyticsHelper.trackPageEnter; a null logFile throws at toString before this call.
        AnalyticsHelper.trackPageEnter(type);
    }

    @Override
    public void onCrashRestarting(boolean todayTrigger) {
        // Only logs the flag; nothing else reacts to a restart.
        AppLogger.debugTrace(TextDecoder.decode(new byte[]{}, 138), TextDecoder.decode(new byte[]{}, 230) + todayTrigger);
    }

    @Override
    public void onClientProcessLogGenerated(String processName, File logFile, String type) {
    }
}
