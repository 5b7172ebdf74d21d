// Stand-in for a part of the location SDK whose client the app keeps as app.location.client.LocationClient; the SDK
// is served by no registry. This is its record of the privacy consent (shown, contained, agreed, when and by which SDK), kept in the
// app's preferences.
package app.io;

import android.content.Context;
import android.content.SharedPreferences;

public class PrivacyState {
    public enum ShowState {
        Unknow(-1), NotShow(0), DidShow(1);
        public final int value;

        ShowState(int value) {
            this.value = value;
        }
    }

    public enum ContainState {
        Unknow(-1), NotContain(0), DidContain(1);
        public final int value;

        ContainState(int value) {
            this.value = value;
        }
    }

    public enum AgreeState {
        Unknow(-1), NotAgree(0), DidAgree(1);
        public final int value;

        AgreeState(int value) {
            this.value = value;
        }
    }

    public enum ResultCode {
        SuccessCode(0), ShowUnknowCode(1), ShowNoShowCode(2), InfoUnknowCode(3), InfoNotContainCode(4),
        AgreeUnknowCode(5), AgreeNotAgreeCode(6), InvaildUserKeyCode(7), IllegalArgument(8);
        public final int code;

        ResultCode(int code) {
            this.code = code;
        }
    }

    public static boolean loaded;
    public static boolean needsSync;
    public static ShowState showState = ShowState.Unknow;
    public static ContainState containState = ContainState.Unknow;
    public static AgreeState agreeState = AgreeState.Unknow;
    public static long showTime;
    public static long agreeTime;
    public static long updateTime;
    public static long reportedTime;
    public static String showSdk;
    public static String showSdkVersion;
    public static String agreeSdk;
    public static String agreeSdkVersion;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("location_privacy", Context.MODE_PRIVATE);
    }

    public static void load(Context context) {
        SharedPreferences p = prefs(context);
        showState = ShowState.values()[p.getInt("show", ShowState.Unknow.ordinal())];
        containState = ContainState.values()[p.getInt("contain", ContainState.Unknow.ordinal())];
        agreeState = AgreeState.values()[p.getInt("agree", AgreeState.Unknow.ordinal())];
        showTime = p.getLong("showTime", 0L);
        agreeTime = p.getLong("agreeTime", 0L);
        updateTime = p.getLong("updateTime", 0L);
        reportedTime = p.getLong("reportedTime", 0L);
        showSdk = p.getString("showSdk", null);
        showSdkVersion = p.getString("showSdkVersion", null);
        agreeSdk = p.getString("agreeSdk", null);
        agreeSdkVersion = p.getString("agreeSdkVersion", null);
    }

    public static void save(Context context) {
        prefs(context).edit()
                .putInt("show", showState.ordinal())
                .putInt("contain", containState.ordinal())
                .putInt("agree", agreeState.ordinal())
                .putLong("showTime", showTime)
                .putLong("agreeTime", agreeTime)
                .putLong("updateTime", updateTime)
                .putLong("reportedTime", reportedTime)
                .putString("showSdk", showSdk)
                .putString("showSdkVersion", showSdkVersion)
                .putString("agreeSdk", agreeSdk)
                .putString("agreeSdkVersion", agreeSdkVersion)
                .apply();
    }
}
