/*
 * Finds the current process name and works out facts from it. getProcessName caches the first
 * non-empty name. On API 28 and later it uses the platform API, otherwise a reflective static
 * call, and if that throws it reads a per-pid file. parseProcessSuffix and isMainProcess both work
 * on the resulting string.
 */
package com.bytedance.pangle.nativelib;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;
import com.nativedecode.NativeDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.nativedecode.NativeDecoder.Base64Decoder;

public final class ProcessNameHelper {

    private static String processName = null;

    private static List<String> processNameList = new CopyOnWriteArrayList();

    public static String getProcessName() {
        String appName;
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                // On API 28 and later an empty result is returned as it is, with no fallback; only
                // a thrown error falls through.
                appName = Application.getProcessName();
                if (!TextUtils.isEmpty(appName)) {
                    processName = appName;
                }
                return processName;
            }
        } catch (Throwable th) {
        }
        try {
            // Only an exception here leads to reading the file, and the file result is stored even
            // if it is null.
            String appName2 = (String) MethodUtils.invokeStaticMethod(Class.forName(Base64Decoder.decode(new byte[0], 175)), NativeDecoder.decodeToString(new byte[0], 147));
            if (!TextUtils.isEmpty(appName2)) {
                processName = appName2;
            }
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            processName = readProcessNameFromFile();
            return processName;
        }
    }

    public static String parseProcessSuffix(String processName2) {
        if (!TextUtils.isEmpty(processName2) && processName2.contains(Base64Decoder.decode(new byte[0], 34))) {
            // split treats its decoded argument as a regular expression and returns the text after
            // the first match; a name without the marker gets a decoded default.
            return processName2.split(NativeDecoder.decodeToString(new byte[0], 88))[1];
        }
        return Base64Decoder.decode(new byte[0], 8);
    }

    public static boolean isMainProcess(Context context) {
        String processName2 = getProcessName();
        // A name with this decoded marker is never the main process; otherwise it must equal the
        // package name exactly, and a null name gives false.
        if (processName2 != null && processName2.contains(Base64Decoder.decode(new byte[0], 229))) {
            return false;
        }
        return processName2 != null && processName2.equals(context.getPackageName());
    }


    private static String readProcessNameFromFile() {
        BufferedReader reader = null;
        try {
            // The path is a decoded prefix, the pid and a decoded suffix, read with a decoded
            // charset.
            StringBuilder builder = new StringBuilder(NativeDecoder.decodeToString(new byte[0], 81));
            builder.append(Process.myPid());
            builder.append(NativeDecoder.decodeToString(new byte[0], 226));
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(builder.toString()), NativeDecoder.decodeToString(new byte[0], 37)));
            StringBuilder builder2 = new StringBuilder();
            while (true) {
                int cur = reader.read();
                // Stops at end of stream (-1) or at the first NUL (0), so anything after a NUL is
                // ignored.
                if (cur > 0) {
                    builder2.append((char) cur);
                } else {
                    if (ZeusLogger.isDebug()) {
                        StringBuilder builder3 = new StringBuilder(NativeDecoder.decodeToString(new byte[0], 172));
                        builder3.append(builder2.toString());
                        ZeusLogger.d(NativeDecoder.decodeToString(new byte[0], 139), builder3.toString());
                    }
                    String result = builder2.toString();
                    try {
                        reader.close();
                    } catch (Exception e) {
                    }
                    return result;
                }
            }
        } catch (Throwable th) {
            // Any failure, such as a missing file, closes the reader if it was opened and returns
            // null.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
            return null;
        }
    }
}
