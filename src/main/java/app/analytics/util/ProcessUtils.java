/*
 * Finds the name of an Android process. getCurrentProcessName tries three sources in turn and
 * moves to the next whenever one returns an empty string. The sources are a static method reached
 * by reflection, a file read byte by byte, and the ActivityManager list of running processes
 * matched on this process's pid. isMainProcess compares the result with the package name.
 * getProcessNameByPid does the same list lookup for any pid.
 */
package app.analytics.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.nativedecode.NativeDecoder.Base64Decoder;
import com.nativedecode.NativeDecoder;

import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.List;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getProcessNameByPid(Context ctx, int pid) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(NativeDecoder.decodeToString(new byte[]{},49));
        // getRunningAppProcesses can return null, which is treated as not found.
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (null == runningApps) {
            return "";
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return "";
    }

    private static String readCmdlineProcessName() {
        String s = NativeDecoder.decodeToString(new byte[]{},107);
        FileInputStream fs = null;
        String str = "";
        try {
            fs = new FileInputStream(s);
            byte[] buf = new byte[256];
            int len = 0;
            while (true) {
                int val = fs.read();
                // Reading stops at end of stream (-1), at the first zero byte, or after 256 bytes,
                // so longer names are cut to 256 bytes.
                if (val <= 0 || len >= buf.length) {
                    break;
                }
                buf[len] = (byte) val;
                len++;
            }
            if (len > 0) {
                // The charset name comes from a decoded string; nothing after the stopping byte is
                // kept.
                str = new String(buf, 0, len, Base64Decoder.decode(new byte[]{},100));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            try {
                // If opening the file threw, fs is null here and the NullPointerException from
                // close is caught below.
                fs.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    public static String getCurrentProcessName(Context ctx) {
        String ret = getProcessNameViaReflection(ctx);
        // Each fallback runs only when the source before it gave an empty string.
        if (ret.isEmpty()) {
            ret = readCmdlineProcessName();
            if (ret.isEmpty()) {
                ret = getProcessNameFromActivityManager(ctx);
            }
        }
        return ret;
    }

    public static boolean isMainProcess(Context ctx) {
        String pkg = ctx.getPackageName();
        String actualProcName = ProcessUtils.getCurrentProcessName(ctx);
        // A process counts as main only when its name equals the package name exactly, so a name
        // such as "pkg:remote" does not match.
        return pkg.equals(actualProcName) && actualProcName.length() > 0;
    }

    private static String getProcessNameViaReflection(Context ctx) {
        String className = Base64Decoder.decode(new byte[]{},74);
        Class act;
        try {
            // Passing false loads the class without running its static initializers.
            act = Class.forName(className, false, Application.class.getClassLoader());
        } catch (Throwable t) {
            t.printStackTrace();
            return "";
        }

        String methodName = NativeDecoder.decodeToString(new byte[]{},17);
        Method method = null;
        Object obj = null;
        try {
            method = act.getDeclaredMethod(methodName);
            method.setAccessible(true);
            // setAccessible allows a non-public method to be called, and the null receiver means
            // it must be static.
            obj = method.invoke(null);
        } catch (Throwable t) {
            t.printStackTrace();
            return "";
        }
        // Any result that is not a String, including null, becomes "".
        if (obj instanceof String) {
            return (String) obj;
        }
        return "";
    }

    private static String getProcessNameFromActivityManager(Context ctx) {
        // Looks up this process's own pid, whereas getProcessNameByPid takes the pid as an
        // argument.
        int myPid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) ctx.getSystemService(Base64Decoder.decode(new byte[]{},139));
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (null == runningApps) {
            return "";
        }

        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == myPid) {
                return procInfo.processName;
            }
        }
        return "";
    }
}
